/*
 * Stores one boolean in a private preferences file. init must run before isEnabled or setEnabled,
 * since both use the static preferences field it sets; AppInitializer makes that call at start-up.
 */
package com.evnelia.cartoon.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choice of personalised recommendations, kept across starts. On until turned off.
 */
public class PersonalizedRecommendSettings {

    private static final String KEY = "personalized_recommend";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return preferences.getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply writes in the background, so the new value can be read at once but may not yet be
        // on disk.
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
