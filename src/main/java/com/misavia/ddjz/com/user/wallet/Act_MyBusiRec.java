/*
 * Shows two FragBusiRec pages, tagged "1" and "2", in a ViewPager fed by Ada4ViewPage, with two
 * tab buttons above them. Tapping a tab sets the pager's current page, and the pager's
 * page-selected callback then recolours the tab text and shows the matching underline view. Taps
 * and swipes both update the tabs through that same callback.
 */
package com.misavia.ddjz.com.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_MyBusiRec extends BaseAct {

    @ViewInject(R.id.orsw_a) private Button orsw_a;
    @ViewInject(R.id.orsw_b) private Button orsw_b;
    @ViewInject(R.id.orsw_al) private View orsw_al;
    @ViewInject(R.id.orsw_bl) private View orsw_bl;
    @ViewInject(R.id.switch_viewpager) private ViewPager mViewPager;

    private Context mContext;
    private Ada4ViewPage mBusirecFragPagerAda = null;
    /**
     * The list order fixes the page positions: fragment A is page 0 and fragment B is page 1,
     * matching the orsw_a and orsw_b tabs.
     */
    private List<FragBusiRec> mBusirecFrags = new ArrayList<>();
    private FragBusiRec mBusirecFrag_A = null;
    private FragBusiRec mBusirecFrag_B = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_busirec, this);
        mContext = Act_MyBusiRec.this;
        initView();
    }

    /** 初始化页面控件 */
    private void initView() {
        // The tags are set before the fragments are added to the list the adapter receives.
        mBusirecFrag_A = new FragBusiRec();
        mBusirecFrag_A.setTag("1");
        mBusirecFrag_B = new FragBusiRec();
        mBusirecFrag_B.setTag("2");
        mBusirecFrags.add(mBusirecFrag_A);
        mBusirecFrags.add(mBusirecFrag_B);
        mBusirecFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mBusirecFrags);
        mViewPager.setAdapter(mBusirecFragPagerAda);
        // 给viewPager 注册监听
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
     * 设置筛选条件选择后显示内容
     * @param position
     */
    private void setSelected(int position) {
        // The default branch handles position 0 and any value other than 1 and 2. Position 1
        // highlights the second tab, and position 2 greys both tabs and hides both underlines.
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
            case 2:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View view) {
            // setCurrentItem fires onPageSelected when the page actually changes, so this handler
            // does not call setSelected itself.
            switch (view.getId()) {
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
