/*
 * Full-screen image viewer that pages through a list of image URLs passed by start. It tracks the
 * current page through the adapter's selection callback. The download and settings buttons first
 * request storage write permission. The click is remembered, so that when the base class's pending
 * action runs, only the download button triggers saving the current image.
 */
package com.evnelia.cartoon.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.ad.BaseAdActivity;
import com.evnelia.cartoon.adapter.ImgAdapter;
import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.download.ImageDownloader;
import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import lib.common.utils.helper.permission.PermissionUtils;

import java.util.ArrayList;

/**
 * The activity is also the adapter's page listener, so currentIndex follows whatever page the user
 * lands on.
 */
public class ImgDetailsActivity  extends BaseAdActivity implements ImgAdapter.PageSelectListener {
    @BindView(R.id.rvImage) SlidingRecyclerView rvImage;
    @BindView(R.id.back) QMUIAlphaImageButton back;
    @BindView(R.id.ivSetting) QMUIAlphaImageButton ivSetting;
    @BindView(R.id.ivDownload) QMUIAlphaImageButton ivDownload;
    @BindView(R.id.bannerView) FrameLayout bannerView;
    private ImgAdapter imageAdapter;
    private int currentIndex = 0;

    /**
     * Set on every click, before any permission request, so runPendingAction can tell which button
     * started the flow.
     */
    private int clickedViewId; // 点击的控件id

    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        // Defaults to page 0 when no position is passed.
        currentIndex = getIntent().getIntExtra("position", 0);
        imageAdapter = new ImgAdapter(this, this);
        rvImage.setAdapter(imageAdapter);

        // "imgList" must be present; addAll(null) would throw.
        ArrayList<String> ary = getIntent().getStringArrayListExtra("imgList");
        imageUrls.addAll(ary);
        imageAdapter.setData(imageUrls);
        // Called after setData, so the requested page exists.
        rvImage.setCurrentItem(currentIndex);

        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    public static void start(Context context, int position, ArrayList<String> imgList) {
        // The extra keys must match those read in initViews: "position" and "imgList".
        Intent starter = new Intent(context, ImgDetailsActivity.class);
        starter.putExtra("position", position);
        starter.putStringArrayListExtra("imgList", imgList);
        context.startActivity(starter);
    }

    @Override
    protected void runPendingAction() {
        // The base action runs first. After it, only the download button leads to a download, and
        // ivSetting goes no further here.
        super.runPendingAction();
        if(clickedViewId == R.id.ivDownload) {
            downloadCurrentImage();
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // currentIndex is also the index downloadCurrentImage uses.
        Log.i("ImgDetailActivity", "currImgUrl = " + imageUrls.get(currentIndex));
    }

    @OnClick({R.id.back, R.id.ivSetting, R.id.ivDownload})
    public void onViewClick(View view) {
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ivSetting:
            case R.id.ivDownload:
                // ivSetting and ivDownload share the same permission request. A denial is ignored,
                // and nothing else happens.
                PermissionUtils.requestPermissions(hostActivity, "保存头像", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        onPermissionGranted();
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }
    }

    private void downloadCurrentImage() {
        // The loading indicator stays up until one of the two callbacks hides it. A failure hides
        // it without a message.
        showLoading("");
        ImageDownloader.download(this, imageUrls.get(currentIndex), new DownloadCallback() {
            @Override
            public void onSuccess(String msg) {
                Toast.makeText(hostActivity, "下载成功", Toast.LENGTH_SHORT).show();
                hideLoading();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }
}
