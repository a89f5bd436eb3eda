// Stand-in for LitePal (not served): the app only initialises it, which keeps the application context.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        // Only the application context is kept, and this stub has none of the database operations
        // that LitePal runs on it.
        LitePal.context = context.getApplicationContext();
    }
}
