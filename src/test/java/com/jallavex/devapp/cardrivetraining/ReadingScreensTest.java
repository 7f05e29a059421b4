/*
 * Checks the reading screens reached from the menus. These are the document topics with their
 * extra image and text, the driving topics, the colour-blindness plates and their dialog, and the
 * practice text. Topic pages open in the activity's container. Going up or back removes them,
 * which leaves the container empty.
 */
package com.jallavex.devapp.cardrivetraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.jallavex.devapp.cardrivetraining.activity.MainActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDocActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuDriveActivity;
import com.jallavex.devapp.cardrivetraining.fragment.BodyTestFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reading screens, each reached from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

  /**
   * Reads a TextView's text as a plain String.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void documentsShowEachTopicAndBackClosesIt() {
    MenuDocActivity doc = (MenuDocActivity) Screens.follow(Screens.start(MainActivity.class), R.id.menuOne);
    int[] topics = {R.id.menuOne, R.id.menuTwo, R.id.menuThree, R.id.menuFour};
    // topics and texts are parallel: each topic item should show its string in R.id.content.
    int[] texts = {R.string.content_menu_doc_one, R.string.content_menu_one_two,
        R.string.content_menu_one_three, R.string.content_menu_one_four};
    for (int i = 0; i < topics.length; i++) {
      Screens.click(doc.findViewById(topics[i]));
      View page = Screens.shown(doc).getView();
      assertEquals(doc.getString(texts[i]), text(page, R.id.content));
      // Only the fourth topic shows the image container and the second text; the others keep them
      // GONE.
      int extra = i == 3 ? View.VISIBLE : View.GONE;
      assertEquals(extra, page.findViewById(R.id.containerImg).getVisibility());
      assertEquals(extra, page.findViewById(R.id.contentTwo).getVisibility());
      // Up navigation must remove the topic page; idle lets the removal run before the container
      // is checked.
      doc.onSupportNavigateUp();
      Screens.idle();
      assertNull(Screens.shown(doc));
    }
    // The fourth topic also fills contentTwo with its own string.
    Screens.click(doc.findViewById(R.id.menuFour));
    assertEquals(doc.getString(R.string.content_menu_one_four_two),
        text(Screens.shown(doc).getView(), R.id.contentTwo));
    // Back also closes the page and leaves the topic menu visible again.
    doc.onBackPressed();
    Screens.idle();
    assertNull(Screens.shown(doc));
    assertTrue(doc.findViewById(R.id.menuOne).isShown());
  }

  @Test
  public void drivingShowsItsTopics() {
    MenuDriveActivity drive = (MenuDriveActivity) Screens.follow(Screens.start(MainActivity.class), R.id.menuTwo);
    Screens.click(drive.findViewById(R.id.menuOne));
    assertEquals(drive.getString(R.string.content_menu_drive_one), text(Screens.shown(drive).getView(), R.id.content));
    // Back closes the first topic so the third opens in the container.
    drive.onBackPressed();
    Screens.click(drive.findViewById(R.id.menuThree));
    assertEquals(drive.getString(R.string.content_menu_drive_three), text(Screens.shown(drive).getView(), R.id.content));
  }

  @Test
  public void bodyTestShowsAndHidesThePlatesAndExplainsOne() {
    // Starts the driving menu directly rather than through MainActivity.
    MenuDriveActivity drive = Screens.start(MenuDriveActivity.class);
    Screens.click(drive.findViewById(R.id.menuTwo));
    View page = Screens.shown(drive).getView();
    assertTrue(Screens.shown(drive) instanceof BodyTestFragment);
    View plates = page.findViewById(R.id.blindness_test);
    TextView button = (TextView) page.findViewById(R.id.color_blindness_test);
    // The plates start hidden. Each click on the button toggles both their visibility and the
    // button's label.
    assertEquals(View.GONE, plates.getVisibility());

    Screens.click(button);
    assertEquals(View.VISIBLE, plates.getVisibility());
    assertEquals("ซ่อนการทดสอบตาบอดสี", button.getText().toString());
    Screens.click(button);
    assertEquals(View.GONE, plates.getVisibility());
    assertEquals("ทดสอบตาบอดสี", button.getText().toString());

    Screens.click(button);
    // The click opens a dialog whose message begins with the text checked below.
    Screens.click(page.findViewById(R.id.button_aws_2));
    assertTrue(Screens.dialog().isShowing());
    assertTrue(Screens.message(Screens.dialog()).startsWith("ตาปกติจะอ่านได้หมายเลข 3\n"));
  }

  @Test
  public void practiceShowsItsText() {
    AppCompatActivity practice = (AppCompatActivity) Screens.follow(Screens.start(MainActivity.class), R.id.menuFive);
    for (int id : new int[] {R.string.content_menu_practice_one, R.string.content_menu_practice_two}) {
      ArrayList<View> found = new ArrayList<>();
      // Each practice string must appear in exactly one view, and that view must be shown.
      practice.getWindow().getDecorView().findViewsWithText(found, practice.getString(id), View.FIND_VIEWS_WITH_TEXT);
      assertEquals(1, found.size());
      assertTrue(found.get(0).isShown());
    }
  }
}
