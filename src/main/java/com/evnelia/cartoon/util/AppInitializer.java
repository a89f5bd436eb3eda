/*
 * Runs start-up steps that must come before other code. Its single step prepares the preferences
 * that PersonalizedRecommendSettings reads, which must happen before isEnabled is called.
 */
package com.evnelia.cartoon.util;

import android.content.Context;

import com.evnelia.cartoon.ad.PersonalizedRecommendSettings;

/**
 * The app's own start-up work, run from App.onCreate.
 */
public final class AppInitializer {

    public static void init(Context context) {
        PersonalizedRecommendSettings.init(context);
    }
}
