/*
 * Main screen: four bottom tabs drive a pager of four fragments, with banner and full-screen ads
 * on top. init runs initTabs, then initPages, then showDialogAd. initTabs adds tabs in a fixed
 * order. initPages builds the fragment list in the same index order and links the pager to the tab
 * segment, so tab i selects pager position i. The views used here are bound by
 * MainActivity_ViewBinding, so they must exist before init runs.
 */
package com.talderex.learn.oeight;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;
import com.talderex.learn.oeight.ad.AdManager;
import com.talderex.learn.oeight.base.BaseFragment;
import com.talderex.learn.oeight.fragment.LazyHomeFragment;
import com.talderex.learn.oeight.fragment.LazySpkFragment;
import com.talderex.learn.oeight.fragment.LazyTkFragment;
import com.talderex.learn.oeight.fragment.LazyMineFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    /**
     * Pages in pager order; built once in initPages and then read by PageAdapter, which keeps the
     * same list rather than a copy.
     */
    private ArrayList<BaseFragment> mPages;
    private Map<String, Boolean> dialogMap = new HashMap<>();
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Fades this screen in and the previous one out instead of using the default slide.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    /**
     * Stops before any ad call when AdConfig.adDisable is set. The full-screen video load runs
     * only when AdConfig.vacation equals 2. The banners load in every other case.
     */
    private void showDialogAd() {
        if (AdConfig.adDisable)
            return;
        if (AdConfig.vacation == 2) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
        // The second banner container has no bound field, so it is looked up by id here.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView_2));
    }

    private void initTabs() {
        // One builder is reused for all four tabs, so the typeface, scale and text size set once
        // here carry into every build call below; each tab only swaps its drawables and label.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // The same 13sp value, converted to pixels, is used for both the normal and the selected
        // size, so the label does not resize when a tab is selected.
        builder.setSelectedIconScale(1.0f).setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13))
                .setDynamicChangeIconColor(false);
        QMUITab one = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab two = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("发现")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab three = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("题库")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab four = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        // The add order gives the tabs indices 0 to 3, which must match the order of mPages in
        // initPages or taps will open the wrong page.
        tabSegment.addTab(one);
        tabSegment.addTab(two);
        tabSegment.addTab(three);
        tabSegment.addTab(four);
        // Makes the segment lay out the tabs added above.
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new LazySpkFragment());
        mPages.add(new LazyHomeFragment());
        mPages.add(new LazyTkFragment());
        mPages.add(new LazyMineFragment());
        // The adapter reads positions from mPages, so this must come after the list is filled.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // With swiping off, the page only changes through a tab tap.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of rebuilding them from adapter
        // titles, which PageAdapter does not provide; this is why initTabs must run first.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * getItem returns the fragment instances created in initPages instead of making new ones, and
     * getCount is the list size, four here.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
