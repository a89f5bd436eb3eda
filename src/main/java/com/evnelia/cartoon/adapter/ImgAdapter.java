/*
 * Pages through pictures in a RecyclerView, each picture filling the list, and reports each newly
 * settled page. setData replaces the whole list. onAttachedToRecyclerView adds a scroll listener
 * that finds the first completely visible item and calls the listener only when it differs from
 * shownPage, so each page is reported once however many scroll events arrive. The list must use a
 * LinearLayoutManager.
 */
package com.evnelia.cartoon.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture a page. The listener hears of each page that a scroll or a jump settles on.
 */
public class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PageSelectListener {

        void onPageSelected(int position);
    }

    private final Context context;
    private final PageSelectListener listener;
    private final List<String> images = new ArrayList<>();
    /**
     * Stays NO_POSITION until the first report, so the first settled page, page 0 included, always
     * differs and is reported.
     */
    private int shownPage = RecyclerView.NO_POSITION;

    public ImgAdapter(Context context, PageSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<String> data) {
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // While pages are only partly shown, none is completely visible and NO_POSITION
                // comes back, which the check skips; for example, scrolling from page 2 to page 3
                // reports 3 only once page 3 fills the view. Any other layout manager makes this
                // cast fail.
                int page = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (page != RecyclerView.NO_POSITION && page != shownPage) {
                    shownPage = page;
                    listener.onPageSelected(page);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView page = new ImageView(context);
        // Both sides match the parent so each picture takes a whole page.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(images.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
