/*
 * Renders one question's options, each row a label plus HTML content, and tracks which rows are
 * chosen. settype picks single mode, which uses clickpo, or multi mode, which uses listpos.
 * setchang updates that state on each tap, and convert highlights rows from it with
 * bg_theme_circle or bg_topic. QuestAdpter reads the choice back through getClickpo and
 * getListpos.
 */
package com.talderex.learn.oeight.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.OptionsMOdel;
import com.talderex.learn.oeight.entity.QuestionInfo;
import com.talderex.learn.oeight.util.ImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OptionAdpter extends BaseQuickAdapter<OptionsMOdel, BaseViewHolder> {
    /**
     * True for every question type other than TYPE_Single_Choice, so all of those types toggle
     * rows.
     */
    private boolean ischeckbox=false;
    /**
     * Position of the chosen row; it stays -1 until the first pick.
     */
    private int clickpo = -1;
    /**
     * Positions toggled on in multi mode, kept in tap order.
     */
    private final ArrayList<Integer> listpos = new ArrayList<>();

    public OptionAdpter(List<OptionsMOdel> data) {
        super(R.layout.item_option, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OptionsMOdel optionsMOdel) {
        TextView viewById = holder.getView(R.id.tv_cent);
        holder.setText(R.id.tv_name, optionsMOdel.getName());
        // Content from the first "(function(){" to the end is dropped, so "Text(function(){x})"
        // renders as "Text".
        if (optionsMOdel.getContent().contains("(function(){")) {
            viewById.setText(getClickableHtml(optionsMOdel.getContent().replace(optionsMOdel.getContent().substring(optionsMOdel.getContent().indexOf("(function(){")), ""), viewById));
        }else {
            viewById.setText(getClickableHtml(optionsMOdel.getContent(),viewById));
        }
        if (!ischeckbox) {
            if (clickpo == holder.getAdapterPosition()) {
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_theme_circle);
            } else {
                holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_topic);
            }
        } else {
            if (listpos.contains(holder.getAdapterPosition())) {
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_theme_circle);
            } else {
                holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_topic);
            }
        }
    }

    public void settype(int type) {
        // convert and setchang both branch on this flag, so set it before the first tap.
        ischeckbox= type != QuestionInfo.TYPE_Single_Choice;
    }

    public void setchang(int position) {
        notifyItemChanged(position);
        if (!ischeckbox) {
            if (clickpo == -1) {
                clickpo = position;
            } else {
                // Both the new row and the old row are refreshed so the old highlight clears;
                // tapping the same row again keeps it chosen.
                int s = clickpo;
                clickpo = position;
                notifyItemChanged(position);
                notifyItemChanged(s);
            }
        } else {
            if (listpos.contains(position)) {
                // The cast makes remove work by value, not by index. With [1,3], tapping row 1
                // leaves [3], whereas remove(1) would drop the 3.
                listpos.remove((Integer) position);
            } else {
                listpos.add(position);
            }
        }
    }

    public int getClickpo() {
        return clickpo;
    }

    /**
     * Returns the live list, so QuestAdpter copies it before sorting.
     */
    public ArrayList<Integer> getListpos() {
        return listpos;
    }

    /**
     * ImageGetter supplies drawables for img tags while parsing. Each URLSpan found then gets a
     * restyled ClickableSpan over the same range with the same flags.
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
        // Clicks do nothing; the span only draws the link in #00ce88 without an underline.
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
}
