/*
 * Fixes the list to a horizontal, non-reversed linear layout and attaches a PagerSnapHelper, so a
 * fling settles on a single item.
 */
package com.evnelia.cartoon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that moves one page at a time.
 */
public class SlidingRecyclerView extends RecyclerView {

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after the super constructor, so it replaces any layout manager that the XML
        // attributes set.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setCurrentItem(int position) {
        // Jumps straight to the item without a smooth scroll.
        scrollToPosition(position);
    }
}
