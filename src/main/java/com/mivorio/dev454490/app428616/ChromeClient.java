/*
 * Passes Website255067's WebView load progress to the activity, showing its progress while below
 * 100 and hiding it at 100.
 */
package com.mivorio.dev454490.app428616;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Website255067's loading progress on its Refresh item.
 */
public class ChromeClient extends WebChromeClient {
    private final Website255067 activity;

    public ChromeClient(Website255067 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Stored on the activity so a rebuilt menu can keep the same state; 40 gives true, 100
        // gives false.
        activity.progressOnMenu = newProgress < 100;
        if (activity.progressOnMenu) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}
