/*
 * Gives every screen a shared frame: the activity_base layout, which holds a toolbar and a
 * ViewStub for the screen's own layout, plus a default font applied through Calligraphy.
 * Subclasses call a setContentView overload after super.onCreate. Each overload re-sets the base
 * layout, stores the title and inflates the child layout into the stub. The int-only overload
 * hides the toolbar, the titled overloads keep it, and the up arrow acts as back.
 */
package com.jallavex.devapp.cardrivetraining.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;

import com.jallavex.devapp.cardrivetraining.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

  private Toolbar toolbar;
  private String title;
  private ViewStub containerMain;

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    // Re-setting the base layout gives a fresh, uninflated ViewStub, because a stub can be
    // inflated only once.
    super.setContentView(R.layout.activity_base);
    title = getString(R.string.app_name);
    // The title field must be set first, because initInstance reads it.
    initInstance(layoutResID, false);
  }

  public void setContentView(@LayoutRes int layoutResID, @NonNull String title) {
    super.setContentView(R.layout.activity_base);
    this.title = title;
    initInstance(layoutResID, true);
  }

  public void setContentView(@LayoutRes int layoutResID, @StringRes int title) {
    super.setContentView(R.layout.activity_base);
    this.title = getString(title);
    initInstance(layoutResID, true);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls the superclass directly, since the overrides here need a child layout id.
    super.setContentView(R.layout.activity_base);

    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/RSU_Regular.ttf")
        .setFontAttrId(R.attr.fontPath)
        .build());
  }

  /**
   * Looks up views in activity_base, so it must run after super.setContentView.
   * setSupportActionBar is what makes getSupportActionBar non-null below.
   */
  private void initInstance(int layoutResID, boolean isToolbar) {
    containerMain = (ViewStub) findViewById(R.id.containerMain);
    toolbar = (Toolbar) findViewById(R.id.toolbar);

    containerMain.setLayoutResource(layoutResID);
    containerMain.inflate();

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    if(!isToolbar) {
      toolbar.setVisibility(View.GONE);
    }
  }

  @Override protected void attachBaseContext(Context newBase){
    // Wrapping the base context lets Calligraphy apply the configured font to views this activity
    // inflates.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up behaves like back, so in subclasses that stack fragments it pops the top fragment before
    // it leaves the activity.
    onBackPressed();
    return true;
  }
}
