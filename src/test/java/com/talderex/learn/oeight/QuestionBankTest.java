/*
 * Robolectric tests of MainActivity's page 2 (LazyTkFragment) and the activities it opens: chapter
 * practice in QuetionActivity, review lists in WrongActivity, and the set lists in LnztActivity
 * and ZjlxActivity. setUp keeps main and the tab's view in fields. practise taps option rows so
 * the app saves WrongModel rows, which answer and assertAnswer read back by questioninfo_id.
 * review opens a list and waits for its row count, and refreshTab leaves page 2 and returns so the
 * tab's stats are shown again.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.talderex.learn.oeight.activity.LnztActivity;
import com.talderex.learn.oeight.activity.QuetionActivity;
import com.talderex.learn.oeight.activity.WrongActivity;
import com.talderex.learn.oeight.activity.ZjlxActivity;
import com.talderex.learn.oeight.entity.WrongModel;
import com.talderex.learn.oeight.fragment.LazyTkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 题库 tab, practice, review lists and the set lists, over the bundled bank (chapter 1 = questions 1-3). */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    private Activity main;
    private View tab;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
        TestSupport.openBank();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Through 我的 and 首页, so the 题库 page is made off-screen and dropped before it is first shown.
        for (int page : new int[]{3, 0, 2}) {
            ((QMUIViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
            // Idling after each switch runs the work that switch queued before the next switch is
            // made.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The fragment is found by its type; if none exists, tab stays null and the wait below
        // fails with a NullPointerException.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof LazyTkFragment) {
                tab = f.requireView();
            }
        }
        // This waits for the tab's counter to read "0/9" and for the chapter list to have rows, so
        // each test starts from a loaded, empty tab.
        TestSupport.idleUntil(() -> text(R.id.tv_jinfu).equals("0/9") && rv(tab, R.id.recycler_mine).getChildCount() > 0);
    }

    @Test
    public void chapterTapOpensPracticeWhichStoresAnswersAndFavourite() {
        assertEquals("0%", text(R.id.tvzql));
        assertEquals("还没开始做", text(R.id.tv_time));
        // Row 0 is chapter 1, which the intent names by its title extra.
        click(row(rv(tab, R.id.recycler_mine), 0));
        Intent chapter = TestSupport.nextStarted(main);
        assertEquals(QuetionActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("第一章 建设工程基本法律知识", chapter.getStringExtra("title"));
        Activity quest = practise(chapter);

        // These follow from practise's picks: question 1 (B) is stored as type 1, question 2 with
        // D tapped twice keeps "A,C" as type 2, and question 3 (A) is type 2. So 1 marks a right
        // answer and 2 a wrong one.
        assertAnswer(1, "B", 1);
        assertAnswer(2, "A,C", 2);
        assertAnswer(3, "A", 2);
        assertEquals(1, answer(1).getIsfar());

        // Reopened, the icon shows the favourite; a tap clears it.
        quest.finish();
        // With no picks, neither the options nor the favourite icon are tapped on reopening.
        quest = practise(chapter, new int[0][]);
        ImageView far = quest.findViewById(R.id.qmui_dialog_edit_right_icon);
        // scs shows a favourite and scu its absence, read from the drawable's resource id.
        assertEquals(R.mipmap.scs, shadowOf(far.getDrawable()).getCreatedFromResId());
        click(far);
        assertEquals(0, answer(1).getIsfar());
        assertEquals(R.mipmap.scu, shadowOf(far.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reviewListsMarkOptionsAndNotesFeedTheStats() {
        // This opens the same chapter by its "str" query instead of the title, with the default
        // picks.
        practise(new Intent(main, QuetionActivity.class).putExtra("str", "jsonbasemodel_id = 1"));
        // "3/9" counts the three answered questions, and 33.33% is one right answer out of three.
        refreshTab(3, R.id.tv_jinfu, "3/9");
        assertEquals("33.33%", text(R.id.tvzql));
        assertEquals("坚持做题1天", text(R.id.tv_time));
        assertEquals("还没开始做笔记", text(R.id.tv_yzt));

        // 错题: questions 2 and 3; in 3 (answer B, chosen A) B is marked right and A wrong.
        RecyclerView wrong = review(R.id.qib_xszn, "错题", 2);
        // Row 1 is question 3; options are indexed from 0, so option 0 is A and option 1 is B.
        View q3 = row(wrong, 1);
        assertTrue(((TextView) q3.findViewById(R.id.tv_dan)).getText().toString().contains("您的答案： A"));
        // The title must not show any "function" text.
        assertFalse(((TextView) q3.findViewById(R.id.tv_title)).getText().toString().contains("function"));
        assertEquals(R.drawable.bg_bar_red, mark(q3, 0));
        assertEquals(R.drawable.bg_theme_circle, mark(q3, 1));
        View q2 = row(wrong, 0);
        // Question 2's stored answer is "A,C", yet its B is marked as right and its D is plain.
        assertEquals(R.drawable.bg_theme_circle, mark(q2, 1));
        assertEquals(R.drawable.bg_topic, mark(q2, 3));

        // A note typed in the dialog is saved and shown.
        click(q2.findViewById(R.id.tv_ckjx));
        // find searches the dialog's views depth first and returns the first EditText, then the
        // first TextView reading "确定".
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class, null).setText("主体不含建筑物");
        click(find(dialog, TextView.class, "确定"));
        assertEquals("主体不含建筑物", answer(2).getNote());
        // The note appears on the row already shown, without reopening the list.
        assertEquals("主体不含建筑物", ((TextView) q2.findViewById(R.id.tv_bj)).getText().toString());

        // 我的收藏 holds question 1, whose text has no script tail; 历史记录 all three.
        View q1 = row(review(R.id.qib_scj, "我的收藏", 1), 0);
        assertTrue(((TextView) q1.findViewById(R.id.tv_title)).getText().toString().startsWith("下列法律文件中，属于法律的是"));
        // A right single-choice answer (question 1, B) shows its option as right.
        assertEquals(R.drawable.bg_theme_circle, mark(row(review(R.id.qib_lxls, "历史记录", 3), 0), 1));

        // Through 首页, which drops the 题库 page's view until it comes back.
        refreshTab(0, R.id.tv_yzt, "已做1条");
        // Once the tab is shown again, the 笔记 button opens a list holding the one note.
        review(R.id.bgv3, "笔记", 1);
    }

    @Test
    public void multipleChoiceIsScoredInOptionOrderAndEachPageShowsItsOwnAnswer() {
        click(row(rv(tab, R.id.recycler_mine), 0));
        Activity quest = practise(TestSupport.nextStarted(main), new int[0][]);
        RecyclerView pages = rv(quest.getWindow().getDecorView(), R.id.rv_quest);
        // Option 0 is A for question 1, whose answer is B. This wrong answer is why question 1
        // later stands alone in 错题 with selecttype 2.
        click(row(rv(row(pages, 0), R.id.rv_option), 0));

        // Question 2 (A,B,C) favourited unanswered: 我的收藏 shows it with only its right options marked.
        pages.smoothScrollToPosition(1);
        // This waits until the scroll stops and page 0 is no longer bound, so the favourite tap
        // that follows is made while question 2 is the page shown.
        TestSupport.idleUntil(() -> pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && pages.findViewHolderForAdapterPosition(0) == null);
        click(quest.findViewById(R.id.qmui_dialog_edit_right_icon));
        View favourite = row(review(R.id.qib_scj, "我的收藏", 1), 0);
        assertEquals(R.drawable.bg_theme_circle, mark(favourite, 0));
        assertEquals(R.drawable.bg_topic, mark(favourite, 3));

        // Tapped C, A, B it is right, and 错题 holds question 1 alone.
        for (int pick : new int[]{2, 0, 1}) {
            // Options 2, 0 and 1 are C, A and B; they are stored as "A,B,C", in option order, and
            // scored right.
            click(row(rv(row(pages, 1), R.id.rv_option), pick));
        }
        assertAnswer(2, "A,B,C", 1);
        View q3 = row(pages, 2);
        click(q3.findViewById(R.id.tv_ckjx));
        String shown = ((TextView) q3.findViewById(R.id.tv_dan)).getText().toString();
        // Question 3 is unanswered here, so the text after "您的答案：" must be empty rather than
        // another page's answer.
        assertEquals("", shown.substring(shown.indexOf("您的答案：") + 5).trim());
        review(R.id.qib_xszn, "错题", 1);
        assertEquals(2, answer(1).getSelecttype());
    }

    @Test
    public void setListsOpenTheirQuestionsAndNotesNeedOne() {
        // With no notes saved, the 笔记 button shows a toast and starts nothing.
        click(tab.findViewById(R.id.bgv3));
        assertEquals("您还没有开始记笔记", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        click(tab.findViewById(R.id.qib_gpkd));
        Activity lnzt = TestSupport.launch(TestSupport.nextStarted(main));
        assertTrue(lnzt instanceof LnztActivity);
        click(row(rv(lnzt.getWindow().getDecorView(), R.id.rv_lnzt), 0));
        Intent paper = TestSupport.nextStarted(lnzt);
        // Row 0 of the LnztActivity list opens the set with jsonbasemodel_id 3.
        assertEquals("jsonbasemodel_id = 3", paper.getStringExtra("str"));
        Activity quest = TestSupport.launch(paper);
        // That set has three questions, read as the practice list's item count.
        TestSupport.idleUntil(() -> rv(quest.getWindow().getDecorView(), R.id.rv_quest).getAdapter().getItemCount() == 3);

        click(tab.findViewById(R.id.bgv));
        Activity zjlx = TestSupport.launch(TestSupport.nextStarted(main));
        assertTrue(zjlx instanceof ZjlxActivity);
        click(row(rv(zjlx.getWindow().getDecorView(), R.id.rv_lnzt), 1));
        // Row 1 of the ZjlxActivity list opens set 2.
        assertEquals("jsonbasemodel_id = 2", TestSupport.nextStarted(zjlx).getStringExtra("str"));

        // A set with no questions opens empty, and its favourite button saves nothing.
        Activity none = TestSupport.launch(new Intent(main, QuetionActivity.class).putExtra("str", "jsonbasemodel_id = 9"));
        // This waits for the latest dialog to be dismissed before tapping the favourite icon on
        // the empty set.
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(none.findViewById(R.id.qmui_dialog_edit_right_icon));
        assertEquals(0, LitePal.count(WrongModel.class));

        // The random chapter picks one of the two chapters.
        click(tab.findViewById(R.id.qib_ksst));
        // The regex accepts set 1 or 2 only.
        assertTrue(TestSupport.nextStarted(main).getStringExtra("str").matches("jsonbasemodel_id = [12]"));
    }

    /** Opens chapter 1 and answers: 1 → B (right), favourite; 2 → A, C, D, D (toggled off); 3 → A (wrong). */
    private Activity practise(Intent intent) {
        // There is one inner array per page, in page order, holding the option indexes tapped in
        // order; a repeated index taps that option twice.
        return practise(intent, new int[][]{{1}, {0, 2, 3, 3}, {0}});
    }

    private Activity practise(Intent intent, int[][] picks) {
        Activity quest = TestSupport.launch(intent);
        RecyclerView pages = rv(quest.getWindow().getDecorView(), R.id.rv_quest);
        // This waits until all three questions are in the adapter before any tap.
        TestSupport.idleUntil(() -> pages.getAdapter().getItemCount() == 3);
        for (int page = 0; page < picks.length; page++) {
            for (int pick : picks[page]) {
                click(row(rv(row(pages, page), R.id.rv_option), pick));
            }
            if (page == 0) {
                // The favourite icon is tapped once, after page 0's picks, so only question 1 is
                // favourited; an empty picks array skips it.
                click(quest.findViewById(R.id.qmui_dialog_edit_right_icon));
            }
        }
        return quest;
    }

    private RecyclerView review(int button, String title, int rows) {
        click(tab.findViewById(button));
        Intent intent = TestSupport.nextStarted(main);
        assertEquals(WrongActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        RecyclerView list = rv(TestSupport.launch(intent).getWindow().getDecorView(), R.id.rv_quest);
        // review returns only once the adapter holds exactly rows items.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Leaves the tab for another page and comes back, until a stat reads as expected. */
    private void refreshTab(int page, int id, String expected) {
        QMUIViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(page, false);
        // Each switch is made without animation and idled, so the page is in place before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(() -> text(id).equals(expected));
    }

    private static WrongModel answer(long question) {
        // Returns the first WrongModel for the question; assertAnswer queries twice, once per
        // field.
        return LitePal.where("questioninfo_id = ?", String.valueOf(question)).findFirst(WrongModel.class);
    }

    private static void assertAnswer(long question, String check, int type) {
        assertEquals(check, answer(question).getSelectcheck());
        assertEquals(type, answer(question).getSelecttype());
    }

    private static int mark(View row, int option) {
        View name = row(rv(row, R.id.rv_option), option).findViewById(R.id.tv_name);
        // The option's tv_name background resource is how rows show right, wrong and plain
        // options.
        return shadowOf(name.getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static RecyclerView rv(View root, int id) {
        return root.findViewById(id);
    }

    /** The row at a position, scrolled to and laid out. */
    private static View row(RecyclerView rv, int position) {
        // This scrolls first and then waits for the holder, unlike NewsTest.row, which lays out
        // the list by hand.
        rv.scrollToPosition(position);
        TestSupport.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The text check casts to TextView, so text must be null when type is not a TextView.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The search goes depth first over child views, and the first match in tree order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
