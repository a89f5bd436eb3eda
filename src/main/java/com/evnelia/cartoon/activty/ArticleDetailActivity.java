/*
 * Shows one web article. The page is fetched and cleaned with Jsoup on a worker thread, and the
 * result is displayed in a WebView on the UI thread. A loading indicator covers the fetch, and a
 * retry tip is shown if it fails. Banner ads load into two containers.
 */
package com.evnelia.cartoon.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evnelia.cartoon.ad.BaseAdActivity;
import com.evnelia.cartoon.entity.ArticleModel;
import com.evnelia.cartoon.view.ProgressWebView;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends BaseAdActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.webView) ProgressWebView webView;
    @BindView(R.id.bannerView) ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The "model" extra must be an ArticleModel. If it is absent, articleModel is null and
        // reading url on the next call throws.
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");

        loadArticle(articleModel.url);

        // The banner is offered both the bound container and a second one looked up by id.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void loadArticle(final String url) {
        // Shown on the UI thread before the fetch; both the success and the failure path hide it.
        showLoading("加载中...");
        // The network fetch runs off the main thread, since Android does not allow network access
        // on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();

                    // zt holds live references into the document, so the image, link and block
                    // edits made below also show up in zt.html().
                    Elements zt = document.getElementsByClass("single-content");

                    // 删除style
                    Elements img = document.getElementsByTag("img");
                    // Inline styles are dropped and each image is set to full width with automatic
                    // height, so it scales to the WebView width.
                    for(Element ele : img) {
                        ele.removeAttr("style");
                        ele.attr("width", "100%").attr("height", "auto");
                    }

                    // 超链接删除掉
                    Elements links = document.getElementsByTag("a");
                    // Only href is removed, so link text stays but is no longer navigable.
                    for(Element ele : links) {
                        ele.removeAttr("href");
                    }

                    // 去掉reply-read区块
                    Elements newText = document.getElementsByClass("reply-read");
                    if(newText != null) {
                        // Removes the matched blocks from the document, and with them from any
                        // part of zt that contains them.
                        newText.remove();
                    }

                    // html() joins the inner HTML of every matched "single-content" element. If
                    // none match, this is empty and a blank page is shown.
                    final String html = zt.html();
                    // View updates have to go back to the UI thread, so posting to topBar's
                    // handler does that.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative links and image paths in the fragment
                            // are not resolved against the article's site.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // Only IOException from the fetch reaches here: the loader is hidden and a
                    // retry tip is shown on the UI thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
