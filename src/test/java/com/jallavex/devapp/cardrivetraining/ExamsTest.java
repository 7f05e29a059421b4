/*
 * Tests the six driver exams through DriverExamActivity. The menu test checks that each menu item
 * opens the expected fragment with the expected number of questions and choices. The scoring tests
 * read each fragment's private key by reflection, click choices as a user would, and read the
 * score back from the dialog text. They also check the dialog's buttons: the neutral one colours
 * the key red, and the negative one clears the choices and the colours. A final test destroys and
 * recreates each fragment's view and checks that it still scores.
 */
package com.jallavex.devapp.cardrivetraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jallavex.devapp.cardrivetraining.activity.mainmenu.DriverExamActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.MenuExampleActivity;
import com.jallavex.devapp.cardrivetraining.activity.mainmenu.TrafficSignExamActivity;
import com.jallavex.devapp.cardrivetraining.fragment.CarLowExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.CourtesyExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.ExampleFragment;
import com.jallavex.devapp.cardrivetraining.fragment.LowExampFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficExamFragment;
import com.jallavex.devapp.cardrivetraining.fragment.TrafficLowExamFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The six exams: from the exams menu, scored against each fragment's own key. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

  /**
   * ITEMS, TYPES, FRAGMENTS and QUESTIONS are parallel: index i of each describes the same exam.
   */
  static final int[] ITEMS = {R.id.technic_drive, R.id.low_low, R.id.low_transport,
      R.id.low_road_traffic, R.id.low_car, R.id.conscious_mind};
  /**
   * Values sent as the EXAM_TYPE extra, spelled as they stand.
   */
  static final String[] TYPES = {"TECTNIC", "LOW", "TRANSPORT", "TRAFFIC", "CAR", "MIND"};
  static final Class<?>[] FRAGMENTS = {ExampleFragment.class, LowExampFragment.class,
      TrafficExamFragment.class, TrafficLowExamFragment.class, CarLowExamFragment.class,
      CourtesyExamFragment.class};
  /**
   * Question count per exam; each question has four choices, as the first test asserts.
   */
  static final int[] QUESTIONS = {53, 58, 55, 52, 45, 51};

  static Fragment exam(String type) {
    // Starts DriverExamActivity directly with the type extra, skipping the menu, and returns the
    // fragment placed in its container.
    return Screens.shown(Screens.start(DriverExamActivity.class, new Intent().putExtra("EXAM_TYPE", type)));
  }

  static int[] key(Fragment exam) throws Exception {
    // Every exam fragment must declare an int[] field named exactly "answers", or this throws
    // NoSuchFieldException.
    Field answers = exam.getClass().getDeclaredField("answers");
    answers.setAccessible(true);
    return (int[]) answers.get(exam);
  }

  /** Submits, and returns the score the dialog shows. */
  static String submit(View exam) {
    Screens.click(exam.findViewById(R.id.submit));
    String message = Screens.message(Screens.dialog());
    // Relies on each exam's message having ": " before the score and " คะแนน" after it; for
    // example, "...ทดสอบ : 3/53 คะแนน" yields "3/53".
    return message.substring(message.indexOf(": ") + 2, message.indexOf(" คะแนน"));
  }

  static void press(AlertDialog dialog, int which) {
    // `which` is one of the DialogInterface.BUTTON_* constants.
    Screens.click(dialog.getButton(which));
  }

  @Test
  public void eachMenuItemLeadsToItsExam() {
    MenuExampleActivity menu = Screens.start(MenuExampleActivity.class);
    for (int i = 0; i < ITEMS.length; i++) {
      Fragment exam = Screens.shown((DriverExamActivity) Screens.follow(menu, ITEMS[i]));
      assertEquals(FRAGMENTS[i], exam.getClass());
      // Counts groups and buttons across the whole view tree, so any extra RadioGroup or
      // RadioButton in the layout would break these counts.
      assertEquals(QUESTIONS[i], Screens.count(exam.getView(), RadioGroup.class));
      assertEquals(4 * QUESTIONS[i], Screens.count(exam.getView(), RadioButton.class));
    }
  }

  @Test
  public void theKeyScoresFullMarksAndNothingScoresZero() throws Exception {
    for (int i = 0; i < TYPES.length; i++) {
      int n = QUESTIONS[i];
      // A fresh exam with nothing checked must score 0.
      assertEquals("0/" + n, submit(exam(TYPES[i]).getView()));

      Fragment exam = exam(TYPES[i]);
      // Checks every key choice in turn, which should give n/n.
      for (int answer : key(exam)) {
        Screens.click(exam.getView().findViewById(answer));
      }
      assertEquals(TYPES[i], n + "/" + n, submit(exam.getView()));
    }
  }

  @Test
  public void scoreAnswersAndTryAgain() throws Exception {
    Fragment exam = exam("TECTNIC");
    View root = exam.getView();
    int[] key = key(exam);
    // Trace: key[0] and key[1] give 2. rb3_4 is wrong. rb4_1 is replaced by key[3], giving 3.
    // rb5_1 is replaced by rb5_2, which is wrong. The total is 3.
    Screens.click(root.findViewById(key[0]));
    Screens.click(root.findViewById(key[1]));
    Screens.click(root.findViewById(R.id.rb3_4));   // wrong: question 3's key is rb3_1
    Screens.click(root.findViewById(R.id.rb4_1));   // first wrong ...
    Screens.click(root.findViewById(key[3]));       // ... then changed to the key
    Screens.click(root.findViewById(R.id.rb5_1));   // right
    Screens.click(root.findViewById(R.id.rb5_2));   // changed to wrong
    assertEquals("3/53", submit(root));

    // Neutral turns every key button red. rb1_2 is not in this exam's key, so it stays black.
    press(Screens.dialog(), DialogInterface.BUTTON_NEUTRAL);
    for (int answer : key) {
      assertEquals(Color.RED, ((RadioButton) root.findViewById(answer)).getCurrentTextColor());
    }
    assertEquals(Color.BLACK, ((RadioButton) root.findViewById(R.id.rb1_2)).getCurrentTextColor());

    // Submits again to get a new dialog for the negative button.
    submit(root);
    press(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
    assertFalse(Screens.dialog().isShowing());
    for (int group : new int[] {R.id.rg1, R.id.rg2, R.id.rg3, R.id.rg4, R.id.rg5}) {
      // After the negative button, each group has no choice (-1), the key is black again and the
      // score is back to 0.
      assertEquals(-1, ((RadioGroup) root.findViewById(group)).getCheckedRadioButtonId());
    }
    assertEquals(Color.BLACK, ((RadioButton) root.findViewById(key[0])).getCurrentTextColor());
    assertEquals("0/53", submit(root));
    assertTrue(Screens.dialog().isShowing());
  }

  @Test
  public void tryAgainAfterTheAnswersHidesThem() throws Exception {
    // Shows the answers first, then checks that the negative button takes the red back off.
    Fragment exam = exam("TRANSPORT");
    View root = exam.getView();
    submit(root);
    press(Screens.dialog(), DialogInterface.BUTTON_NEUTRAL);
    submit(root);
    press(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(Color.BLACK, ((RadioButton) root.findViewById(key(exam)[0])).getCurrentTextColor());
  }

  /** The fragment keeps its instance while its view is destroyed and made anew (detach, then attach). */
  @Test
  public void aRecreatedViewIsScored() throws Exception {
    // Adds the sign exam to the six driver exams so all seven are covered.
    List<Fragment> exams = new ArrayList<>();
    for (String type : TYPES) {
      exams.add(exam(type));
    }
    exams.add(Screens.shown(Screens.start(TrafficSignExamActivity.class)));
    for (Fragment exam : exams) {
      FragmentManager manager = exam.getFragmentManager();
      // commitNow runs the transaction at once. Detach destroys the view and attach builds a new
      // one on the same instance.
      manager.beginTransaction().detach(exam).commitNow();
      manager.beginTransaction().attach(exam).commitNow();
      View root = exam.getView();
      int[] key = key(exam);
      // Only the new view's groups are clicked, so full marks show that the listeners and the key
      // work on the recreated view.
      for (int answer : key) {
        Screens.click(root.findViewById(answer));
      }
      assertEquals(exam.getClass().getSimpleName(), key.length + "/" + key.length, submit(root));
      press(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
      // The reset must reach the new view's groups.
      assertEquals(-1, ((RadioGroup) root.findViewById(R.id.rg1)).getCheckedRadioButtonId());
    }
  }
}
