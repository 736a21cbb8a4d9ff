/*
 * Robolectric tests of MainActivity's page 1, the ListzxActivity lists and the ZhixunActivity
 * article. TITLES holds the expected titles for each news type. showsRows waits until a list's
 * titles equal that entry, and opens taps a row, launches the ZhixunActivity it starts and waits
 * for its tv_context text. page and row are package-visible, so MineTest uses them too.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.talderex.learn.oeight.activity.ListzxActivity;
import com.talderex.learn.oeight.activity.ZhixunActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 发现 tab and the news lists, with the bundled news rows (tools/make_db.py). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * TITLES is indexed by type minus one, so showsRows(rv, 3) expects the third list; each inner
     * list is the full set of titles in row order.
     */
    private static final List<List<String>> TITLES = Arrays.asList(
            Arrays.asList("备考建议：先把教材通读一遍", "做题时怎样用好错题本", "案例题答题要点"),
            Arrays.asList("考试报名流程说明", "考试科目与题型介绍", "准考证打印提示"),
            Arrays.asList("施工许可新规要点解读", "考生关注：各地考试时间安排", "近年考试通过率分析"),
            Arrays.asList("章节练习题库已更新", "历年真题栏目上线", "收藏与笔记功能说明"));

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
        TestSupport.openBank();
    }

    /** The page of MainActivity's pager, shown. */
    static View page(int index) {
        // A fresh MainActivity is built on each call, so pages from separate calls share no views.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        TestSupport.idleUntil(() -> true);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** Lays out every row and returns the row at that position. */
    static View row(RecyclerView rv, int position) {
        // An exact 1000 by 10000 pixel size lays out rows up to that height, so
        // findViewHolderForAdapterPosition finds them; a row placed past it would give null and a
        // NullPointerException on itemView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 10000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // This calls row for each position, so the list is measured and laid out again for each
        // title.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(rv, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static void showsRows(RecyclerView rv, int type) {
        // The whole list must match, so a wrong order or count keeps idleUntil waiting instead of
        // passing.
        TestSupport.idleUntil(() -> titles(rv).equals(TITLES.get(type - 1)));
    }

    /** Taps the row and checks that the article opened shows the given text. */
    private static void opens(Activity from, RecyclerView rv, int position, String details) {
        row(rv, position).performClick();
        Intent intent = TestSupport.nextStarted(from);
        assertEquals(ZhixunActivity.class.getName(), intent.getComponent().getClassName());
        TextView text = TestSupport.launch(intent).findViewById(R.id.tv_context);
        // This compares the exact article text, including the line break between its two
        // sentences.
        TestSupport.idleUntil(() -> details.equals(text.getText().toString()));
    }

    @Test
    public void tabListsTypeOneThenTypeTwoAndOpensTheTappedArticle() {
        View page = page(1);
        Activity main = (Activity) page.getContext();
        RecyclerView rv = page.findViewById(R.id.recycler_mine);
        // The tab first lists type 1; tv_kc switches it to type 2 and tv_tj back to type 1.
        showsRows(rv, 1);
        opens(main, rv, 0, "第一轮复习以通读教材为主，不必急于做题。\n每读完一章，用章节练习检查一遍，把做错的题收进错题本。");

        page.findViewById(R.id.tv_kc).performClick();
        showsRows(rv, 2);
        opens(main, rv, 2, "准考证一般在考前一周开放打印。\n请核对姓名、证件号码和考点信息，考试当天携带准考证和有效身份证件。");

        page.findViewById(R.id.tv_tj).performClick();
        showsRows(rv, 1);
    }

    @Test
    public void buttonsOpenTheListOfTheirTypeWhoseRowsOpenTheirArticle() {
        View page = page(1);
        Activity main = (Activity) page.getContext();
        int[] buttons = {R.id.qib_gpkd, R.id.qib_ksdt, R.id.qib_xszn};
        // This array runs parallel to buttons: qib_gpkd opens type 4, qib_ksdt type 3 and qib_xszn
        // type 2. Only the type 3 list also has a row opened.
        int[] types = {4, 3, 2};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent intent = TestSupport.nextStarted(main);
            assertEquals(ListzxActivity.class.getName(), intent.getComponent().getClassName());
            Activity list = TestSupport.launch(intent);
            RecyclerView rv = list.findViewById(R.id.rv);
            showsRows(rv, types[i]);
            if (types[i] == 3) {
                opens(list, rv, 1, "各地考试时间以当地人事考试机构发布的通知为准。\n请提前查看考点位置，预留路上时间。");
            }
        }
    }
}
