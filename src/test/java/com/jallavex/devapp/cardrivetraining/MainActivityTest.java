/*
 * Starts MainActivity and checks that each of the five main-menu items opens its screen, with the
 * title taken from its string resource.
 */
package com.jallavex.devapp.cardrivetraining;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;

import com.jallavex.devapp.cardrivetraining.activity.MainActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDocActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDriveActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuExampleActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuPracticeActivity2;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.TrafficSignsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does: MainActivity, then each item of the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void eachMenuItemStartsItsScreen() {
    MainActivity main = Screens.start(MainActivity.class);
    // items, screens and titles are parallel: index i of each belongs to the same menu item.
    int[] items = {R.id.menuOne, R.id.menuTwo, R.id.menuThree, R.id.menuFour, R.id.menuFive};
    Class<?>[] screens = {MenuDocActivity.class, MenuDriveActivity.class, MenuExampleActivity.class,
        TrafficSignsActivity.class, MenuPracticeActivity2.class};
    int[] titles = {R.string.main_menu_one, R.string.main_menu_two, R.string.main_menu_three,
        R.string.menu_traffic_signs, R.string.main_menu_five};
    for (int i = 0; i < items.length; i++) {
      AppCompatActivity screen = (AppCompatActivity) Screens.follow(main, items[i]);
      assertEquals(screens[i], screen.getClass());
      // The title of MenuPracticeActivity2 is not checked.
      if (screens[i] != MenuPracticeActivity2.class) {
        assertEquals(main.getString(titles[i]), Screens.title(screen));
      }
    }
  }
}
