/*
 * Shows a tabbed pager of warning signs. Each name in signWarn becomes one tab title, and the tab
 * at position n displays SignWarningFragment.newInstance(n). initInstances copies the names into a
 * list that the nested AdapterViewpager uses for both the titles and the page count. The TabLayout
 * is then bound to the ViewPager so tabs and swipes stay in step. Only the position reaches each
 * page, so a title and its page are linked solely by their shared index.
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

public class TrafficWarningFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Tab titles in display order. A name may appear twice, because pages are chosen by index, not
     * by text.
     */
    private String[] signWarn = {
            "ห้ามแซง",
            "สลับกันไป",
            "ทางลงลาดชัน",
            "ระวังเครื่องบินบินต่ำ",
            "ทางเดินรถสองทาง",
            "ช่องจราจรปิดด้านขวา",
            "ช่องจราจรปิดด้านซ้าย",
            "ทางแคบด้านขวา",
            "ทางแคบด้านซ้าย",
            "ทางโทเชื่อมทางเอกจากขวา",
            "ทางโทเชื่อมทางเอกจากซ้าย",
            "ทางโทแยกทางเอกเยื้องกันเริ่มขวา",
            "ทางโทแยกทางเอกเยื้องกันเริ่มซ้าย",
            "ทางโทแยกทางเอกทางขวา รูปตัววาย",
            "ทางโทแยกทางเอกทางซ้าย รูปตัววาย",
            "ทางแคบลงทั้งสองด้าน",
            "วงเวียนข้างหน้า",
            "จุดกลับรถ",
            "ทางคดเคี้ยวเริ่มซ้าย",
            "ทางเริ่ม",
            "ระวังคนข้ามถนน",
            "ป้ายระวังสัตว์",
            "ทางเข้าทางหลัก",
            "เตือนแนวทางต่างๆ",
            "ป้ายผิวทางขรุขระ",
            "ให้ทาง",
            "ทางคดเคี้ยวเริ่มซ้าย",
            "ทางเป็นแอ่ง",
            "ทางเบี่ยงขวา",
            "ทางเบี่ยงซ้าย",
            "ทางโทแยกทางเอกทางขวา",
            "ทางโทแยกทางเอกทางซ้าย",
            "ทางลอดต่ำ",
            "ป้ายระวังหินร่วง",
            "ป้ายระวังอันตราย",
            "สิ้นสุดทางคู่",
            "ป้ายสัญญาณจราจร",
            "ป้ายสะพานแคบ",
            "ผิวทางร่วน",
            "ทางขึ้นลงลาดชัน",
            "ทางข้ามทางรถไฟ ไม่มีเครื่องกั้นทาง",
            "ทางโค้งรัศมีแคบเลี้ยวขวา",
            "โรงเรียนระวังเด็ก",
            "ทางข้ามทางรถไฟ มีเครื่องกั้นทาง",
            "สำรวจทาง",
            "หยุดข้างหน้า",
            "ทางคู่ข้างหน้า",
            "ทางลื่น",
            "คนทำงาน",
            "ให้เปลี่ยนช่องทางจราจร"
    };

    /**
     * Stores type and menu in the arguments Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static TrafficWarningFragment newInstance(int type, int menu) {
        TrafficWarningFragment fragment = new TrafficWarningFragment();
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
        // The layout has to provide views with the ids tabLayout and viewPager, which
        // initInstances looks up.
        View rootView = inflater.inflate(R.layout.fragment_traffic, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {

        // Copying into an ArrayList gives the adapter a list whose size sets the number of tabs.
        ArrayList<String> list = new ArrayList<>();

        int tabcount = signWarn.length;
        for (int i = 0; i < tabcount; i++) {
            list.add(signWarn[i]);
        }

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

        // The child fragment manager makes each page a child of this fragment, so the pages are
        // attached and removed along with it.
        viewPager.setAdapter(new AdapterViewpager(getChildFragmentManager(), list));
        // Runs after setAdapter so the tabs are built from the adapter's count and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }


    /**
     * FragmentStatePagerAdapter may destroy pages that are off screen and later ask getItem for
     * them again, so getItem builds a fresh fragment on each call.
     */
    class AdapterViewpager extends FragmentStatePagerAdapter {

        private ArrayList<String> list;

        public AdapterViewpager(FragmentManager fm, ArrayList<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(final int position) {

            // Only the position is passed on. The title list is not shared with the page.
            return  SignWarningFragment.newInstance(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
