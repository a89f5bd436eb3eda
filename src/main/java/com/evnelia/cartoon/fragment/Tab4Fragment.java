/*
 * Runs a drawing screen. The user picks a template from a bottom-sheet grid, Glide loads that
 * template's image, and each loaded bitmap becomes a new CustomDoodleView placed in fl_paint,
 * where a pen or eraser tool draws on it. The doodle view reports edits and painting back through
 * DoodleStateListener into hasEdits and isPainting. Those two flags decide whether a template
 * switch needs confirmation and whether save has anything to write. Pen and eraser tabs exclude
 * each other: turning one on clicks the other off. Saving starts at the top-bar button, continues
 * in onAdClosed after a permission request, and ends in the doodle view's onSaved callback, which
 * writes the bitmap on a worker thread and reports back on the UI thread.
 */
package com.evnelia.cartoon.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.evnelia.cartoon.App;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.ColorAdapter;
import com.evnelia.cartoon.adapter.ModelAdapter;
import com.evnelia.cartoon.data.CartoonDataSource;
import com.evnelia.cartoon.view.ColorPickerDialog;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lib.common.utils.ImageUtils;
import lib.common.utils.helper.MediaUtils;
import lib.common.utils.helper.permission.PermissionUtils;

public class Tab4Fragment extends AdFragment implements CustomDoodleView.DoodleStateListener {
    @BindView(R.id.fl_paint)
    FrameLayout fl_paint;
    @BindView(R.id.qib_tab1)
    QMUIAlphaImageButton qib_tab1;
    @BindView(R.id.qib_tab3)
    QMUIAlphaImageButton qib_tab3;
    @BindView(R.id.sb_paint)
    SeekBar sb_paint;
    @BindView(R.id.ll_paint)
    ConstraintLayout ll_paint;
    @BindView(R.id.qiv2_color)
    QMUIRadiusImageView2 qiv2_color;
    @BindView(R.id.tv_paint_size)
    TextView tv_paint_size;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_tab4)
    QMUIAlphaImageButton qib_tab4;
    @BindView(R.id.ll_rubber)
    LinearLayout ll_rubber;
    @BindView(R.id.sb_rubber)
    SeekBar sb_rubber;
    @BindView(R.id.tv_rubber_size)
    TextView tv_rubber_size;
    @BindView(R.id.fl_tab)
    ConstraintLayout fl_tab;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    /**
     * Built on the first showModelDialog call and reused afterwards, so the template grid and its
     * adapter are created once.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Starts at 0, so init loads the first template right away. A value of -1 means no template is
     * chosen; the tool tabs and save then only show a tip. The tool tabs also show it until the
     * template's first image has arrived and doodleView exists.
     */
    private int selectedModelIndex = 0;
    /**
     * Holds the position tapped while there is unsaved work; it becomes selectedModelIndex only
     * when the user confirms the switch.
     */
    private int pendingModelIndex = -1;
    /**
     * Current brush color. It is kept here and not only in the doodle view, so that each newly
     * built view gets it in onReady after a template switch.
     */
    private int paintColor = Color.BLACK;

    /**
     * Either flag being true counts as unsaved work for save and for template switching. Both are
     * written by the doodle view's callbacks and cleared on a confirmed switch.
     */
    private boolean isPainting = false;
    private boolean hasEdits = false;


    /**
     * Used by loadModelImage before the dialog exists; showModelDialog replaces it with the
     * instance bound to the dialog's grid.
     */
    private ModelAdapter modelAdapter = new ModelAdapter(CartoonDataSource.getModelList());

    /**
     * Null until the first template image has loaded; every later load replaces it with a new
     * view.
     */
    private CustomDoodleView doodleView = null;

    private ColorAdapter colorAdapter = new ColorAdapter();

    @Override
    public void onEditStateChanged(boolean hasEdits) {
        this.hasEdits = hasEdits;
    }

    @Override
    public void onPaintStateChanged(boolean isPainting) {
        this.isPainting = isPainting;
    }

    /**
     * Zoom changes are not tracked; the tools and save ignore them.
     */
    @Override
    public void onZoomStateChanged(boolean isZoom) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        loadFeedAd(fl);
        //初始化标题栏
        {
            topbar.setTitle("漫画板");
            Button rightBtn = topbar.addRightTextButton("保存", R.id.topbar_right_btn);
            rightBtn.setTextColor(Color.BLACK);
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先记录点击的按钮id，表示将要保存，保存在onAdClosed中进行
                    saveViewId = v.getId();
                    showAd();
                }
            });
        }

        //2.已选择模板时，加载该模板
        if (selectedModelIndex != -1) {
            // No confirmation is asked here because nothing has been drawn yet.
            switchModel(false);
        }

        //初始化画笔，触发事件监听
        {
            initPaintTab();
            qib_tab4.setOnClickListener(this::onTab4Click);
        }

        //初始化橡皮,触发"事件"监听
        {
            initRubberTab();
        }
    }


    @Override
    protected void onAdClosed() {
        // Posting runs the check on the UI thread after the current work finishes. A saveViewId of
        // -1 means the ad closed with no pending save, so nothing happens.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (saveViewId != -1) {
                    if (selectedModelIndex == -1) {
                        showNoticeTip(qib_tab1, "请先选择模板！");
                    } else if (hasEdits || isPainting) {
                        // Saving needs storage permission. onGranted calls doodleView.save, whose
                        // result arrives in the onSaved callback built in setupDoodleView; a
                        // denial does nothing.
                        PermissionUtils.requestPermissions(mActivity, "保存绘画", new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                doodleView.save();
                            }

                            @Override
                            public void onDenied() {

                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        showNoticeTip(qib_tab1, "您还未开始绘制！");
                    }
                }
                // Cleared in every branch so that a later ad close does not repeat the save.
                saveViewId = -1;
            }
        });
    }

    //1.绘制区域
    private void setupDoodleView(final Bitmap bitmap) {
        //移除旧的画板，用新的图片创建画板
        fl_paint.removeAllViews();
        doodleView = new CustomDoodleView(mContext, bitmap, new IDoodleListener() {

            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable runnable) {
                try {
                    //保存bitmap到本地
                    showLoading("正在保存...");

                    // The file write runs on a new thread so the UI thread is not blocked;
                    // saveBitmap posts the result back with runOnUiThread.
                    new Thread(() -> saveBitmap(bitmap)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showErrorTip(qib_tab1, "保存失败！");
                }
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Each new view starts with the brush, the hand-written shape, size 10 and the
                // current paintColor. The size is fixed here and is not taken from either seek
                // bar.
                doodleView.setPen(DoodlePen.BRUSH);
                doodleView.setEditMode(true);
                doodleView.setShape(DoodleShape.HAND_WRITE);
                doodleView.setSize(10f);
                doodleView.setColor(new DoodleColor(paintColor));
            }

            // Runs on the worker thread. The file goes under the app's picture path, and the
            // returned path is handed to showResult.
            private void saveBitmap(Bitmap bitmap) {
                //保存bitmap到本地
                String path = ImageUtils.saveBitmap(mContext, bitmap, App.getInstance().getPicturePath());
                //在主线程更新UI
                mActivity.runOnUiThread(() -> showResult(path));
            }

            // Runs on the UI thread: closes the loading view shown by onSaved, passes the path to
            // MediaUtils.scanFile, and shows a success toast.
            private void showResult(String path) {
                hideLoading();
                MediaUtils.scanFile(mContext, path);
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        // Routes the view's edit, paint and zoom state into this fragment's flags.
        doodleView.setListener(this);
        fl_paint.addView(doodleView);
    }

    //2.画笔区域初始化
    private void initPaintTab() {
        qib_tab1.setOnClickListener(this::onPaintTabClick);
        qiv2_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
                // The picker opens at the current color, and a picked color goes through
                // setPaintColor.
                colorPickerDialog.setColor(paintColor);
                colorPickerDialog.setOnColorPickedListener(color -> setPaintColor(color));
                colorPickerDialog.show(mActivity.getSupportFragmentManager(), "pickerColor");
            }

            // Keeps the field, the swatch and the doodle view in step, so the next new doodle view
            // also uses this color.
            private void setPaintColor(int color) {
                paintColor = color;
                qiv2_color.setBackgroundColor(paintColor);
                doodleView.setColor(new DoodleColor(paintColor));
            }
        });

        sb_paint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is progress plus 10, so the smallest size is 10: progress 0 gives 10,
                // progress 25 gives 35, and the label shows the same number.
                tv_paint_size.setText("" + (progress + 10));
                doodleView.setSize(progress + 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //颜色列表初始化
        rv.setLayoutManager(new GridLayoutManager(mContext, 9));
        colorAdapter = new ColorAdapter();
        rv.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.setSelectedPosition(position);
            // The tapped position indexes CartoonDataSource.getColorList, so the adapter's items
            // must be in that list's order.
            paintColor = CartoonDataSource.getColorList().get(position);
            qiv2_color.setBackgroundColor(paintColor);
            doodleView.setColor(new DoodleColor(paintColor));
        });
    }


    //点击保存按钮的id，-1表示没有待处理的保存
    private int saveViewId = -1;

    private void onTab4Click(View view) {
        showModelDialog();
    }

    //画笔开关，打开画笔时会关闭橡皮
    private void onPaintTabClick(View view) {

        if (selectedModelIndex == -1 || doodleView == null) {
            showNoticeTip(qib_tab1, "请先选择模板！");
        } else {
            qib_tab1.setSelected(!qib_tab1.isSelected());
            if (qib_tab1.isSelected()) {
                //如果为选中状态则表示:要进入画笔，或者不在就走下面的
                if (qib_tab3.isSelected()) {
                    qib_tab3.performClick();
                }

                doodleView.setPen(DoodlePen.BRUSH);
                doodleView.setSize(sb_paint.getProgress() + 10f);
                doodleView.setEditMode(false);
                ll_paint.setVisibility(View.VISIBLE);
                qib_tab1.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                doodleView.setEditMode(true);
                ll_paint.setVisibility(View.GONE);
                // Zero clears the tint that was set when the tab was turned on.
                qib_tab1.setColorFilter(0);
            }

        }
    }

    //3.模板弹窗初始化
    private void showModelDialog() {
        // Only the first call builds the dialog; later calls just show it again if it is not
        // already showing.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.CustomDialog);
            bottomSheetDialog.setContentView(R.layout.dialog_model);
            bottomSheetDialog.setDismissWithAnimation(true);
            bottomSheetDialog.findViewById(R.id.qib_close).setOnClickListener(this::dismissModelDialog);
            // The new adapter replaces the field one and receives the click listener. Its
            // highlight starts at the current template.
            modelAdapter = new ModelAdapter(CartoonDataSource.getModelList());
            modelAdapter.setOnItemClickListener((clickadapter, view, pos) -> onModelItemClick(clickadapter, view, pos));
            RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_model);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(modelAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            modelAdapter.setSelectedPosition(selectedModelIndex);
        }
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    private void onModelItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Log.d("pwc", "onItemClick: 点击了");
        modelAdapter.setSelectedPosition(position);
        if (modelAdapter.getSelectedPosition() == position) {
            //关闭弹窗，通过position来索引CartoonDataSource里的模板
            bottomSheetDialog.cancel();
            // With unsaved work, the choice waits in pendingModelIndex behind a confirm dialog;
            // otherwise it is applied and loaded at once.
            if (hasEdits || isPainting) {
                pendingModelIndex = position;
                //切换模板，将清理掉画笔所划轨迹和背景，是否确认切换
                switchModel(true);
            } else {
                //没有做任何改变的情况下，换上去就是新的
                selectedModelIndex = position;
                loadModelImage();
            }
        }
    }

    private void dismissModelDialog(View view) {
        bottomSheetDialog.cancel();
    }

    /**
     * With isConfirm false, the current template loads straight away. With true, a dialog asks
     * first. Cancel moves the grid highlight back to selectedModelIndex, since onModelItemClick
     * already moved it. Confirm applies pendingModelIndex, clears both edit flags for the blank
     * new view, and loads it.
     */
    private void switchModel(boolean isConfirm) {

        if (isConfirm) {
            new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(mContext)
                    .setMessage("当前有正在编辑的模板，是否确定切换？")
                    .addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            modelAdapter.setSelectedPosition(selectedModelIndex);
                        }
                    })
                    .addAction("确定", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            selectedModelIndex = pendingModelIndex;
                            isPainting = false;
                            hasEdits = false;
                            loadModelImage();
                        }
                    })
                    .show();
        } else {
            loadModelImage();
        }
    }

    /**
     * Indexes getModelImages with selectedModelIndex and loads the image asynchronously. Until
     * onResourceReady runs, the old doodleView, or null, stays in place. Example: choosing
     * position 2 loads the third image and then builds a new doodle view from it.
     */
    private void loadModelImage() {
        modelAdapter.setSelectedPosition(selectedModelIndex);

        Glide.with(mContext)
                .asBitmap()
                .load(CartoonDataSource.getModelImages().get(selectedModelIndex))
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(
                            Bitmap bitmap,
                            Transition<? super Bitmap> transition) {
                        setupDoodleView(bitmap);
                    }
                });
    }

    //4.橡皮区域初始化
    private void initRubberTab() {
        qib_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedModelIndex == -1 || doodleView == null) {
                    showNoticeTip(qib_tab1, "请先选择模板！");
                } else {
                    qib_tab3.setSelected(!qib_tab3.isSelected());
                    if (qib_tab3.isSelected()) {
                        if (qib_tab1.isSelected()) {
                            qib_tab1.performClick();
                        }
                        doodleView.setPen(DoodlePen.ERASER);
                        doodleView.setEditMode(false);
                        doodleView.setShape(DoodleShape.HAND_WRITE);
                        doodleView.setSize(sb_rubber.getProgress() + 10f);
                        ll_rubber.setVisibility(View.VISIBLE);
                        qib_tab3.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        doodleView.setEditMode(true);
                        ll_rubber.setVisibility(View.GONE);
                        qib_tab3.setColorFilter(0);
                    }
                }
            }
        });

        sb_rubber.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same offset as the pen: progress plus 10.
                tv_rubber_size.setText("" + (progress + 10));
                doodleView.setSize(progress + 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

}
