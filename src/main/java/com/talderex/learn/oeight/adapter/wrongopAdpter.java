/*
 * Marks the option letters of one question to show which options are correct and which one the
 * user picked. The owner calls settype, then setdan with the correct answer and setwdxx with the
 * chosen answer. getabc maps the letters A to F to positions 0 to 5. These are stored as single
 * positions for single choice and in lists otherwise. convert then compares each row's adapter
 * position with those values.
 */
package com.talderex.learn.oeight.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.OptionsMOdel;
import com.talderex.learn.oeight.entity.QuestionInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class wrongopAdpter extends BaseQuickAdapter<OptionsMOdel, BaseViewHolder> {
    public wrongopAdpter(List<OptionsMOdel> models) {
        super(R.layout.item_option, models);
    }

    /**
     * True for every question type except single choice; when true, the lists are used instead of
     * the single positions.
     */
    private boolean ischeckbox = false;
    /**
     * The user's chosen position for single choice, drawn red; -1 marks no option.
     */
    private int wrongpos = -1;
    private final ArrayList<Integer> listwds = new ArrayList<>();
    private final ArrayList<Integer> danlist = new ArrayList<>();
    /**
     * The correct position for single choice, drawn as correct.
     */
    private int clickpo = -1;

    @Override
    protected void convert(BaseViewHolder helper, OptionsMOdel item) {
        TextView tvcenter = helper.getView(R.id.tv_cent);
        helper.setText(R.id.tv_name, item.getName());
        tvcenter.setText(HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // A recycled row starts unmarked.
        helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_topic);
        //多选题的答案展示
        if (ischeckbox) {
            if (listwds.contains(helper.getAdapterPosition())) {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_bar_red);
            }
            // This check runs after the chosen list, so a position that is in both lists ends up
            // drawn as correct.
            if (danlist.contains(helper.getAdapterPosition())) {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_theme_circle);
            }
            //单选题的答案展示
        } else {
            if (wrongpos == helper.getAdapterPosition()) {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_bar_red);
            }
            // Applied last, so a chosen option that is also correct shows as correct.
            if (clickpo == helper.getAdapterPosition()) {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_theme_circle);
            }
        }

    }

    public void setdan(String answer) {
        if (ischeckbox) {
            // Text longer than two characters is split on commas: "A,C" gives positions 0 and 2,
            // while a lone "A" is passed whole to getabc.
            if (answer.length() > 2) {
                for (String s : answer.split(",")) {
                    danlist.add(getabc(s));
                }
            } else {
                danlist.add(getabc(answer));
            }
        } else {
            // For single choice the one letter becomes the position, so "B" sets clickpo to 1.
            clickpo = getabc(answer);
        }
    }

    public void setwdxx(String answer) {
        if (ischeckbox) {
            // A record with no chosen answer adds -1, which marks no option.
            if (answer != null && answer.length() > 2) {
                for (String s : answer.split(",")) {
                    listwds.add(getabc(s));
                }
            } else {
                listwds.add(getabc(answer));
            }
        } else {
            wrongpos = getabc(answer);
        }
    }

    public void settype(int type) {
        ischeckbox = type != QuestionInfo.TYPE_Single_Choice;
    }

    @SuppressWarnings("all")
    private int getabc(String abc) {
        // Null or empty text gives -1, and so does anything other than a single capital A to F;
        // the token " B" from splitting "A, B" also maps to -1.
        if (TextUtils.isEmpty(abc)) return -1;
        int pos;
        switch (abc) {
            case "A":
                pos = 0;
                break;
            case "B":
                pos = 1;
                break;
            case "C":
                pos = 2;
                break;
            case "D":
                pos = 3;
                break;
            case "E":
                pos = 4;
                break;
            case "F":
                pos = 5;
                break;
            default:
                pos = -1;
        }
        return pos;
    }
}
