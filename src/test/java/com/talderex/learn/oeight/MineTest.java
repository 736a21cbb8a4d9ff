/*
 * Robolectric tests of the page at index 3 of MainActivity's pager and of FeedbackActivity. Pages
 * and rows come from NewsTest.page and NewsTest.row, and started activities are read through
 * TestSupport.nextStarted or the activity's shadow. The stats test saves WrongModel rows directly
 * and then switches pages so the tab shows them. The feedback test checks the latest toast and
 * whether the form finishes.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.talderex.learn.oeight.activity.FeedbackActivity;
import com.talderex.learn.oeight.activity.PrivacyActivity;
import com.talderex.learn.oeight.entity.WrongModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab: answer stats, its rows, and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
        TestSupport.openBank();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void statsShowTheAnswerCountAndAccuracy() {
        View page = NewsTest.page(3);
        // Before any answer is saved, both the count and the accuracy read "0".
        assertEquals("0", text(page, R.id.num));
        assertEquals("0", text(page, R.id.lv));

        // These are three answers with selecttype 1, 2 and 2. The expected accuracy 33.33 is one
        // of three as a percentage with two decimals (1 / 3 × 100), which ties type 1 to a right
        // answer.
        for (int selecttype : new int[]{1, 2, 2}) {
            WrongModel answer = new WrongModel();
            answer.setSelectcheck("A");
            answer.setSelecttype(selecttype);
            answer.save();
        }
        QMUIViewPager pager = ((Activity) page.getContext()).findViewById(R.id.pager);
        // Going to page 2 and back to page 3 is how the test makes the page reread the saved
        // answers; idleUntil then waits for the count to reach "3".
        pager.setCurrentItem(2);
        pager.setCurrentItem(3);
        TestSupport.idleUntil(() -> text(page, R.id.num).equals("3"));
        assertEquals("33.33", text(page, R.id.lv));
    }

    @Test
    public void rowsOpenFeedbackPolicyAndAgreement() {
        View page = NewsTest.page(3);
        Activity main = (Activity) page.getContext();
        RecyclerView rv = page.findViewById(R.id.recycler_mine);

        NewsTest.row(rv, 0).performClick();
        assertEquals(FeedbackActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());

        NewsTest.row(rv, 1).performClick();
        // Row 1 starts nothing: after idling, the shadow holds no started activity.
        TestSupport.idleUntil(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Rows 2 and 3 both open PrivacyActivity, with the "type" extra 0 and 1; the default -1
        // makes a missing extra fail.
        for (int type = 0; type <= 1; type++) {
            NewsTest.row(rv, 2 + type).performClick();
            Intent intent = TestSupport.nextStarted(main);
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackNeedsTextInAnyOneField() {
        int[] fields = {R.id.etContent, R.id.etContent1, R.id.etContent2};
        Activity blank = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        for (int field : fields) {
            ((EditText) blank.findViewById(field)).setText("  ");
        }
        // Each field holds only spaces, so the form must trim before checking: submitting shows
        // "未输入内容" and the activity stays open.
        blank.findViewById(R.id.btnSubmit).performClick();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());

        // There is one pass per field: that field gets text padded with spaces and the others a
        // single space, so text in any one of the three is enough for "提交成功" and finishing.
        for (int filled : fields) {
            Activity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            for (int field : fields) {
                ((EditText) form.findViewById(field)).setText(field == filled ? " 有问题 " : " ");
            }
            form.findViewById(R.id.btnSubmit).performClick();
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertTrue(form.isFinishing());
        }
    }
}
