/*
 * Second menu screen. Two items push DetailsFragment with first argument 1, one pushes
 * BodyTestFragment, and two answer buttons show a fixed message in a dialog. Pushed fragments go
 * on the back stack, so back returns to this menu.
 */
package com.jallavex.devapp.cardrivetraining.activity.mainmenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jallavex.devapp.cardrivetraining.R;
import com.jallavex.devapp.cardrivetraining.activity.BaseActivity;
import com.jallavex.devapp.cardrivetraining.fragment.BodyTestFragment;
import com.jallavex.devapp.cardrivetraining.fragment.DetailsFragment;

public class MenuDriveActivity extends BaseActivity implements View.OnClickListener{

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu_drive, R.string.main_menu_two);
  }

  /**
   * Same stacking transaction as the other menu screens: the fragment is added over the menu, the
   * animations are set before add, and the step is recorded on the back stack.
   */
  private void showContent(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .addToBackStack(null)
        .setCustomAnimations(R.anim.in_right, R.anim.out_left, R.anim.in_left, R.anim.out_right)
        .add(R.id.containerData, fragment)
        .commit();
  }

  @Override public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.menuOne) {
      showContent(DetailsFragment.newInstance(1, 0));
    } else if (i == R.id.menuTwo) {
      // Item two opens BodyTestFragment, so DetailsFragment second argument 1 is not used here.
      showContent(BodyTestFragment.newInstance());
    } else if (i == R.id.menuThree) {
      showContent(DetailsFragment.newInstance(1, 2));
    } else if (i == R.id.button_aws_1) {
      showDialog("ตาปกติจะอ่านได้หมายเลข 29\nตาบอดสีแดง-เขียวจะอ่านได้หมายเลข 70\nตาบอดสีจะไม่สามารถอ่านได้");
    } else if (i == R.id.button_aws_2) {
      showDialog("ตาปกติจะอ่านได้หมายเลข 3\nตาบอดสีแดง-เขียวจะอ่านได้หมายเลข 5\nตาบอดสีจะไม่สามารถอ่านได้");
    }
  }

  /**
   * Builds a cancelable dialog whose only button has an empty listener, so tapping it just
   * dismisses the dialog.
   */
  public void showDialog(String mgs) {
    AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(mgs)
        .setCancelable(true)
        .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
          }
        })
        .create();

    // show() must come first, because the message view and buttons are created when the dialog is
    // shown, and the lookups below need them.
    alertDialog.show();
    TextView msgTxt = (TextView) alertDialog.findViewById(android.R.id.message);
    msgTxt.setTextSize(18);
    Button btn1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    btn1.setTextSize(18);
  }
}
