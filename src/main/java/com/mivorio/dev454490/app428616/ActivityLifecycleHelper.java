/*
 * Empty lifecycle and ad hooks that the screens call from their own lifecycle methods. Each
 * returns without effect, so the order and number of calls do not matter.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The screens' hooks for ad and analytics services. This app configures none (every screen
 * passes AdPosition.NONE), so setupAds leaves the layout as it is and the hooks call nothing.
 */
public final class ActivityLifecycleHelper {
    private ActivityLifecycleHelper() {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }

    /**
     * Adds no view, so the layout keeps only the views it already has; the lifecycle test expects
     * the WebView alone.
     */
    public static void setupAds(Activity activity, LinearLayout layout, AdPosition position) {
    }
}
