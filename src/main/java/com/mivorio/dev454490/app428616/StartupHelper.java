/*
 * Empty startup hook called with a screen; it has no effect.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;

/**
 * The screens' startup hook. No startup service is configured, so init does nothing.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Activity activity) {
    }
}
