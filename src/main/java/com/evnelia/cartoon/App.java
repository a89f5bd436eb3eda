/*
 * Holds a process-wide reference to the running Application and sets up libraries at startup.
 * Multidex is installed in attachBaseContext, before onCreate runs. onCreate then stores the
 * instance and initialises the database, swipe-back, app-level and analytics setup in a fixed
 * order. getPicturePath builds a folder path under the shared Pictures directory.
 */
package com.evnelia.cartoon;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.util.AppInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import helper.tools.core.PathHelper;

import org.litepal.LitePal;
import com.minq.usiu.waj.R;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * 公共图片目录下以应用名命名的目录
     */
    public String getPicturePath() {
        // The path is the public Pictures directory plus the app_name string, e.g.
        // ".../Pictures/<app name>". The PathHelper.check result is only printed, and the returned
        // path is the same either way.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(PathHelper.check(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before any initialiser runs; getInstance returns null until this
        // line has run.
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.umengKey, getString(R.string.channel));
    }

}
