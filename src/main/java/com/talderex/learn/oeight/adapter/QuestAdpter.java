/*
 * Shows one question per page: its type, a position counter, the HTML stem, a hidden answer and
 * analysis, and a nested OptionAdpter for its options. Each tap on an option updates that
 * OptionAdpter's selection and turns it into letters. The letters are shown next to the correct
 * answer, and a WrongModel row is saved through LitePal with today's date. The dananl field
 * carries the letters from the tap handler into the answer text.
 */
package com.talderex.learn.oeight.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.QuestionInfo;
import com.talderex.learn.oeight.entity.WrongModel;
import com.talderex.learn.oeight.util.ImageGetter;
import com.talderex.learn.oeight.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.litepal.LitePal;

public class QuestAdpter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {
    /**
     * A single field for the whole adapter; convert clears it, and whichever page last handled a
     * tap overwrites it.
     */
    private String dananl;

    public QuestAdpter(ArrayList<QuestionInfo> data) {
        super(R.layout.item_quest, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionInfo questionInfo) {
        TextView titview = holder.getView(R.id.tv_title);
        holder.setText(R.id.tv_dsx, QuestionInfo.getQuestionTypeStr(questionInfo.getQuestionType()));
        // The counter is one-based, so the third of ten questions shows "3/10".
        holder.setText(R.id.tv_num, holder.getAdapterPosition() +1 + "/" + getData().size());
        // As in OptionAdpter, text from the first "(function(){" onward is removed before the HTML
        // is parsed.
        if (questionInfo.getContent().contains("(function(){")) {
            titview.setText(getClickableHtml(questionInfo.getContent().replace(questionInfo.getContent().substring(questionInfo.getContent().indexOf("(function(){")),""),titview));
        } else {
            titview.setText(getClickableHtml(questionInfo.getContent(),titview));
        }
        final TextView ckjx = holder.getView(R.id.tv_ckjx);
        TextView tvjx=holder.getView(R.id.tv_jx);
        // Each bound page starts with no answer of its own.
        dananl = "";
        // The answer line is filled here but stays hidden until the reveal button is tapped.
        holder.setText(R.id.tv_dan, HtmlCompat.fromHtml("<font color=\"#000000\">正确答案：</font> <font color=\"#23BE66\">" + questionInfo.getAnswers() + "</font><br>" +
                        "<font color=\"#000000\">您的答案：</font> <font color=\"#23BE66\">" + dananl+"</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (questionInfo.getTextAnalysis().contains("(function(){")) {
            tvjx.setText(getClickableHtml(questionInfo.getTextAnalysis().replace(questionInfo.getTextAnalysis().substring(questionInfo.getTextAnalysis().indexOf("(function(){")),""),tvjx));
        } else {
            tvjx.setText(getClickableHtml(questionInfo.getTextAnalysis(),tvjx));
        }
        // Each bind resets visibility: the reveal button shows, and the answer, tv_ckkx and the
        // analysis hide. Recycled views therefore never keep an earlier page's revealed state.
        holder.setGone(R.id.tv_ckjx,false);
        holder.setGone(R.id.tv_dan,true);
        holder.setGone(R.id.tv_ckkx,true);
        holder.setGone(R.id.tv_jx,true);

        // Tapping reveal swaps these: the button hides, and the answer, tv_ckkx and the analysis
        // show.
        ckjx.setOnClickListener(v -> {
            holder.setGone(R.id.tv_ckjx,true);
            holder.setGone(R.id.tv_dan,false);
            holder.setGone(R.id.tv_ckkx,false);
            holder.setGone(R.id.tv_jx,false);
        });
        // A new OptionAdpter is made on every bind, so selection highlights are not kept when a
        // page is bound again, although its saved WrongModel stays.
        final OptionAdpter optionAdpter = new OptionAdpter(questionInfo.getOptions());
        optionAdpter.settype(questionInfo.getQuestionType());
        RecyclerView rvOption = holder.getView(R.id.rv_option);
        rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOption.setAdapter(optionAdpter);
        optionAdpter.setOnItemClickListener((adapter, view, position) -> {
            optionAdpter.setchang(position);
            // Looks up the stored record for this question so that later taps update it rather
            // than add a second row; a fresh record is made only when none exists.
            WrongModel wrongModel = LitePal.where("questioninfo_id =?", "" + questionInfo.getId()).findFirst(WrongModel.class);
            if (wrongModel == null) {
                wrongModel = new WrongModel();
            }
            if (questionInfo.getQuestionType() == QuestionInfo.TYPE_Single_Choice) {
                wrongModel.setQuestiontype(questionInfo.getQuestionType());
                wrongModel.setQuestioninfo_id(questionInfo.getId());
                // clickpo maps to a letter; positions beyond 3 fall outside the switch and give an
                // empty answer string.
                if (optionAdpter.getClickpo() != -1) {
                    String sdan = "";
                    switch (optionAdpter.getClickpo()) {
                        case 0:
                            sdan = "A";
                            break;
                        case 1:
                            sdan = "B";
                            break;
                        case 2:
                            sdan = "C";
                            break;
                        case 3:
                            sdan = "D";
                            break;
                    }
                    dananl = sdan;
                    if (TextUtils.isEmpty(dananl)) {
                        sdan = "";
                        dananl = sdan;
                    }
                    holder.setText(R.id.tv_dan, HtmlCompat.fromHtml("<font color=\"#000000\">正确答案：</font> <font color=\"#23BE66\">" + questionInfo.getAnswers() + "</font><br>" +
                                    "<font color=\"#000000\">您的答案：</font> <font color=\"#23BE66\">" + dananl+"</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                    wrongModel.setSelectcheck(sdan);
                    // Exact string match against getAnswers: selecttype is 1 when they are equal,
                    // 2 otherwise, and 3 when nothing is selected.
                    if (TextUtils.equals(questionInfo.getAnswers(), sdan)) {
                        wrongModel.setSelecttype(1);
                    } else {
                        wrongModel.setSelecttype(2);
                    }
                } else {
                    wrongModel.setSelecttype(3);
                }
                // Today's date goes both into the record and to Utils.addtianshu before the save.
                wrongModel.setInputtiem(gettime());
                Utils.addtianshu(gettime());
                wrongModel.save();
            } else {
                wrongModel.setQuestiontype(questionInfo.getQuestionType());
                wrongModel.setQuestioninfo_id(questionInfo.getId());
                if (!optionAdpter.getListpos().isEmpty()) {
                    // Copied so that sorting does not reorder OptionAdpter's own list.
                    ArrayList<Integer> listpos = new ArrayList<>(optionAdpter.getListpos());
                    // Letters follow option order, so picking C then A gives "A,C".
                    Collections.sort(listpos);
                    StringBuilder sp=new StringBuilder();
                    // The first letter starts the builder, and each later letter is joined with a
                    // comma.
                    for (int po:listpos){
                        if (sp.toString().equals("")) {
                            sp = new StringBuilder(getabc(po));
                        } else {
                            sp.append(",").append(getabc(po));
                        }
                    }
                    dananl=sp.toString();
                    if (TextUtils.isEmpty(dananl)) {
                        dananl="";
                    }
                    wrongModel.setSelectcheck(sp.toString());
                    holder.setText(R.id.tv_dan,HtmlCompat.fromHtml("<font color=\"#000000\">正确答案：</font> <font color=\"#23BE66\">"+questionInfo.getAnswers()+"</font><br>" +
                                    "<font color=\"#000000\">您的答案：</font> <font color=\"#23BE66\">"+dananl+"</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                    // Same check as for single choice. Picks B and D give "B,D", which matches an
                    // answer of "B,D" and sets selecttype 1; "A,B" against "B,D" sets 2.
                    if (TextUtils.equals(questionInfo.getAnswers(),sp.toString())){
                        wrongModel.setSelecttype(1);
                    }else {
                        wrongModel.setSelecttype(2);
                    }
                }else {
                    // Toggling every option off again leaves the list empty and records selecttype
                    // 3.
                    wrongModel.setSelecttype(3);
                }
                Utils.addtianshu(gettime());
                wrongModel.setInputtiem(gettime());
                wrongModel.save();
            }
        });

    }

    /**
     * Same rendering as in OptionAdpter: img tags go through ImageGetter, and each link gets an
     * extra ClickableSpan with the URLSpan's range and flags.
     */
    private CharSequence getClickableHtml(String htm,TextView textView) {
        ImageGetter imageGetter = new ImageGetter(getContext(), textView);
        Spanned spanned = HtmlCompat.fromHtml(htm, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter,null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] urls = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan url : urls) {
            setLinkClickable(spannableStringBuilder, url);
        }
        return spannableStringBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        // The span ignores clicks and only restyles the link, without an underline, in #00ce88.
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#00ce88"));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    /**
     * Formats the current date as yyyy-MM-dd, so every tap on the same day stores the same value.
     */
    private String gettime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(Calendar.getInstance().getTime());
    }
    /**
     * 传入数字 对应的A-F
     */
    private String getabc(int i) {
        String s = "";
        // Any index outside 0 to 5 returns the empty string set above.
        switch (i) {
            case 0:
                s = "A";
                break;
            case 1:
                s = "B";
                break;
            case 2:
                s = "C";
                break;
            case 3:
                s = "D";
                break;
            case 4:
                s = "E";
                break;
            case 5:
                s = "F";
                break;
        }
        return s;
    }
}
