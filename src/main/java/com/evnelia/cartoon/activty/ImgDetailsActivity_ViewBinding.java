/*
 * Binds ImgDetailsActivity's image pager, three buttons and banner container. It routes clicks on
 * all three buttons to onViewClick, which chooses the action from the view id. unbind removes the
 * listeners and clears the fields.
 */
package com.evnelia.cartoon.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailsActivity_ViewBinding implements Unbinder {
  private final ImgDetailsActivity target;

  public ImgDetailsActivity_ViewBinding(final ImgDetailsActivity target, View source) {
    this.target = target;
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    View view;
    // The view is looked up once, then cast for the field and used for the listener, so a missing
    // or wrongly typed button throws at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    // The debouncing listener drops a second click that comes right after one that was just
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClick'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload' and method 'onViewClick'");
    target.ivDownload = Utils.castView(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Listeners are removed while the fields still hold the buttons; once the fields are nulled
    // below, there would be nothing left to clear.
    target.back.setOnClickListener(null);
    target.ivSetting.setOnClickListener(null);
    target.ivDownload.setOnClickListener(null);
    // After unbind, all five fields are null.
    target.rvImage = null;
    target.back = null;
    target.ivSetting = null;
    target.ivDownload = null;
    target.bannerView = null;
  }
}
