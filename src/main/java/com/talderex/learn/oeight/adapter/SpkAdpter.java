/*
 * Lists OssFile entries in the item_spk layout. Only each file's getShowTitle text is bound, into
 * tv_name; no other field of the file is shown.
 */
package com.talderex.learn.oeight.adapter;

import androidx.annotation.NonNull;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.util.oss.OssFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class SpkAdpter extends BaseQuickAdapter<OssFile,BaseViewHolder> {

    public SpkAdpter(ArrayList<OssFile> spk) {
        super(R.layout.item_spk,spk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OssFile ossFile) {
        holder.setText(R.id.tv_name,ossFile.getShowTitle());
    }
}
