/*
 * Binds each DataBean of a banner to the banner's image view by loading its imageUrl with Glide.
 * The base banner adapter creates the holders, so only binding is done here.
 */
package com.evnelia.cartoon.adapter;

import com.bumptech.glide.Glide;
import com.evnelia.cartoon.entity.DataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class AvatarBannerAdapter extends BannerImageAdapter<DataBean> {

    public AvatarBannerAdapter(List<DataBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        // Glide.with(itemView) ties the load to the view's lifecycle.
        Glide.with(holder.itemView).load(data.imageUrl).into(holder.imageView);
    }
}
