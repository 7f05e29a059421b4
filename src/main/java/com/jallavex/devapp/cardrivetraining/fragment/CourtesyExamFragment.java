/*
 * Runs a 51-question multiple-choice exam on the courtesy layout, with scoring kept live as
 * answers change. onCreateView gathers the 51 RadioGroups in question order and makes this
 * fragment their shared listener. onCheckedChanged stores 1 or 0 per question in point, according
 * to whether the checked id equals the expected answer id. The submit button totals point and
 * opens a dialog to retry, close, or view the answers in red. The answer list, the group list and
 * point are parallel arrays indexed by question, so adding or removing a question means changing
 * all three together.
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

public class CourtesyExamFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private View rootView;
    /**
     * RadioGroups ordered by question: index 0 is rg1 and index 50 is rg51. It is rebuilt on every
     * onCreateView so it refers to the live view.
     */
    private List<RadioGroup> rgList = new LinkedList<>();
    /**
     * One slot per question, holding 1 for a correct current choice and 0 otherwise. Its length,
     * 51, is the maximum score shown.
     */
    private int[] point = new int[51];
    private Button btnSubmit;
    /**
     * Expected radio button id per question, parallel to rgList and point. It is used both to
     * score choices and to find which options to colour.
     */
    private int[] answers = new int[]{
            R.id.rb1_1,// 1
            R.id.rb2_3,// 2
            R.id.rb3_2,// 3
            R.id.rb4_3,// 4
            R.id.rb5_4,// 5
            R.id.rb6_1,// 6
            R.id.rb7_2,// 7
            R.id.rb8_3,// 8
            R.id.rb9_1,// 9
            R.id.rb10_4,// 10
            R.id.rb11_3,// 11
            R.id.rb12_2,// 12
            R.id.rb13_3,// 13
            R.id.rb14_1,// 14
            R.id.rb15_4,// 15
            R.id.rb16_2,// 16
            R.id.rb17_2,// 17
            R.id.rb18_4,// 18
            R.id.rb19_3,// 19
            R.id.rb20_1,// 20
            R.id.rb21_4,// 21
            R.id.rb22_3,// 22
            R.id.rb23_1,// 23
            R.id.rb24_4,// 24
            R.id.rb25_1,// 25
            R.id.rb26_2,// 26
            R.id.rb27_3,// 27
            R.id.rb28_1,// 28
            R.id.rb29_3,// 29
            R.id.rb30_1,// 30
            R.id.rb31_3,// 31
            R.id.rb32_4,// 32
            R.id.rb33_2,// 33
            R.id.rb34_3,// 34
            R.id.rb35_4,// 35
            R.id.rb36_4,// 36
            R.id.rb37_4,// 37
            R.id.rb38_1,// 38
            R.id.rb39_1,// 39
            R.id.rb40_2,// 40
            R.id.rb41_4,// 41
            R.id.rb42_1,// 42
            R.id.rb43_2,// 43
            R.id.rb44_4,// 44
            R.id.rb45_2,// 45
            R.id.rb46_1,// 46
            R.id.rb47_4,// 47
            R.id.rb48_4,// 48
            R.id.rb49_2,// 49
            R.id.rb50_1,// 50
            R.id.rb51_3 // 51
    };

    /**
     * Creates a new instance of this fragment.
     * @return A new instance of fragment CourtesyExamFragment.
     */
    public static CourtesyExamFragment newInstance() {
        // Attaches an empty arguments bundle, so the fragment always has one.
        CourtesyExamFragment fragment = new CourtesyExamFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CourtesyExamFragment() {
        //Empty constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init and onRestoreInstanceState are empty, so neither the score nor the selections are
        // rebuilt from savedInstanceState.
        init(savedInstanceState);

        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_courtesy_exam, container, false);
        // Called with the freshly inflated view, so rgList and the listeners are bound to this
        // view instance.
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        // Init Fragment level's variable(s) here
    }

    private void initInstances(View rootView, final Bundle savedInstanceState) {
        // Emptied before refilling, so a recreated view does not append a second set of 51 groups
        // after the old ones.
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
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg11));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg12));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg13));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg14));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg15));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg16));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg17));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg18));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg19));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg20));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg21));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg22));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg23));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg24));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg25));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg26));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg27));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg28));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg29));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg30));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg31));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg32));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg33));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg34));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg35));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg36));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg37));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg38));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg39));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg40));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg41));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg42));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg43));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg44));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg45));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg46));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg47));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg48));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg49));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg50));
        rgList.add((RadioGroup) rootView.findViewById(R.id.rg51));

        // Registers one shared listener for all groups; it tells them apart in onCheckedChanged by
        // looking the group up in rgList.
        for (int i = 0; i < rgList.size(); i++) rgList.get(i).setOnCheckedChangeListener(this);

        btnSubmit = (Button) rootView.findViewById(R.id.submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter = 0;
                // Adds up the 0/1 entries; for example, with 40 correct the dialog reads 40/51.
                for (int i : point) counter += i;

                // setCancelable(false) stops back or outside taps from closing it, so the user
                // must pick retry, close or view answers.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setMessage("คุณได้คะแนนจาการทดสอบ : "
                        + counter + "/" + point.length + " คะแนน").setCancelable(false).setNegativeButton("ลองใหม่", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry resets every slot and unchecks every group. This indexes rgList by
                        // point.length, so both must hold exactly 51 entries.
                        for (int i = 0; i < point.length; i++){
                            point[i] = 0;
                            // clearCheck triggers onCheckedChanged with id -1. No answer id equals
                            // -1, so that callback also sets this slot to 0.
                            rgList.get(i).clearCheck();
                        }
                        // Puts answer highlighting back to black before the exam is taken again.
                        unshowAnswers();
                        dialog.dismiss();
                        ((ScrollView) rootView.findViewById(R.id.scrollView)).fullScroll(ScrollView.FOCUS_UP);
                    }
                }).setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only closes the dialog; choices and the score stay as they are for
                        // further edits.
                        dialog.dismiss();
                    }
                }).setNeutralButton("ดูเฉลย", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Colours the correct options red and scrolls to the top while keeping the
                        // current choices and score.
                        showAnswers();
                        ((ScrollView) rootView.findViewById(R.id.scrollView)).fullScroll(ScrollView.FOCUS_UP);
                    }
                }).create();

                alertDialog.show();
            }
        });
    }

    public void unshowAnswers(){
        // Walks all 51 answer ids, restoring black text on each correct option.
        int arrayLe = answers.length - 1;
        for (int i = 0; i <= arrayLe; i++) {
            AppCompatRadioButton redioItem = (AppCompatRadioButton) rootView.findViewById(answers[i]);
            // The null check skips ids that are not present in this layout.
            if(redioItem != null) redioItem.setTextColor(Color.BLACK);
        }
    }

    public void showAnswers(){
        int arrayLe = answers.length - 1;
        for (int i = 0; i <= arrayLe; i++) {
            // Looks up each correct option in the current view so it can be coloured.
            AppCompatRadioButton redioItem = (AppCompatRadioButton) rootView.findViewById(answers[i]);
            // Only the correct options turn red; options the user chose wrongly keep their colour.
            if(redioItem != null) redioItem.setTextColor(Color.RED);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only base state is saved here; point and the red highlighting are not added to the
        // bundle.
        super.onSaveInstanceState(outState);
        // Save Instance State here
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore Instance State here
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Matches the firing group against rgList by reference to find the question index.
        int arrayLe = answers.length - 1;
        for (int i = 0; i <= arrayLe; i++) {
            if(group == rgList.get(i)){
                // Rescores the question on every change. For example, choosing rb2_3 in rg2 sets
                // point[1] to 1, and switching to another option sets it back to 0.
                if(checkedId == answers[i]) point[i] = 1;
                else point[i] = 0;
                // Stops after the matching group, since each question has one entry in rgList.
                break;
            }
        }
    }
}
