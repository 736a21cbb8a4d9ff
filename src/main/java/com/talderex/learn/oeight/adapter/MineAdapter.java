/*
 * Shows one image per row from a list of drawable resource ids. convert passes each id straight to
 * setImageResource on iv_item_mine.
 */
package com.talderex.learn.oeight.adapter;

import androidx.annotation.NonNull;

import com.talderex.learn.oeight.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MineAdapter(List<Integer> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item_mine,item);
    }
}
