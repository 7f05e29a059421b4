/*
 * Shows a tabbed pager in which a TabLayout is bound to a ViewPager whose pages are
 * SignForceFragment instances built from their position. The tab titles come from signForce in
 * array order. Page i therefore carries title i and the fragment made by
 * SignForceFragment.newInstance(i), and the tab count equals the length of signForce.
 */
package com.jallavex.devapp.cardrivetraining.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallavex.devapp.cardrivetraining.R;

import java.util.ArrayList;

public class TrafficForceFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Tab titles in page order; each index is also the position passed to SignForceFragment, so
     * reordering entries changes which page a title labels.
     */
    private String[] signForce = {
            "\u0e43\u0e2b\u0e49\u0e15\u0e23\u0e07\u0e44\u0e1b\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e02\u0e27\u0e32",
            "\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e14\u0e34\u0e19\u0e23\u0e16\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19\u0e22\u0e19\u0e15\u0e4c",
            "\u0e2a\u0e38\u0e14\u0e40\u0e02\u0e15\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a",
            "\u0e2b\u0e49\u0e32\u0e21\u0e43\u0e0a\u0e49\u0e40\u0e2a\u0e35\u0e22\u0e07",
            "\u0e2b\u0e49\u0e32\u0e21\u0e08\u0e2d\u0e14\u0e23\u0e16\u0e17\u0e38\u0e01\u0e0a\u0e19\u0e34\u0e14",
            "\u0e2b\u0e49\u0e32\u0e21\u0e2b\u0e22\u0e38\u0e14\u0e2b\u0e23\u0e37\u0e2d\u0e08\u0e2d\u0e14\u0e23\u0e16\u0e17\u0e38\u0e01\u0e0a\u0e19\u0e34\u0e14",
            "\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e04\u0e19\u0e40\u0e14\u0e34\u0e19",
            "\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e14\u0e34\u0e19\u0e23\u0e16\u0e21\u0e27\u0e25\u0e0a\u0e19",
            "\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e02\u0e27\u0e32",
            "\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e0b\u0e49\u0e32\u0e22",
            "\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e0b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e02\u0e27\u0e32",
            "\u0e43\u0e2b\u0e49\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48\u0e0a\u0e34\u0e14\u0e0b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e0a\u0e34\u0e14\u0e02\u0e27\u0e32",
            "\u0e43\u0e2b\u0e49\u0e15\u0e23\u0e07\u0e44\u0e1b\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e0b\u0e49\u0e32\u0e22",
            "\u0e27\u0e07\u0e40\u0e27\u0e35\u0e22\u0e19", "\u0e43\u0e2b\u0e49\u0e15\u0e23\u0e07\u0e44\u0e1b",
            "\u0e43\u0e2b\u0e49\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e0b\u0e49\u0e32\u0e22",
            "\u0e43\u0e2b\u0e49\u0e17\u0e32\u0e07", "\u0e43\u0e0a\u0e49\u0e0a\u0e34\u0e14\u0e02\u0e27\u0e32",
            "\u0e43\u0e2b\u0e49\u0e0a\u0e34\u0e14\u0e0b\u0e49\u0e32\u0e22",
            "\u0e43\u0e2b\u0e49\u0e2b\u0e22\u0e38\u0e14",
            "\u0e43\u0e2b\u0e49\u0e23\u0e16\u0e2a\u0e27\u0e19\u0e17\u0e32\u0e07\u0e21\u0e32\u0e01\u0e48\u0e2d\u0e19",
            "\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e14\u0e34\u0e19\u0e23\u0e16\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e17\u0e32\u0e07",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e48\u0e2d\u0e07\u0e23\u0e16\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e02\u0e27\u0e32",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e02\u0e27\u0e32",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e02\u0e27\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e25\u0e31\u0e1a\u0e23\u0e16",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e0b\u0e49\u0e32\u0e22",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e25\u0e35\u0e49\u0e22\u0e27\u0e0b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e25\u0e31\u0e1a\u0e23\u0e16",
            "\u0e08\u0e33\u0e01\u0e31\u0e14\u0e04\u0e27\u0e32\u0e21\u0e40\u0e23\u0e47\u0e27",
            "\u0e2b\u0e49\u0e32\u0e21\u0e01\u0e25\u0e31\u0e1a\u0e23\u0e16\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e02\u0e27\u0e32",
            "\u0e2b\u0e49\u0e32\u0e21\u0e01\u0e25\u0e31\u0e1a\u0e23\u0e16\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e0b\u0e49\u0e32\u0e22",
            "\u0e2b\u0e49\u0e32\u0e21\u0e40\u0e02\u0e49\u0e32",
            "\u0e2b\u0e49\u0e32\u0e21\u0e41\u0e0b\u0e07\u0e02\u0e36\u0e49\u0e19\u0e2b\u0e19\u0e49\u0e32",
            "\u0e2b\u0e49\u0e32\u0e21\u0e23\u0e16\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19\u0e22\u0e19\u0e15\u0e4c\u0e41\u0e25\u0e30\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c\u0e17\u0e38\u0e01\u0e0a\u0e19\u0e34\u0e14",
            "\u0e2b\u0e49\u0e32\u0e21\u0e23\u0e16\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19\u0e15\u0e4c",
            "\u0e2b\u0e49\u0e32\u0e21\u0e23\u0e16\u0e2b\u0e19\u0e31\u0e01\u0e40\u0e01\u0e34\u0e19\u0e01\u0e33\u0e2b\u0e19\u0e14",
            "\u0e2b\u0e49\u0e32\u0e21\u0e23\u0e16\u0e1a\u0e23\u0e23\u0e17\u0e38\u0e01\u0e1c\u0e48\u0e32\u0e19",
            "\u0e2b\u0e49\u0e32\u0e21\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c\u0e1c\u0e48\u0e32\u0e19"
    };

    /**
     * Stores menu and type in the argument bundle under the keys "menu" and "type".
     */
    public static TrafficForceFragment newInstance(int type, int menu) {
        TrafficForceFragment fragment = new TrafficForceFragment();
        Bundle args = new Bundle();

        args.putInt("menu", menu);
        args.putInt("type", type);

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
        View rootView = inflater.inflate(R.layout.fragment_traffic, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    // Init
    private void init(Bundle savedInstanceState) {
    }


    // Init View Instances
    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Copies the titles into an ArrayList because the adapter constructor takes that type.
        ArrayList<String> list = new ArrayList<>();
        int tabcount = signForce.length;
        for (int i = 0; i < tabcount; i++) {
            list.add(signForce[i]);
        }
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        // Uses the child fragment manager so that the page fragments are nested in, and follow the
        // lifecycle of, this fragment rather than the activity.
        viewPager.setAdapter(new AdapterViewpager(getChildFragmentManager(), list));
        // Is called after setAdapter, so the tabs are built from this adapter's count and titles
        // and stay in sync with page swipes.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Pages are created on demand through getItem. FragmentStatePagerAdapter destroys pages that
     * move off screen, keeping only their saved state.
     */
    class AdapterViewpager extends FragmentStatePagerAdapter {
        private ArrayList<String> list;

        public AdapterViewpager(FragmentManager fm, ArrayList<String> list) {
            super(fm);
            this.list = list;
        }


        @Override
        public Fragment getItem(int position) {
            // Builds a fresh page on each call, with the position as its only input.
            return SignForceFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title lookup uses the same index as the page, and getCount below keeps every
            // position within the list's range.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
