/*
 * Loads activity_menu_practice2 into the BaseActivity frame with a toolbar titled main_menu_five,
 * then registers that frame's toolbar as the support action bar a second time.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;

public class MenuPracticeActivity2 extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu_practice2, R.string.main_menu_five);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
  }
}
