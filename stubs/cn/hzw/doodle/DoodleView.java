// Stand-in for the Doodle library's DoodleView (cn.hzw.doodle is not served): draws hand-written
// strokes in the pen's colour and size over a picture, erases them back to the picture, and
// renders the drawn picture on save.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {

    private final Bitmap picture;
    /** The strokes, in the picture's coordinates, drawn over the picture. */
    private final Bitmap layer;
    private final Canvas layerCanvas;
    private final IDoodleListener listener;
    private final Matrix toView = new Matrix();
    private final Matrix toPicture = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] last = new float[2];
    private DoodlePen pen = DoodlePen.BRUSH;
    private boolean editMode;
    private boolean ready;
    private int itemCount;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        picture = bitmap;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        this.listener = listener;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    /** Hand-writing is the only shape there is, and the one always drawn. */
    public void setShape(DoodleShape shape) {
    }

    public void setColor(DoodleColor color) {
        paint.setColor(color.getColor());
    }

    public void setSize(float size) {
        paint.setStrokeWidth(size);
    }

    /** In edit mode touches draw nothing. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** The number of strokes drawn, erasing ones included. */
    public int getItemCount() {
        return itemCount;
    }

    /** Hands the picture with its strokes to the listener's onSaved. */
    public void save() {
        Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(layer, 0, 0, null);
        listener.onSaved(this, result, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((w - picture.getWidth() * scale) / 2, (h - picture.getHeight() * scale) / 2);
        toView.invert(toPicture);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(picture, 0, 0, null);
        canvas.drawBitmap(layer, 0, 0, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (editMode || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        if (action == MotionEvent.ACTION_DOWN) {
            itemCount++;
            paint.setXfermode(pen == DoodlePen.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            System.arraycopy(point, 0, last, 0, 2);
        }
        // Strokes go straight into the layer's pixels, so nothing drawn here can be undone, unlike
        // the library's DoodleView, which keeps each stroke as an item it can undo.
        layerCanvas.drawLine(last[0], last[1], point[0], point[1], paint);
        System.arraycopy(point, 0, last, 0, 2);
        invalidate();
        return true;
    }
}
