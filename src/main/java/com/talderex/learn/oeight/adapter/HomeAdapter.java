/*
 * Binds KaosModel rows into the item_home layout. Each row gets its time and title text, and its
 * image is loaded with Glide.
 */
package com.talderex.learn.oeight.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.entity.KaosModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class HomeAdapter extends BaseQuickAdapter<KaosModel, BaseViewHolder> {
    public HomeAdapter(ArrayList<KaosModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KaosModel kaosModel) {
        holder.setText(R.id.tv_time,kaosModel.getTime());
        holder.setText(R.id.tv_title,kaosModel.getTitle());
        // The image path is appended to a fixed host prefix. CenterCrop runs before
        // RoundedCorners, so the 20-pixel corner radius is cut from the already cropped bitmap.
        Glide.with(getContext()).load("https://kaoshi.china.com/"+kaosModel.getImage())
                .apply(new RequestOptions()
                .transform(new CenterCrop(),new RoundedCorners(20)))
                .into((ImageView) holder.getView(R.id.qiv_img));
    }
}
