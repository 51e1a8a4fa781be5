/*
 * Shows a fixed list of forum sections in a pull-to-refresh list inside a fragment. onCreateView
 * inflates the layout once and caches it, then initView refills the shared mList with five
 * hard-coded entries from initData2 before wiring up the views, so the list already holds its data
 * when the adapter is attached. Both pull modes are switched off and both refresh callbacks are
 * empty, so the list does not change after setup. A second builder, initData, appends thirteen
 * text-only entries instead.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.Model_LT;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both header and footer listener on the pull view in initView.
 */
public class FragQyLt extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Kept across onCreateView calls so the layout is inflated only once per fragment instance.
     */
    private View mRootView = null;
    private PullToRefreshView mPullView;
    private ListView mListView;
    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    private Ada_ComFurm mAda;
    /**
     * The same list object is handed to the adapter, and both data builders write into it.
     */
    private List<Model_LT> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view when the fragment's view is recreated; initView still runs every
        // time, rebinding listeners and the adapter to the same views.
        if (null == mRootView) {
            // Inflated with a null parent, so layout params from the container are not applied to
            // the root view.
            mRootView = inflater.inflate(R.layout.fgmt_comhome_lt, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        // Runs before the adapter is created so the list holds its five entries on the first bind;
        // it clears first, so repeated calls from onCreateView do not duplicate rows.
        initData2();    //初始化列表数据

        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        // With both pull modes turned off, the two empty callbacks below carry no work.
        mPullView.setEnablePullTorefresh(false);
        mPullView.setEnablePullLoadMoreDataStatus(false);

        mListView = (ListView) mRootView.findViewById(R.id.listview);

        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);

        // A new adapter is created on each initView call, replacing any previous one on the list
        // view.
        mAda = new Ada_ComFurm(getActivity(), mList);
        mListView.setAdapter(mAda);
        // The empty layout appears only when the adapter reports no rows; with the five entries
        // from initData2 it stays hidden.
        mListView.setEmptyView(mEmptyView);

        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有企业论坛哦~");
    }

    /**
     * Does nothing; header pulling is disabled in initView.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    }

    /**
     * Does nothing; loading more on footer pull is disabled in initView.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
    }

    /**
     * Clears mList, then adds five entries with ids "1" to "5", each with a title, short text, an
     * image resource and a flag string; the flag values used, in order, are "1", "0", "0", "1",
     * "2".
     */
    private void initData2() {
        mList.clear();

        Model_LT mmm = new Model_LT();
        mmm.setId("1");
        mmm.setTitle("制造业专区");
        mmm.setContent("制造业的朋友们，一起聊聊吧~");
        mmm.setImgId(R.mipmap.lt_a);
        mmm.setHotFlg("1");
        mList.add(mmm);

        Model_LT mmm1 = new Model_LT();
        mmm1.setId("2");
        mmm1.setTitle("金融圈子");
        mmm1.setContent("资本寒冬怎么破！行家里手帮你解答");
        mmm1.setImgId(R.mipmap.lt_b);
        mmm1.setHotFlg("0");
        mList.add(mmm1);

        Model_LT mmm2 = new Model_LT();
        mmm2.setId("3");
        mmm2.setTitle("服务业社区");
        mmm2.setContent("如何紧跟服务业新风尚？来看看");
        mmm2.setImgId(R.mipmap.lt_c);
        mmm2.setHotFlg("0");
        mList.add(mmm2);

        Model_LT mmm3 = new Model_LT();
        mmm3.setId("4");
        mmm3.setTitle("电子商务");
        mmm3.setContent("网上运营与销售，各种攻略全在这里了~");
        mmm3.setImgId(R.mipmap.lt_d);
        mmm3.setHotFlg("1");
        mList.add(mmm3);

        Model_LT mmm4 = new Model_LT();
        mmm4.setId("5");
        mmm4.setTitle("创业吧");
        mmm4.setContent("新手创业应该注意什么，专家帮你指点迷津");
        mmm4.setImgId(R.mipmap.lt_e);
        mmm4.setHotFlg("2");
        mList.add(mmm4);


    }

    /**
     * Appends thirteen entries with ids "1" to "13", setting only title and content, so image and
     * flag stay unset; unlike initData2 it does not clear mList first, so running it after
     * initData2 would leave ids "1" to "5" twice in the list.
     */
    private void initData() {
        Model_LT mmm = new Model_LT();
        mmm.setId("1");
        mmm.setTitle("整个朋友圈都在疯狂卸载APP！马云、李彦宏彻底失眠");
        mmm.setContent("2017年1月9日，颠覆的一刻来了！刚刚微信出大招了！一个坐拥8亿庞大用户群体的社交软件之一，它的这一次改革意义重大！");
        mList.add(mmm);

        Model_LT mmm1 = new Model_LT();
        mmm1.setId("2");
        mmm1.setTitle("携程CEO孙洁年会感言：让携程的员工成为最有激情的员工");
        mmm1.setContent("1月8日，在携程2016公司年会上，携程旅行网首席执行官（CEO）孙洁在为携程人和朋友们送上新年祝福的同时，也说出了她充满激情的期待与憧憬。");
        mList.add(mmm1);

        Model_LT mmm2 = new Model_LT();
        mmm2.setId("3");
        mmm2.setTitle("3个三千亿：恒大扩张背后的平衡术");
        mmm2.setContent("2017年1月6日，中国恒大（HK.3333）发布新一期业绩简报，其全年合同销售额合计3733.7亿，合同销售面积4469万平方米，双双行业第一。");
        mList.add(mmm2);

        Model_LT mmm3 = new Model_LT();
        mmm3.setId("4");
        mmm3.setTitle("为什么这家公司最有机会建成下一个现象级企业？");
        mmm3.setContent("说到构建生态，可能没有人比围棋高手更擅长。初期看似随意的落子，直到连成一片、互为呼应时，其用意才让人恍然大悟。");
        mList.add(mmm3);

        Model_LT mmm4 = new Model_LT();
        mmm4.setId("5");
        mmm4.setTitle("恭喜华为！今天，正式杀入美国！");
        mmm4.setContent("不破楼兰誓不还！今天，华为向14亿人宣布：Mate9正式在美国开卖！");
        mList.add(mmm4);

        Model_LT mmm5 = new Model_LT();
        mmm5.setId("6");
        mmm5.setTitle("2017，老板挺住，中国每个行业都将大洗牌！");
        mmm5.setContent("导读一个企业的成功，99%归功于老板。一个企业的失败，99%归咎于老板。2017年，考验的是老板。");
        mList.add(mmm5);

        Model_LT mmm6 = new Model_LT();
        mmm6.setId("7");
        mmm6.setTitle("狂风暴雨！三星宣布！苹果宣布！!华为宣布！！！");
        mmm6.setContent("三星宣布发现note7爆炸原因！北京时间2016年1月3日，据外媒知情人士的消息，");
        mList.add(mmm6);

        Model_LT mmm7 = new Model_LT();
        mmm7.setId("8");
        mmm7.setTitle("洞见2016｜从周边到全球：中国外交这一年的贡献与影响");
        mmm7.setContent("2016，世事巨变。英国脱欧和美国特朗普当选这两只“黑天鹅”不仅让世人跌破眼镜，更给西方政治");
        mList.add(mmm7);

        Model_LT mmm8 = new Model_LT();
        mmm8.setId("9");
        mmm8.setTitle("阿里巴巴集团CEO张勇：永远做别人没做过的事情，是阿里直面竞争的最佳策略");
        mmm8.setContent("我来杭州9年了，一直住在酒店里。有次跟苏宁的CEO吃饭，大家聊到房产的事情，因为杭州房价这些年涨了好多，很多人都买房投资，可是我从来没有想");
        mList.add(mmm8);

        Model_LT mmm9 = new Model_LT();
        mmm9.setId("10");
        mmm9.setTitle("傅成玉：中国经济已经不是“脱实向虚”，已“脱实成虚”了");
        mmm9.setContent("傅成玉北京大学国家发展研究院供图“中国经济已经不是脱实向虚了，已经是脱实成虚了。”");
        mList.add(mmm9);

        Model_LT mmm10 = new Model_LT();
        mmm10.setId("11");
        mmm10.setTitle("乐视网称正筹划产业资源整合，贾跃亭：越被黑，越坚韧");
        mmm10.setContent("乐视系的资金链困局传言开始波及乐视网（300104）12月7日晚间，乐视网公告称，");
        mList.add(mmm10);

        Model_LT mmm11 = new Model_LT();
        mmm11.setId("12");
        mmm11.setTitle("一步一血印！共和国正走在重返世界之巅的道路上！");
        mmm11.setContent("中国人有“大国情结”，因为这个国家曾领先世界上千年，后因内忧外患而跌入低谷，但通过长达百年的奋斗和牺牲，中国又快步赶了上来");
        mList.add(mmm11);

        Model_LT mmm12 = new Model_LT();
        mmm12.setId("13");
        mmm12.setTitle("别只知道董明珠，他才是千亿级格力的创建者！");
        mmm12.setContent("很少有人知道，在董明珠背后有这样一个人——格力前董事长朱江洪，他是千亿级格力的创建者，");
        mList.add(mmm12);

    }
}
