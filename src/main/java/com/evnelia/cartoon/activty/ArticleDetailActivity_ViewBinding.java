/*
 * Binds ArticleDetailActivity's top bar, web view and banner container from the root view, and
 * nulls them on unbind.
 */
package com.evnelia.cartoon.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.cartoon.view.ProgressWebView;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private final ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // bannerView is bound as a plain ViewGroup, so any container type in the layout is accepted.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The activity must not use these fields after unbind.
    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
