/*
 * Shared test helper. It starts activities through Robolectric, and it runs the main looper after
 * each start and click so posted work, such as fragment transactions, finishes before the caller
 * checks anything. Other helpers find the fragment in the shared container, the latest dialog, its
 * message, an activity's title, and counts of a view type in a tree.
 */
package com.jallavex.devapp.cardrivetraining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: starts screens as the app does and works them as a user would. */
final class Screens {

  private Screens() {
  }

  static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent());
  }

  static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() brings the activity through create, start and resume so its views exist.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  /** Clicks the item, then starts the activity that the click asked for. */
  static Activity follow(Activity from, int id) {
    click(from.findViewById(id));
    // Robolectric records the started intent rather than starting it, so the activity is built
    // here from that same intent, keeping its extras. A click that starts nothing gives null and
    // fails with a NullPointerException.
    Intent next = shadowOf(from).getNextStartedActivity();
    try {
      return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    } catch (ClassNotFoundException e) {
      // A missing class becomes a test failure rather than a checked exception.
      throw new AssertionError(e);
    }
  }

  static void click(View view) {
    view.performClick();
    idle();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static Fragment shown(AppCompatActivity activity) {
    // Returns null when the container holds no fragment; the tests use this to see that a page was
    // closed.
    return activity.getSupportFragmentManager().findFragmentById(R.id.containerData);
  }

  static AlertDialog dialog() {
    // Returns the dialog shown most recently, so callers must submit again to get a new one.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static String message(Dialog dialog) {
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  static String title(AppCompatActivity activity) {
    return activity.getSupportActionBar().getTitle().toString();
  }

  static int count(View view, Class<?> type) {
    // Counts the view itself and then recurses into every child. For example, a group holding four
    // buttons gives 1 for RadioGroup and 4 for RadioButton.
    int n = type.isInstance(view) ? 1 : 0;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        n += count(group.getChildAt(i), type);
      }
    }
    return n;
  }
}
