/*
 * Two-tab screen that hosts two FragInvitCode pages in a ViewPager, with two buttons as tab
 * headers and an underline view under each. Tapping a button moves the pager. The pager's
 * onPageSelected calls setSelected, which recolours the buttons and swaps the underlines, so the
 * header follows both taps and swipes. The order of mFrags fixes the page index: mFrag_A is page
 * 0, matching orsw_a, and mFrag_B is page 1, matching orsw_b.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_InvitCode extends BaseAct {

    private Context mContext = null;
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;
    @ViewInject(R.id.orsw_a)
    private Button orsw_a = null;
    @ViewInject(R.id.orsw_b)
    private Button orsw_b = null;
    @ViewInject(R.id.orsw_al)
    private View orsw_al = null;
    @ViewInject(R.id.orsw_bl)
    private View orsw_bl = null;
    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragInvitCode mFrag_A = null;
    private FragInvitCode mFrag_B = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_invit_code, this);
        initView();
    }

    private void initView() {
        mFrag_A = new FragInvitCode();
        mFrag_B = new FragInvitCode();
        // The two fragments are the same class, and in this code only these tags tell them apart.
        mFrag_A.setTag("01");
        mFrag_B.setTag("02");
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);
        // The adapter gets the list in insertion order, so the list index is the page position.
        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        // Of the listener's callbacks, only onPageSelected does anything here.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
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
     * Position 1 highlights the second tab. Any other position, including 0, highlights the first.
     * The header's starting look comes from the layout, because nothing calls this before the
     * first page change.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                // INVISIBLE rather than GONE keeps the underline's space, so the buttons do not
                // shift when tabs switch.
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                break;
            default:
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Clicks are routed by view id. setCurrentItem triggers onPageSelected only when the page
     * actually changes, so tapping the tab already shown leaves the header as it is.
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
}
