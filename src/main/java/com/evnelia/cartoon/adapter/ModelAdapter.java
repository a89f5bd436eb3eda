/*
 * Shows the template pictures in item_image cells and frames the selected one by painting the
 * cell's background in the primary colour. getSelectedPosition lets the caller read which template
 * is chosen.
 */
package com.evnelia.cartoon.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minq.usiu.waj.R;

import java.util.List;

/**
 * The templates of the drawing board; the selected one is framed in the primary colour.
 */
public class ModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no template is chosen, which callers can test through getSelectedPosition.
     */
    private int selectedPosition = -1;

    public ModelAdapter(List<String> images) {
        super(R.layout.item_image, images);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every cell rather than only the old and new ones, so one call clears the old
        // frame and draws the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        Glide.with(getContext()).load(image).into((ImageView) holder.getView(R.id.iv));
        holder.itemView.setBackgroundColor(holder.getLayoutPosition() == selectedPosition
                ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.TRANSPARENT);
    }
}
