/*
 * Lists the avatar-making articles, building each one from a title in article_titles and a page
 * address made from article_base_url and the article's one-based position. A tap stores the
 * article in selectedArticle and calls showAd. The ad flow from AdFragment then calls
 * openSelectedItem, which starts ArticleDetailActivity with the stored article. selectedArticle
 * must therefore be set before showAd, because the opening step reads it.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.activty.ArticleDetailActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.entity.ArticleModel;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像制作: the avatar-making articles, whose pages share the base address article_base_url. A
 * tap goes through the ad flow and opens the article in ArticleDetailActivity.
 */
public class Tab3Frament extends AdFragment {

    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        // getView() is already set here, because BaseFragment calls initView from onViewCreated.
        loadFeedAd(getView().findViewById(R.id.fl_feed));
        ((QMUITopBarLayout) getView().findViewById(R.id.topbar)).setTitle("头像制作");
        List<ArticleModel> articles = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.article_titles);
        for (int i = 0; i < titles.length; i++) {
            // Page numbers are one-based: the first title gets the base address plus 1.html, and
            // the third gets 3.html.
            articles.add(new ArticleModel(titles[i], getString(R.string.article_base_url) + (i + 1) + ".html"));
        }
        BaseQuickAdapter<ArticleModel, BaseViewHolder> adapter =
                new BaseQuickAdapter<ArticleModel, BaseViewHolder>(android.R.layout.simple_list_item_1, articles) {
                    @Override
                    protected void convert(BaseViewHolder holder, ArticleModel article) {
                        holder.setText(android.R.id.text1, article.title);
                    }
                };
        adapter.setOnItemClickListener((clickAdapter, view, position) -> {
            selectedArticle = articles.get(position);
            showAd();
        });
        RecyclerView rv = getView().findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    protected void openSelectedItem() {
        startActivity(new Intent(mActivity, ArticleDetailActivity.class).putExtra("model", selectedArticle));
    }
}
