// Ad SDK stand-in (not rebuilt): an interstitial is never ready and nothing is loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    public interface InterstitialListener {
    }

    /**
     * Does nothing; no ad network is started.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static boolean isInterstitialReady() {
        // Always false, so any code that shows an interstitial only when one is ready never shows
        // it; the real SDK returns true once a load has finished.
        return false;
    }

    public static void loadInterstitial() {
    }

    public static void setLevelPlayInterstitialListener(InterstitialListener listener) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
