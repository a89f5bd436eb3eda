/*
 * Plain static switches with no logic of their own; other classes read them at run time, so
 * changing a value changes ad behaviour across the app.
 */
package com.evnelia.cartoon.ad;

/**
 * Ad settings. The app names no ad network, so no ad is shown: banner and feed slots stay hidden and
 * every interstitial goes on at once, as if it had closed.
 */
public class AdConfig {

    /** Umeng app key for the statistics pre-init; this build has no key of its own. */
    public static final String umengKey = "";

    public static boolean disabled = false;

    /** Type 2 attaches the AdManager to the main screen. */
    public static int adType = 2;
}
