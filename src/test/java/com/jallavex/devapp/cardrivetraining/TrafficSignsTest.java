/*
 * Checks the four sign kinds and the sign exam. Each kind item opens a fragment with a tab bar and
 * a page pager. The test compares the tab count and the first and last tab titles, then goes back.
 * The exam test answers a few questions, checks the score, and checks the two dialog buttons that
 * show and reset the answers.
 */
package com.jallavex.devapp.cardrivetraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jallavex.devapp.cardrivetraining.activity.MainActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.TrafficSignExamActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.TrafficSignsActivity;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficFloorFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficForceFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficRecommendFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficWarningFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The traffic signs: four kinds in tabs, and the sign exam. */
@RunWith(RobolectricTestRunner.class)
public class TrafficSignsTest {

  @Test
  public void eachKindOpensInTabsWithAPage() {
    TrafficSignsActivity signs = (TrafficSignsActivity) Screens.follow(Screens.start(MainActivity.class), R.id.menuFour);
    // items, kinds, tabs and titles are parallel: index i of each belongs to one sign kind.
    int[] items = {R.id.menuOne, R.id.menuTwo, R.id.menuThree, R.id.menuFour};
    Class<?>[] kinds = {TrafficFloorFragment.class, TrafficWarningFragment.class,
        TrafficRecommendFragment.class, TrafficForceFragment.class};
    int[] tabs = {11, 50, 12, 37};
    String[][] titles = {{"เขตปลอดภัย", "เส้นทะแยงสำหรับทางแยก"}, {"ห้ามแซง", "ให้เปลี่ยนช่องทางจราจร"},
        {"ป้ายแนะนำทางแยกข้างหน้า", "ป้ายสนามบิน"}, {"ให้ตรงไปหรือเลี้ยวขวา", "ห้ามรถยนต์ผ่าน"}};
    for (int i = 0; i < items.length; i++) {
      Screens.click(signs.findViewById(items[i]));
      Fragment kind = Screens.shown(signs);
      assertEquals(kinds[i], kind.getClass());
      TabLayout tabLayout = (TabLayout) kind.getView().findViewById(R.id.tabLayout);
      assertEquals(tabs[i], tabLayout.getTabCount());
      assertEquals(titles[i][0], tabLayout.getTabAt(0).getText().toString());
      // Checks the last tab, at index count minus one, as well as the first.
      assertEquals(titles[i][1], tabLayout.getTabAt(tabs[i] - 1).getText().toString());
      ViewPager pager = (ViewPager) kind.getView().findViewById(R.id.viewPager);
      // The pager must have built at least one page and be showing it.
      assertTrue(pager.getChildCount() > 0);
      assertTrue(pager.getChildAt(0).isShown());
      // Back returns to the kind list for the next item.
      signs.onBackPressed();
      Screens.idle();
    }
  }

  @Test
  public void signExamScoresAndShowsTheAnswers() {
    TrafficSignsActivity signs = Screens.start(TrafficSignsActivity.class);
    TrafficSignExamActivity examActivity = (TrafficSignExamActivity) Screens.follow(signs, R.id.menuFive);
    View exam = Screens.shown(examActivity).getView();
    // The sign exam has 10 questions.
    assertEquals(10, Screens.count(exam, RadioGroup.class));
    // Trace: questions 1 to 3 are right, 4 and 10 are wrong and the other five are blank, which
    // gives 3/10.
    Screens.click(exam.findViewById(R.id.rb1_2));   // ระวังคนข้ามถนน: ป้ายเตือน, right
    Screens.click(exam.findViewById(R.id.rb2_1));   // ห้ามเลี้ยวขวา: ป้ายบังคับ, right
    Screens.click(exam.findViewById(R.id.rb3_4));   // เส้นชะลอความเร็ว: floor marking, right
    Screens.click(exam.findViewById(R.id.rb4_3));   // ทางลื่น is a warning sign: wrong
    Screens.click(exam.findViewById(R.id.rb10_1));  // วงเวียนข้างหน้า is a warning sign: wrong
    assertEquals("3/10", ExamsTest.submit(exam));

    ExamsTest.press(Screens.dialog(), DialogInterface.BUTTON_NEUTRAL);
    // The key button rb4_2 turns red; the wrong choice rb4_3 stays black.
    assertEquals(Color.RED, ((RadioButton) exam.findViewById(R.id.rb4_2)).getCurrentTextColor());
    assertEquals(Color.BLACK, ((RadioButton) exam.findViewById(R.id.rb4_3)).getCurrentTextColor());

    ExamsTest.submit(exam);
    // The negative button clears the groups, restores black and brings the score back to 0.
    ExamsTest.press(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(-1, ((RadioGroup) exam.findViewById(R.id.rg1)).getCheckedRadioButtonId());
    assertEquals(Color.BLACK, ((RadioButton) exam.findViewById(R.id.rb4_2)).getCurrentTextColor());
    assertEquals("0/10", ExamsTest.submit(exam));
  }
}
