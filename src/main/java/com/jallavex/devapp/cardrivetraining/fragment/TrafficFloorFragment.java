/*
 * Hosts a tabbed pager of 11 pages. initInstances attaches an AdapterViewpager to the ViewPager
 * and links the TabLayout to it, so the tabs take their count and labels from the adapter. Each
 * page is a SignFloorDetailFragment created from its page index, and getPageTitle supplies a fixed
 * label for indices 0 to 10.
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

public class TrafficFloorFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Stores menu and type in the arguments under the same keys that DetailsFragment.newInstance
     * uses.
     */
    public static TrafficFloorFragment newInstance(int type,int menu) {
        TrafficFloorFragment fragment = new TrafficFloorFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_traffic, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }


    // Init
    private void init(Bundle savedInstanceState) {
    }


    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here

        tabLayout = (TabLayout)rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager)rootView.findViewById(R.id.viewPager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        viewPager.setAdapter(new AdapterViewpager(getChildFragmentManager()));
        // Called after setAdapter so that the tabs are built from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen page fragments and keep only their saved
     * state. For that reason getItem builds a fresh page from the position alone.
     */
    class AdapterViewpager extends FragmentStatePagerAdapter {

        public AdapterViewpager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SignFloorDetailFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each label matches the page that getItem builds at the same index. A position
            // outside 0 to 10 yields null.
            if(position == 0){
                return "เขตปลอดภัย";
            }else if(position == 1){
                return "เส้นชะลอความเร็ว";
            }else if(position == 2){
                return "ช่องการจราจรห้ามคร่อมเส้น";
            }else if(position == 3){
                return "ช่องจราจรห้ามแซง";
            }else if(position == 4){
                return "ลดความเร็ว";
            }else if(position == 5){
                return "เส้นช่องเดินรถปกติ";
            }else if(position == 6){
                return "เส้นแบ่งทิศทางจราจรห้ามแซงเฉพาะด้าน";
            }else if(position == 7){
                return "เส้นให้ทาง";
            }else if(position == 8){
                return "หยุดรถก่อนถึงแนวเส้นขวาง";
            }else if(position == 9){
                return "ชะลอรถก่อนถึงแนวเส้นขวาง";
            }else if(position == 10){
                return "เส้นทะแยงสำหรับทางแยก";
            }
            return null;
        }

        @Override
        public int getCount() {
            // This count must stay equal to the number of titles above, so the positions passed to
            // getItem and getPageTitle run from 0 to 10.
            return 11;
        }
    }
}
