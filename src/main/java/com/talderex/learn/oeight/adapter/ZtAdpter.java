/*
 * Lists Xitimodel entries with the item_zt layout, each row showing only the entry's name in
 * tv_title.
 */
package com.talderex.learn.oeight.adapter;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.Xitimodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class ZtAdpter extends BaseQuickAdapter<Xitimodel, BaseViewHolder> {
    public ZtAdpter(ArrayList<Xitimodel> xitimodels) {
        super(R.layout.item_zt, xitimodels);
    }

    @Override
    protected void convert(BaseViewHolder helper, Xitimodel item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
