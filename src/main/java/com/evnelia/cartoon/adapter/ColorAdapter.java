/*
 * Shows each colour as a filled color view and frames the one at selectedPosition by painting the
 * cell's own background. setSelectedPosition redraws every cell so the frame moves to the new
 * choice.
 */
package com.evnelia.cartoon.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.data.CartoonDataSource;
import com.minq.usiu.waj.R;

/**
 * The pen colours of CartoonDataSource.getColorList(), in its order; the selected one is framed in
 * the primary colour.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 matches no position, so nothing is framed until a colour is selected.
     */
    private int selectedPosition = -1;

    public ColorAdapter() {
        super(R.layout.item_color, CartoonDataSource.getColorList());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        holder.setBackgroundColor(R.id.color, color);
        // The frame is the item view's background showing around the inner color view; every other
        // cell is set transparent, so a recycled cell loses an old frame.
        holder.itemView.setBackgroundColor(holder.getLayoutPosition() == selectedPosition
                ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.TRANSPARENT);
    }
}
