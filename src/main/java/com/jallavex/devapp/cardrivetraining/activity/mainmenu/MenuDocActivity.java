/*
 * Menu screen whose four items each push a DetailsFragment over the menu. Every item passes 0 as
 * the first argument, and the second runs from 0 to 3 in item order. Back, or the up arrow, pops
 * the pushed fragment.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;
import com.jallavex.devapp.cardrivetraining.fragment.DetailsFragment;

public class MenuDocActivity extends BaseActivity implements View.OnClickListener {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu_doc, R.string.main_menu_one);
  }

  /**
   * Uses add rather than replace, so the menu stays underneath. setCustomAnimations must come
   * before add to apply to it: the first pair plays on entry, the second when back pops it.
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
    // Clicks from any other view id are ignored.
    int i = v.getId();
    if (i == R.id.menuOne) {
      showContent(DetailsFragment.newInstance(0, 0));
    } else if (i == R.id.menuTwo) {
      showContent(DetailsFragment.newInstance(0, 1));
    } else if (i == R.id.menuThree) {
      showContent(DetailsFragment.newInstance(0, 2));
    } else if (i == R.id.menuFour) {
      showContent(DetailsFragment.newInstance(0, 3));
    }
  }
}
