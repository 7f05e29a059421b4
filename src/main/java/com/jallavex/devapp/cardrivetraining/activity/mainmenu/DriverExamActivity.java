/*
 * Hosts one quiz screen, and the EXAM_TYPE string in the launching intent decides which fragment
 * it shows. The value is matched, ignoring case, against six codes, and each code maps to one
 * fragment added to containerData. The toolbar title is the same exam_technic string for every
 * type.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.os.Bundle;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;
import com.jallavex.devapp.cardrivetraining.fragment.CarLowExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.CourtesyExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.ExampleFragment;
import com.jallavex.devapp.cardrivetraining.fragment.LowExampFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficLowExamFragment;

public class DriverExamActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_driver_exam, R.string.exam_technic);

    // The intent must carry extras holding an EXAM_TYPE string. It is read before the restore
    // check, so it is needed on every creation, recreation included.
    String type = getIntent().getExtras().getString("EXAM_TYPE");

    // After recreation the fragment manager restores the fragment already added, so adding only on
    // first creation avoids a second copy in the container.
    if (savedInstanceState == null) {
      // A value that matches none of the six codes adds no fragment, and containerData stays
      // empty.
      if (type.equalsIgnoreCase("TECTNIC")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, ExampleFragment.newInstance())
            .commit();
      } else if (type.equalsIgnoreCase("LOW")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, LowExampFragment.newInstance())
            .commit();
      } else if (type.equalsIgnoreCase("TRANSPORT")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, TrafficExamFragment.newInstance())
            .commit();
      } else if (type.equalsIgnoreCase("TRAFFIC")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, TrafficLowExamFragment.newInstance())
            .commit();
      } else if (type.equalsIgnoreCase("CAR")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, CarLowExamFragment.newInstance())
            .commit();
      } else if (type.equalsIgnoreCase("MIND")) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.containerData, CourtesyExamFragment.newInstance())
            .commit();
      }
    }
  }
}
