/*
 * Binds each wrong-answer record to a row showing its question, the correct and chosen answers,
 * the analysis and the user's note. On each bind the question is loaded with LitePal. Its content
 * and analysis are rendered as HTML with images and recolored links. A fresh wrongopAdpter is set
 * up for the options list; it is given the question type first, then the correct and chosen
 * answers, and only then the options. The note button opens an edit dialog whose confirm action
 * saves non-empty text on the record and writes it into the row.
 */
package com.talderex.learn.oeight.adapter;

import android.graphics.Color;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.QuestionInfo;
import com.talderex.learn.oeight.entity.WrongModel;
import com.talderex.learn.oeight.util.ImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;

import org.litepal.LitePal;

public class WrongAdpter extends BaseQuickAdapter<WrongModel, BaseViewHolder> {
    public WrongAdpter(ArrayList<WrongModel> wrongModels) {
        super(R.layout.ietm_wrong, wrongModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongModel item) {
        // Passing true to findFirst makes LitePal load the question's associated models eagerly as
        // well.
        QuestionInfo info = LitePal.where("id = " + item.getQuestioninfo_id()).findFirst(QuestionInfo.class, true);
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_bj, item.getNote());
        String co = info.getContent();
        // Cuts the text from the first "(function(){" to the end, when it is there, so only the
        // markup before that marker is rendered.
        String c1 = co;
        if (co.contains("(function(){")) {
            c1 = co.replace(co.substring(co.indexOf("(function(){")), "");
        }
        tv_title.setText(getClickableHtml(c1, tv_title));
        TextView tv_ckjx = helper.getView(R.id.tv_ckjx);
        TextView tv_jx = helper.getView(R.id.tv_jx);
        // Both answer lines share one TextView: black labels, the answers in green, separated by a
        // line break.
        helper.setText(R.id.tv_dan, HtmlCompat.fromHtml("<font color=\"#000000\">正确答案：</font> " + "<font color=\"#23BE66\">" + info.getAnswers() + "</font>" + "<br>" + "<font color=\"#000000\">您的答案：</font> " + "<font color=\"#23BE66\">" + item.getSelectcheck() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The analysis is trimmed at the first "(function(){" in the same way as the content
        // above.
        co = info.getTextAnalysis();
        c1 = co;
        if (co.contains("(function(){")) {
            c1 = co.replace(co.substring(co.indexOf("(function(){")), "");
        }
        tv_jx.setText(getClickableHtml(c1, tv_jx));
        // Passing false to setGone makes these four views visible on every row.
        helper.setGone(R.id.tv_ckjx, false);
        helper.setGone(R.id.tv_dan, false);
        helper.setGone(R.id.tv_ckkx, false);
        helper.setGone(R.id.tv_jx, false);
        tv_ckjx.setText("笔记");
        // The listener is set again on each bind, and its lambda captures this item and helper, so
        // confirming writes to the record currently bound to the row.
        tv_ckjx.setOnClickListener(v -> {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
            builder.setTitle("笔记")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .setPlaceholder("在此输入您的笔记")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        CharSequence note = builder.getEditText().getText();
                        // Empty input leaves the stored note unchanged; the dialog closes either
                        // way.
                        if (note != null && note.length() > 0) {
                            // 如果输入框获取得到文字
                            item.setNote(note.toString());
                            // The record is saved before the row text changes, so the note shown
                            // matches the one stored.
                            item.save();
                            helper.setText(R.id.tv_bj, note);
                        }
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });
        // A new option adapter is needed on every bind because setdan and setwdxx only append to
        // its answer lists; a reused adapter would keep the previous question's marks.
        wrongopAdpter itemadpter = new wrongopAdpter(new ArrayList<>());
        // settype has to come first, because setdan and setwdxx branch on the multi-answer flag it
        // sets.
        itemadpter.settype(item.getQuestiontype());
        itemadpter.setdan(info.getAnswers());
        itemadpter.setwdxx(item.getSelectcheck());
        RecyclerView rv_option = helper.getView(R.id.rv_option);
        rv_option.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_option.setAdapter(itemadpter);
        itemadpter.setNewInstance(info.getOptions());
        itemadpter.notifyDataSetChanged();
    }


    /**
     * 通过 HtmlCompat 设置的 String 有 ClickableSpan ，TextPaint 的颜色为 color
     * 去掉下划线代码
     *
     * @param html :文本 html
     * @return CharSequence
     */
    private CharSequence getClickableHtml(String html, TextView textView) {
        // ImageGetter is given the target TextView so that images in the HTML are loaded for it;
        // no tag handler is passed.
        Spanned spannedHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, new ImageGetter(getContext(), textView), null);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Every URLSpan across the whole text is collected before any new span is added.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Lays a ClickableSpan over the same start, end and flags as the given URLSpan and draws it
     * without an underline in #00ce88; the URLSpan itself stays on the text.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#00ce88"));
            }

            @Override
            public void onClick(View widget) {

            }

        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
}
