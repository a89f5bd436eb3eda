/*
 * Lets the doodle library handle each touch first and then, if a state listener is set, turns the
 * touch action into listener calls. It returns whatever the library returned, so the listener
 * never changes how touches are handled.
 */
package com.evnelia.cartoon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * The doodle view of the drawing screens. It tells its listener when the user starts and ends a
 * stroke, whether the picture then holds edits, and when a second finger starts or ends a zoom.
 */
public class CustomDoodleView extends DoodleView {

    public interface DoodleStateListener {

        void onEditStateChanged(boolean hasEdits);

        void onPaintStateChanged(boolean isPainting);

        void onZoomStateChanged(boolean isZoom);
    }

    private DoodleStateListener listener;

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener doodleListener) {
        super(context, bitmap, doodleListener);
    }

    public void setListener(DoodleStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Without a listener no calls are made, and the event is still handled by the library.
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A finger going down counts as painting only when the view is not in edit
                    // mode.
                    listener.onPaintStateChanged(!isEditMode());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onPaintStateChanged(false);
                    // After each lifted or cancelled gesture, the listener learns whether the
                    // picture holds at least one item.
                    listener.onEditStateChanged(getItemCount() > 0);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    listener.onZoomStateChanged(true);
                    break;
                // ACTION_POINTER_UP fires when an extra finger lifts while another stays down,
                // which ends the zoom.
                case MotionEvent.ACTION_POINTER_UP:
                    listener.onZoomStateChanged(false);
                    break;
            }
        }
        return handled;
    }
}
