/*
 * Hosts a two-page ViewPager holding FragZc and FragQyLt, with a button and an underline view
 * above it for each page. Tapping a button moves the pager, and every page change, whether from a
 * tap or a swipe, goes through onPageSelected into setSelected, which recolors the buttons and
 * moves the underline. The inflated root is cached, so the pages and listeners are set up once per
 * fragment instance.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FgmtComhome extends BaseFrag {
    private Button orsw_a = null;
    private View orsw_al = null;
    private Button orsw_b = null;
    private View orsw_bl = null;

    private ViewPager mViewPager;
    private Ada4ViewPage mFragPagerAda = null;
    /**
     * Page order here fixes the indexes: 0 is FragZc and 1 is FragQyLt, matching the button
     * handler and setSelected.
     */
    private List<BaseFrag> mFrags = new ArrayList<BaseFrag>();
    private FragZc mFrag_A = null;
    private FragQyLt mFrag_B = null;

    private View mRootView = null;

    public FgmtComhome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reusing mRootView keeps initView from running again on view recreation, which would
        // otherwise add both fragments to mFrags a second time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_comhome, null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v) {
        orsw_a = (Button) v.findViewById(R.id.orsw_a);
        orsw_al = (View) v.findViewById(R.id.orsw_al);
        orsw_b = (Button) v.findViewById(R.id.orsw_b);
        orsw_bl = (View) v.findViewById(R.id.orsw_bl);
        mViewPager = (ViewPager) v.findViewById(R.id.switch_viewpager);
        mViewPager.setCurrentItem(0);
        mFrag_A = new FragZc();
        mFrag_B = new FragQyLt();
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mFragPagerAda = new Ada4ViewPage(getChildFragmentManager(),
                mFrags);
        mViewPager.setAdapter(mFragPagerAda);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place setSelected is called, so button taps reach it indirectly
                // through setCurrentItem.
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        orsw_a.setOnClickListener(clkListener);
        orsw_b.setOnClickListener(clkListener);
    }

    /**
     * Each button only sets the pager index; styling is left to the page-change listener.
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
                case R.id.orsw_a:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    };

    /**
     * Case 1 highlights the second button and its underline. The default branch covers 0 and any
     * other index, highlighting the first: for example, position 0 makes orsw_a maincolor, shows
     * orsw_al and hides orsw_bl.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                orsw_a.setTextColor(this.getResources().getColor(
                        R.color.ordernormal));
                orsw_b.setTextColor(this.getResources().getColor(
                        R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                break;
            // Using default rather than case 0 means an unexpected index still leaves exactly one
            // tab highlighted.
            default:
                orsw_a.setTextColor(this.getResources().getColor(
                        R.color.maincolor));
                orsw_b.setTextColor(this.getResources().getColor(
                        R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
