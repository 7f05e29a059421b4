/*
 * Shows the traffic sign quiz. On first creation it places a TrafficSignExamFragment in
 * containerData, inside the titled BaseActivity frame.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficSignExamFragment;

public class TrafficSignExamActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traffic_sign_exam,R.string.menu_traffic_signs_example);

    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
              .add(R.id.containerData, TrafficSignExamFragment.newInstance())
              .commit();
    }
  }

  /**
   * Would push a fragment over the quiz with animations and a back-stack entry, so back removes
   * that fragment first.
   */
  private void showContent(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
            .addToBackStack(null)
            .setCustomAnimations(R.anim.in_right, R.anim.out_left, R.anim.in_left, R.anim.out_right)
            .add(R.id.containerData, fragment)
            .commit();
  }
}
