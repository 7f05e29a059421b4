/*
 * Menu of six quiz topics, where each click starts DriverExamActivity with an EXAM_TYPE extra
 * naming the topic. Each string sent here must match, ignoring case, a code that
 * DriverExamActivity checks, or that screen opens with no quiz fragment.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;

public class MenuExampleActivity extends BaseActivity implements View.OnClickListener{

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu_example, R.string.main_menu_three);
  }

  @Override public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.technic_drive) {// ถามตอบ ความรู้ในการขับรถทั่วไป
      Intent intent = new Intent(this, DriverExamActivity.class);
      // Sends "TECTNIC" exactly as spelled, which is the code DriverExamActivity checks for its
      // first quiz fragment.
      intent.putExtra("EXAM_TYPE", "TECTNIC");
      startActivity(intent);
    } else if (i == R.id.low_low) {// ถามตอบ กฎจราจรด่วน

      startActivity(new Intent(this, DriverExamActivity.class).putExtra("EXAM_TYPE", "LOW"));
    } else if (i == R.id.low_transport) {// ถามตอบ กฎหมายเกี่ยวกับการขนส่ง
      startActivity(new Intent(this, DriverExamActivity.class).putExtra("EXAM_TYPE", "TRANSPORT"));
    } else if (i == R.id.low_road_traffic) {//กฎหมายเกี่ยวกับจราจร
      startActivity(new Intent(this, DriverExamActivity.class).putExtra("EXAM_TYPE", "TRAFFIC"));
    } else if (i == R.id.low_car) {// ถามตอบ กฎหมายเกี่ยวกับรถ
      startActivity(new Intent(this, DriverExamActivity.class).putExtra("EXAM_TYPE", "CAR"));
    } else if (i == R.id.conscious_mind) {// ถามตอบ จิตสำนึกสาธารณะ
      startActivity(new Intent(this, DriverExamActivity.class).putExtra("EXAM_TYPE", "MIND"));
    }
  }
}
