/*
 * Traffic sign menu. Four items each push a sign-category fragment over the menu, all created with
 * arguments (1, 0), and a fifth item starts TrafficSignExamActivity as a separate screen. Pushed
 * fragments sit on the back stack, so back or up returns here.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficFloorFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficForceFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficRecommendFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficWarningFragment;

public class TrafficSignsActivity extends BaseActivity implements View.OnClickListener {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traffic_signs, R.string.menu_traffic_signs);
  }

  /**
   * Uses add, so the menu stays under the fragment. setCustomAnimations comes before add so the
   * in/out animations apply to it, and the reverse pair plays when back pops it.
   */
  private void showContent(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .addToBackStack(null)
        .setCustomAnimations(R.anim.in_right, R.anim.out_left, R.anim.in_left, R.anim.out_right)
        .add(R.id.containerData, fragment)
        .commit();
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.menuOne) {
      showContent(TrafficFloorFragment.newInstance(1,0));
    } else if (i == R.id.menuTwo) {
      showContent(TrafficWarningFragment.newInstance(1,0));
    } else if (i == R.id.menuThree) {
      showContent(TrafficRecommendFragment.newInstance(1,0));
    } else if (i == R.id.menuFour) {
      showContent(TrafficForceFragment.newInstance(1, 0));
    } else if (i == R.id.menuFive) {
      // Starting an activity instead of pushing a fragment gives the quiz its own toolbar title
      // and its own fragment container.
      startActivity(new Intent(this, TrafficSignExamActivity.class));
    }
  }
}
