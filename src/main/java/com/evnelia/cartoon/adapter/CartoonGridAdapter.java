/*
 * Shows each address of the given list in an item_image cell, loaded into its iv image view by
 * Glide. The base adapter keeps the list and handles clicks.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minq.usiu.waj.R;

import java.util.List;

/**
 * A grid of pictures given by their addresses.
 */
public class CartoonGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CartoonGridAdapter(List<String> images) {
        super(R.layout.item_image, images);
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        // The address may be a network URL or an asset address built by CartoonDataSource.assets.
        Glide.with(getContext()).load(image).into((ImageView) holder.getView(R.id.iv));
    }
}
