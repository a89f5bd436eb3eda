// Stand-in for the Doodle library's IDoodleListener (cn.hzw.doodle is not served).
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {

    /** The drawn picture, rendered by DoodleView.save(). */
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    /** DoodleView has its size and takes pen settings from now on. */
    void onReady(IDoodle doodle);
}
