/*
 * Runs a 53-question multiple-choice quiz whose radio groups rg1 to rg53 come from the inflated
 * layout. initInstances collects the groups into rgList in question order and registers the
 * fragment as the listener of each group. onCheckedChanged then writes 1 or 0 into point at the
 * matching index, depending on whether the checked button is the one listed in answers. The submit
 * button sums point and shows the score in a dialog whose buttons reset the quiz, close the
 * dialog, or colour the correct buttons red. rgList, point and answers are parallel, so index i in
 * each refers to the same question and all three must keep 53 entries in the same order.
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

public class ExampleFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    private Button btnSubmit;
    /**
     * Filled in question order by initInstances. The position of a group in this list is the
     * question index shared with point and answers.
     */
    private List<RadioGroup> rgList = new LinkedList<>();
    /**
     * Per-question score: 1 when the current selection matches answers[i], otherwise 0. The length
     * is printed as the maximum in the score dialog, so it must equal the number of questions.
     */
    private int[] point = new int[53];
    /**
     * Kept as a field so that showAnswers and unshowAnswers, which run from dialog callbacks, can
     * look up the answer buttons.
     */
    private View rootView;
    /**
     * Resource id of the correct radio button for each question, in question order. A checked id
     * must equal answers[i] for the group at rgList.get(i) to score a point.
     */
    private int[] answers ={
                        R.id.rb1_1,
                        R.id.rb2_4,
                        R.id.rb3_1,
                        R.id.rb4_2,
                        R.id.rb5_1,
                        R.id.rb6_1,
                        R.id.rb7_2,
                        R.id.rb8_3,
                        R.id.rb9_1,
                        R.id.rb10_4,
                        R.id.rb11_3,
                        R.id.rb12_2,
                        R.id.rb13_1,
                        R.id.rb14_1,
                        R.id.rb15_4,
                        R.id.rb16_1,
                        R.id.rb17_2,
                        R.id.rb18_1,
                        R.id.rb19_4,
                        R.id.rb20_3,
                        R.id.rb21_1,
                        R.id.rb22_2,
                        R.id.rb23_1,
                        R.id.rb24_3,
                        R.id.rb25_1,
                        R.id.rb26_1,
                        R.id.rb27_1,
                        R.id.rb28_2,
                        R.id.rb29_3,
                        R.id.rb30_1,
                        R.id.rb31_4,
                        R.id.rb32_1,
                        R.id.rb33_3,
                        R.id.rb34_1,
                        R.id.rb35_2,
                        R.id.rb36_1,
                        R.id.rb37_2,
                        R.id.rb38_2,
                        R.id.rb39_3,
                        R.id.rb40_4,
                        R.id.rb41_1,
                        R.id.rb42_1,
                        R.id.rb43_2,
                        R.id.rb44_3,
                        R.id.rb45_2,
                        R.id.rb46_1,
                        R.id.rb47_3,
                        R.id.rb48_1,
                        R.id.rb49_4,
                        R.id.rb50_3,
                        R.id.rb51_3,
                        R.id.rb52_4,
                        R.id.rb53_1
    };

    public interface AnswerListener {
        void OnAnswerClick();
    }

    /**
     * The arguments bundle stays empty because the quiz takes no input.
     */
    public static ExampleFragment newInstance() {
        ExampleFragment fragment = new ExampleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        if (savedInstanceState != null)
            onRestoreInstanceState(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_example, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }


    // Init
    private void init(Bundle savedInstanceState) {
    }


    private void initInstances(final View rootView, Bundle savedInstanceState) {
        // onCreateView can run again for the same fragment instance, for example when the fragment
        // returns from the back stack. Clearing the list first keeps it at 53 entries, so its
        // indices still line up with point and answers instead of pointing at groups from the old
        // view.
        rgList.clear();
        // Init 'View' instance(s) with rootView.findViewById here


        //1-10
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg1)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg2)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg3)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg4)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg5)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg6)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg7)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg8)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg9)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg10)));

        //11-20
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg11)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg12)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg13)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg14)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg15)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg16)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg17)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg18)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg19)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg20)));

        //21-30
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg21)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg22)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg23)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg24)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg25)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg26)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg27)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg28)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg29)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg30)));

        //31-40
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg31)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg32)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg33)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg34)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg35)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg36)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg37)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg38)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg39)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg40)));

        //41-50
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg41)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg42)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg43)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg44)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg45)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg46)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg47)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg48)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg49)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg50)));

        //51-53
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg51)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg52)));
            rgList.add(((RadioGroup)rootView.findViewById(R.id.rg53)));

            // Every group reports to onCheckedChanged, which works out the question index by
            // looking the group up in rgList.
            for(int i = 0;i<rgList.size();i++){
              rgList.get(i).setOnCheckedChangeListener(this);
            };



            btnSubmit = (Button)rootView.findViewById(R.id.submit);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The score is the sum of point, and unanswered questions count as 0. For
                        // example, 40 matching selections give a message ending in 40/53.
                        int counter = 0;
                        for (int p:point){
                            counter+=p;
                        }

                        // The dialog cannot be cancelled, so the user has to press one of its
                        // three buttons to close it.
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                .setMessage("คุณได้คะแนนจาการทดสอบ : "+counter+"/"+point.length+" คะแนน")
                                .setCancelable(false)
                                .setNegativeButton("ลองใหม่", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This loop indexes rgList with the indices of point,
                                        // which relies on both holding 53 entries. clearCheck
                                        // makes each group report a checkedId of -1 to
                                        // onCheckedChanged, which also writes 0, so the score
                                        // stays at zero after the reset.
                                        for(int i = 0;i<point.length;i++){
                                            point[i]=0;
                                            rgList.get(i).clearCheck();
                                        };

                                        // Restores black text on any answer buttons that
                                        // showAnswers coloured red, then scrolls back to the first
                                        // question.
                                        unshowAnswers();
                                        dialog.dismiss();
                                        ((ScrollView)rootView.findViewById(R.id.scrollView)).fullScroll(ScrollView.FOCUS_UP);
                                    }
                                })
                                .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNeutralButton("ดูเฉลย", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                            // AlertDialog's default button handling still closes
                                            // the dialog after this runs. The selections and the
                                            // score stay as they were.
                                            showAnswers();
                                    }
                                })
                                .create();

                        alertDialog.show();
                    }
            });

    }

    /**
     * Each lookup is null-checked, so an id that is not found in the current view is skipped.
     */
    public void unshowAnswers(){
        int arrayLe = answers.length-1;
        for(int i = 0;i<=arrayLe;i++){
            AppCompatRadioButton redioItem = (AppCompatRadioButton) rootView.findViewById(answers[i]);
            if(redioItem != null){
                redioItem.setTextColor(Color.BLACK);
            }
        };
    }

    /**
     * Marks the correct choice of every question in red, whether or not the user selected it.
     * unshowAnswers turns the same buttons back to black.
     */
    public void showAnswers(){
        int arrayLe = answers.length-1;
        for(int i = 0;i<=arrayLe;i++){
            AppCompatRadioButton redioItem = (AppCompatRadioButton) rootView.findViewById(answers[i]);
            redioItem.setTextColor(Color.RED);
        };
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans rgList to find which question the group belongs to, comparing by reference, and
        // changes only that index. For example, checking rb5_1 in rg5 sets point[4] to 1, and then
        // switching to another button in rg5 sets it back to 0.
        int arrayLe = answers.length-1;
        for(int i = 0;i<=arrayLe;i++){

            if(group == rgList.get(i) ){
                if(checkedId == answers[i]){
                    point[i] = 1;
                }else{
                    point[i] = 0;
                }
            }
        };
    }
}
