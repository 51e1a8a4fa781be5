/*
 * Hosts two pages of reviews in a ViewPager, the not-yet-reviewed list and the already-reviewed
 * list, with two tab buttons above them. Tapping a button moves the pager. Each page change, by
 * swipe or by tap, recolours the buttons and moves the underline through setSelected, so the tabs
 * always follow the pager.
 */
package com.misavia.ddjz.com.user.eva;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

/**
 * 评价
 */
public class Act_MyEva extends BaseAct {

    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;
    @ViewInject(R.id.orsw_a)
    private Button orsw_a;
    @ViewInject(R.id.orsw_al)
    private View orsw_al;
    @ViewInject(R.id.orsw_b)
    private Button orsw_b;
    @ViewInject(R.id.orsw_bl)
    private View orsw_bl;

    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragMyEva mFrag_A = null;
    private FragMyHEva mFrag_B = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_myeva, this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mFrag_A = new FragMyEva();
        mFrag_B = new FragMyHEva();
        // The tag becomes the eva_type request parameter in each fragment: "0" for the pending
        // list and "1" for the reviewed list.
        mFrag_A.setTag("0");
        mFrag_B.setTag("1");
        mFrags.add(mFrag_A);
        // List order sets page order: index 0 is the pending list and index 1 the reviewed list,
        // matching the button handling below.
        mFrags.add(mFrag_B);

        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);

        mViewPager.setAdapter(mFragPagerAda);
        // Only onPageSelected is used; it fires both for swipes and for setCurrentItem calls.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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
     * 切换指定界面
     *
     * @param position
     */
    private void setSelected(int position) {
        // Any position other than 1 falls to default and highlights the first tab, so page 0 needs
        // no case of its own; position 1 gives the second button the main colour and shows its
        // underline.
        switch (position) {
            default:
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
            case 1:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 切換按钮监听
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            // Buttons only change the pager page; the colours are updated afterwards through
            // onPageSelected.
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
