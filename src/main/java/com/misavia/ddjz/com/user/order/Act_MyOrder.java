/*
 * Hosts three order lists in a swipeable ViewPager, one FragOrder per page tagged "0", "1" and
 * "2". Above them sits a row of three buttons, each with an underline view, that act as tabs. A
 * button tap only moves the pager, and the pager's page-selected callback then runs setSelected,
 * so swipes and taps restyle the tabs through one path. Activity results also go to the Umeng
 * share API, and leaving with back sends a broadcast.
 */
package com.misavia.ddjz.com.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_MyOrder extends BaseAct {
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;

    /**
     * Tab buttons: a, b and c stand for pager positions 0, 1 and 2, both in the click handler and
     * in setSelected.
     */
    @ViewInject(R.id.orsw_a)
    private Button orsw_a;
    @ViewInject(R.id.orsw_b)
    private Button orsw_b;
    @ViewInject(R.id.orsw_c)
    private Button orsw_c;

    /**
     * Underlines under the tabs. setSelected makes one of them VISIBLE and the other two
     * INVISIBLE, which hides them but keeps their layout space.
     */
    @ViewInject(R.id.orsw_al)
    private View orsw_al;
    @ViewInject(R.id.orsw_bl)
    private View orsw_bl;
    @ViewInject(R.id.orsw_cl)
    private View orsw_cl;

    private Context mContext;

    private Ada4ViewPage mOrderFragPagerAda = null;
    /**
     * The order of this list fixes each fragment's pager position, which has to match its tag and
     * the button indexes.
     */
    private List<FragOrder> mOrderFrags = new ArrayList<>();
    private FragOrder mOrderFrag_A = null;
    private FragOrder mOrderFrag_B = null;
    private FragOrder mOrderFrag_C = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_myorder, this);
        mContext = this;
        initView();
    }

    private void initView() {
        // Each tag is set before the fragment creates its view, because FragOrder reads it when it
        // builds its adapter and sends it as the order type with every list request.
        mOrderFrag_A = new FragOrder();
        mOrderFrag_A.setTag("0");
        mOrderFrag_B = new FragOrder();
        mOrderFrag_B.setTag("1");
        mOrderFrag_C = new FragOrder();
        mOrderFrag_C.setTag("2");
        mOrderFrags.add(mOrderFrag_A);
        mOrderFrags.add(mOrderFrag_B);
        mOrderFrags.add(mOrderFrag_C);
        mOrderFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mOrderFrags);
        mViewPager.setAdapter(mOrderFragPagerAda);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This runs for swipes and for setCurrentItem calls from the buttons alike, so tab
                // styling always follows the page shown.
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        orsw_a.setOnClickListener(clkListener);
        orsw_b.setOnClickListener(clkListener);
        orsw_c.setOnClickListener(clkListener);
    }

    /**
     * The chosen button gets maincolor and its underline shows, while the other two get
     * ordernormal. Position 1 picks b, 2 picks c, and any other value, 0 included, falls to
     * default and picks a. For example, setSelected(2) colors orsw_c and shows only orsw_cl.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                orsw_a.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.maincolor));
                orsw_c.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;
            case 2:
                orsw_a.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.VISIBLE);
                break;
            default:
                orsw_a.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(com.misavia.ddjz.com.R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private OnMultClickListener clkListener = new OnMultClickListener() {

        @Override
        public void onMultClick(View v) {
            // Ids other than the three buttons are ignored; the page-change listener handles the
            // styling.
            switch (v.getId()) {
                case com.misavia.ddjz.com.R.id.orsw_a:
                    mViewPager.setCurrentItem(0);
                    break;
                case com.misavia.ddjz.com.R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
                case com.misavia.ddjz.com.R.id.orsw_c:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result delivered to this activity is also handed to the Umeng share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first and handles back the usual way. The broadcast then
        // reaches any receiver registered for this action string.
        Intent intentRead = new Intent();
        intentRead.setAction("BRAOD_FRAGMENT_MYCOM");
        mContext.sendBroadcast(intentRead);
    }
}
