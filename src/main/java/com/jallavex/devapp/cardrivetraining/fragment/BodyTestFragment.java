/*
 * Shows the body-test screen, where one button toggles a colour-blindness test grid between hidden
 * and shown. The grid starts hidden each time the view is built, and the click listener flips the
 * grid's visibility, the button label and the flat field together.
 */
package com.jallavex.devapp.cardrivetraining.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;

import com.jallavex.devapp.cardrivetraining.R;

/**
 * Fragment for Body Test
 */
public class BodyTestFragment extends Fragment {

    private View view;
    private ScrollView scrollv;
    private Button btnTest;
    private GridLayout blindnessTest;
    /**
     * True while the blindness grid is hidden. Each click reads it to pick the branch, then
     * inverts it so the next click does the opposite.
     */
    private boolean flat = true;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment BodyTestFragment.
     */
    public static BodyTestFragment newInstance() {
        BodyTestFragment fragment = new BodyTestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public BodyTestFragment() {
        //Empty constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_body_test, container, false);
        blindnessTest = (GridLayout) view.findViewById(R.id.blindness_test);
        // Hidden at creation so the first click, with flat still true, reveals it.
        blindnessTest.setVisibility(View.GONE);
        scrollv = (ScrollView) view.findViewById(R.id.scrollv);
        btnTest = (Button) view.findViewById(R.id.color_blindness_test);
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show branch: make the grid visible, mark it shown and relabel the button. The
                // else branch reverses all three.
                if (flat) {
                    blindnessTest.setVisibility(View.VISIBLE);
                    flat = false;
                    btnTest.setText("ซ่อนการทดสอบตาบอดสี");
                } else {
                    blindnessTest.setVisibility(View.GONE);
                    flat = true;
                    btnTest.setText("ทดสอบตาบอดสี");
                }
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
