/*
 * Opens one cartoon from the home grid as a drawing surface and saves the result as a picture. The
 * caller passes the cartoon's index through Companion.start. initViews loads that cartoon as a
 * bitmap with Glide and only then creates the CustomDoodleView, so doodleView stays null until the
 * image arrives. The doodle library calls onReady to set up the pen. The save button, once the
 * storage permission is granted, asks the view to save, and the result comes back through onSaved.
 * There the bitmap is written off the main thread, then scanned and announced on the UI thread.
 */
package com.evnelia.cartoon.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evnelia.cartoon.App;
import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.data.CartoonDataSource;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lib.common.utils.ImageUtils;
import lib.common.utils.helper.MediaUtils;
import lib.common.utils.helper.permission.PermissionUtils;

/**
 * Draws with the brush on one cartoon of the home grid and saves the drawing into the picture
 * folder, as the drawing board does.
 */
public class DoodleActivity extends BaseActivity implements IDoodleListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * The index picks an entry of CartoonDataSource.getCartoonImages(), which has four
         * entries, so only 0 to 3 select a cartoon; any other value makes the list's get throw.
         */
        public void start(Context context, int index) {
            context.startActivity(new Intent(context, DoodleActivity.class).putExtra("index", index));
        }
    }

    private CustomDoodleView doodleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("画漫画");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v ->
                PermissionUtils.requestPermissions(this, "保存绘画", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        doodleView.save();
                    }

                    @Override
                    public void onDenied() {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // A missing extra falls back to index 0, the first cartoon.
        String image = CartoonDataSource.getCartoonImages().get(getIntent().getIntExtra("index", 0));
        Glide.with(this).asBitmap().load(image).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The view is built here rather than directly in initViews because it needs the
                // loaded bitmap; this activity serves as both its context and the IDoodleListener
                // that receives onReady and onSaved.
                doodleView = new CustomDoodleView(DoodleActivity.this, bitmap, DoodleActivity.this);
                ((FrameLayout) findViewById(R.id.fl_paint)).addView(doodleView);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void onReady(IDoodle doodle) {
        doodleView.setPen(DoodlePen.BRUSH);
        doodleView.setShape(DoodleShape.HAND_WRITE);
        doodleView.setSize(10f);
        doodleView.setColor(new DoodleColor(Color.BLACK));
        // With edit mode off, CustomDoodleView reports a touch-down as the start of painting.
        doodleView.setEditMode(false);
    }

    @Override
    public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
        showLoading("正在保存...");
        // The file is written on a new thread so the screen stays responsive; the loading dialog
        // shown just before is closed inside runOnUiThread, because dialogs must be handled on the
        // main thread.
        new Thread(() -> {
            String path = ImageUtils.saveBitmap(this, bitmap, App.getInstance().getPicturePath());
            runOnUiThread(() -> {
                hideLoading();
                // Scanning registers the new file with the media store so gallery apps can list
                // it.
                MediaUtils.scanFile(this, path);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
