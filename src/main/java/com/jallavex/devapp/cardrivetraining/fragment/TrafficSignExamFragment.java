/*
 * Runs a ten-question sign quiz. Each question is a radio group, and each group's check-change
 * callback stores a 1 or a 0 in `point` at that question's index, so the array always reflects the
 * latest choices. The submit button adds up `point` and shows the total in a dialog that cannot be
 * dismissed without choosing a button. The negative button resets the quiz. The neutral button
 * colours the right choices red. The answer key in `answers`, the groups in `rgList` and the slots
 * in `point` all share the same index order.
 */
package com.jallavex.devapp.cardrivetraining.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.jallavex.devapp.cardrivetraining.R;

import java.util.LinkedList;
import java.util.List;

/**
 * The sign exam: each question names a sign from the app's lists, and the user picks its kind
 * (ป้ายบังคับ, ป้ายเตือน, ป้ายแนะนำ, เครื่องหมายจราจรบนพื้นทาง).
 */
public class TrafficSignExamFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private View rootView;
    /**
     * Filled in question order by initInstances, so a group's index in this list is its question
     * number minus one; onCheckedChanged relies on this when it calls indexOf.
     */
    private List<RadioGroup> rgList = new LinkedList<>();
    /**
     * One slot per question: 1 if the group's current choice is the key, 0 otherwise (including no
     * choice). The score is the sum, from 0 to 10.
     */
    private int[] point = new int[10];
    private Button btnSubmit;
    /**
     * Radio button ids of the right choice for each question, in question order. They serve both
     * as the scoring key and as the set of buttons recoloured by setAnswersColor.
     */
    private int[] answers = new int[]{
            R.id.rb1_2,// 1 ระวังคนข้ามถนน: ป้ายเตือน
            R.id.rb2_1,// 2 ห้ามเลี้ยวขวา: ป้ายบังคับ
            R.id.rb3_4,// 3 เส้นชะลอความเร็ว: เครื่องหมายจราจรบนพื้นทาง
            R.id.rb4_2,// 4 ทางลื่น: ป้ายเตือน
            R.id.rb5_1,// 5 จำกัดความเร็ว: ป้ายบังคับ
            R.id.rb6_4,// 6 เขตปลอดภัย: เครื่องหมายจราจรบนพื้นทาง
            R.id.rb7_2,// 7 โรงเรียนระวังเด็ก: ป้ายเตือน
            R.id.rb8_1,// 8 ห้ามกลับรถไปทางขวา: ป้ายบังคับ
            R.id.rb9_4,// 9 หยุดรถก่อนถึงแนวเส้นขวาง: เครื่องหมายจราจรบนพื้นทาง
            R.id.rb10_2 // 10 วงเวียนข้างหน้า: ป้ายเตือน
    };

    /**
     * Takes no arguments; the bundle is set empty.
     */
    public static TrafficSignExamFragment newInstance() {
        TrafficSignExamFragment fragment = new TrafficSignExamFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field so setAnswersColor looks up buttons in the view that currently exists,
        // even when the view is created again.
        rootView = inflater.inflate(R.layout.fragment_traffic_sign_exam, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void initInstances(final View rootView, Bundle savedInstanceState) {
        // Cleared first because this runs on every new view. Without it, a recreated view's groups
        // would land at indexes 10 to 19, and `point[i]` would throw for them.
        rgList.clear();
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg1));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg2));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg3));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg4));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg5));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg6));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg7));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg8));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg9));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg10));

        // Each group reports to onCheckedChanged, which finds the question by the group's position
        // in rgList.
        for (int i = 0; i < rgList.size(); i++) rgList.get(i).setOnCheckedChangeListener(this);

        btnSubmit = (Button) rootView.findViewById(R.id.submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums the 0/1 slots. For example, three right choices with the rest wrong or
                // blank give "3/10".
                int counter = 0;
                for (int i : point) counter += i;

                // Because of setCancelable(false), back or an outside touch will not close the
                // dialog; the user must choose one of the three buttons.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setMessage("คุณได้คะแนนจากการทดสอบ : "
                        + counter + "/" + point.length + " คะแนน").setCancelable(false).setNegativeButton("ลองใหม่", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clearCheck also fires onCheckedChanged with -1, which never equals a key
                        // id, so the slot ends up 0 either way.
                        for (int i = 0; i < point.length; i++) {
                            point[i] = 0;
                            rgList.get(i).clearCheck();
                        }
                        // Puts the key buttons back to black in case the answers were shown
                        // before.
                        unshowAnswers();
                        dialog.dismiss();
                        ((ScrollView) rootView.findViewById(R.id.scrollView)).fullScroll(ScrollView.FOCUS_UP);
                    }
                }).setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNeutralButton("ดูเฉลย", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the key buttons turn red. The user's wrong choices keep their
                        // colour, and the choices stay checked.
                        showAnswers();
                        ((ScrollView) rootView.findViewById(R.id.scrollView)).fullScroll(ScrollView.FOCUS_UP);
                    }
                }).create();

                alertDialog.show();
            }
        });
    }

    public void unshowAnswers() {
        setAnswersColor(Color.BLACK);
    }

    public void showAnswers() {
        setAnswersColor(Color.RED);
    }

    /**
     * Every id in answers must resolve to an AppCompatRadioButton in rootView, or the cast or the
     * call fails.
     */
    private void setAnswersColor(int color) {
        for (int answer : answers) {
            ((AppCompatRadioButton) rootView.findViewById(answer)).setTextColor(color);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the group back to its question; for example, rg4 is at index 3.
        int i = rgList.indexOf(group);
        // Only the last choice counts. In rg4, checking rb4_3 stores 0, and then checking rb4_2
        // (answers[3]) stores 1.
        point[i] = checkedId == answers[i] ? 1 : 0;
    }
}
