/*
 * Builds a tabbed pager of guide signs. The view inflates a layout holding a TabLayout and a
 * ViewPager, gives the ViewPager an adapter, and then links the tabs to it. The adapter takes both
 * its page count and its tab titles from one array of Thai sign names, so each title matches the
 * page at the same index. Each page fragment is created from its position alone.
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

/**
 * Guide signs (ป้ายแนะนำ): a tab for each sign.
 */
public class TrafficRecommendFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Order matters because index i is both the tab title and the position passed to the page
     * fragment. Reordering the array changes which page each title labels, and the 12 entries give
     * 12 tabs.
     */
    private String[] signRecommend = {
            "ป้ายแนะนำทางแยกข้างหน้า",
            "ป้ายบอกจุดหมายปลายทาง",
            "ป้ายบอกระยะทาง",
            "ป้ายหมายเลขทางหลวง",
            "ป้ายชื่อสถานที่",
            "ป้ายจุดพักรถ",
            "ป้ายโรงพยาบาล",
            "ป้ายสถานีบริการน้ำมัน",
            "ป้ายที่จอดรถ",
            "ป้ายทางออก",
            "ป้ายจุดกลับรถข้างหน้า",
            "ป้ายสนามบิน"
    };

    /**
     * Stores both values in the arguments bundle under the keys "menu" and "type", which are kept
     * when the fragment is recreated.
     */
    public static TrafficRecommendFragment newInstance(int type, int menu) {
        TrafficRecommendFragment fragment = new TrafficRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("menu", menu);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_traffic, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPager.setAdapter(new AdapterViewpager(getChildFragmentManager()));
        // This call must come after setAdapter so the tabs are generated from the adapter's count
        // and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    class AdapterViewpager extends FragmentStatePagerAdapter {

        public AdapterViewpager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SignWarningFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return signRecommend[position];
        }

        @Override
        public int getCount() {
            return signRecommend.length;
        }
    }
}
