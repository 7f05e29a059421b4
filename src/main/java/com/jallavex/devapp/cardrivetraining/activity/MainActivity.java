/*
 * Shows the main menu layout and, when one of its five menu views is clicked, opens the matching
 * menu screen by mapping the clicked view's id to an activity class. Each click starts a new
 * activity on top of this one, so going back returns to this menu.
 */
package com.jallavex.devapp.cardrivetraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDocActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDriveActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuExampleActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuPracticeActivity2;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.TrafficSignsActivity;

/**
 * The launcher: the main menu that opens every screen of the app.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
  }

  /**
   * For example, a click on menuFour opens TrafficSignsActivity. Any id other than the five menu
   * items falls through every branch, and nothing starts.
   */
  @Override public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.menuOne) {
      startActivity(new Intent(this, MenuDocActivity.class));
    } else if (i == R.id.menuTwo) {
      startActivity(new Intent(this, MenuDriveActivity.class));
    } else if (i == R.id.menuThree) {
      startActivity(new Intent(this, MenuExampleActivity.class));
    } else if (i == R.id.menuFour) {
      startActivity(new Intent(this, TrafficSignsActivity.class));
    } else if (i == R.id.menuFive) {
      startActivity(new Intent(this, MenuPracticeActivity2.class));
    }
  }
}
