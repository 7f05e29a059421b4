/*
 * Shows one text page chosen by two integers passed as fragment arguments. newInstance stores them
 * under "type" and "menu", and onCreateView inflates the layout and hands it to initInstances,
 * which reads them back. The type picks one of four string-resource arrays, and the menu value is
 * an index into that array. Two specific combinations also reveal extra views.
 */
package com.jallavex.devapp.cardrivetraining.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallavex.devapp.cardrivetraining.R;

public class DetailsFragment extends Fragment{

    private TextView content;
    private TextView contentTwo;
    private View containerImg;

    private View containerPractice;

    /**
     * Both are read from the arguments each time the view is built: type selects the array and
     * position is an index into it.
     */
    private int position,type;
    /**
     * Points at one of the four arrays below, whichever the type selects.
     */
    private int[] dummyData;
    private int[] dataMenuOne ={ R.string.content_menu_doc_one,
                        R.string.content_menu_one_two,
                        R.string.content_menu_one_three,
                        R.string.content_menu_one_four
    };

    private int[] dataMenuTwo ={ R.string.content_menu_drive_one,
                        R.string.content_menu_drive_two,
                        R.string.content_menu_drive_three
    };

    private int[] dataMenuThree = {
                        R.string.content_menu_theory_two
    };

    private int[] dataMenuFour = {
                        R.string.content_menu_practice_one,
                        R.string.content_menu_practice_two
    };

    /**
     * Create the fragment through this factory, since initInstances reads both keys from
     * getArguments and has no other source for them.
     */
    public static DetailsFragment newInstance(int type,int menu) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putInt("menu",menu);
        args.putInt("type",type);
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
        View rootView = inflater.inflate(R.layout.fragment_content_menu_doc, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }


    // Init
    private void init(Bundle savedInstanceState) {
    }


    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here

            containerImg = rootView.findViewById(R.id.containerImg);
            containerPractice = rootView.findViewById(R.id.containerPractice);
            content = (TextView)rootView.findViewById(R.id.content);
            contentTwo = (TextView)rootView.findViewById(R.id.contentTwo);
            type = getArguments().getInt("type");
            position = getArguments().getInt("menu");

            // Valid types run from 0 to 3. For example, type 1 selects dataMenuTwo, whose valid
            // positions are 0 to 2.
            if ( type == 0 ) {
                dummyData = dataMenuOne;
            } else if ( type == 1 ) {
                dummyData = dataMenuTwo;
            } else if ( type == 2 ) {
                dummyData = dataMenuThree;
            }else if ( type == 3 ) {
                dummyData = dataMenuFour;
            }


            // position must fall inside the chosen array; type 2 allows only 0, because
            // dataMenuThree has a single entry.
            content.setText(dummyData[position]);
            // Only the fourth entry of the first menu (type 0, position 3) shows the image
            // container and a second paragraph of text.
            if ( position == 3 && type == 0 ) {
                containerImg.setVisibility(View.VISIBLE);
                contentTwo.setVisibility(View.VISIBLE);
                contentTwo.setText(R.string.content_menu_one_four_two);
            }

            // The first practice entry (type 3, position 0) also shows the practice container.
            if( (position == 0) && (type == 3) ){
                containerPractice.setVisibility(View.VISIBLE);
            }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
