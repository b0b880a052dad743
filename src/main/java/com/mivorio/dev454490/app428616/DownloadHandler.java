/*
 * Handles every WebView download by passing its URL to whichever app views that URL, instead of
 * downloading inside the app.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to the system as a view intent.
 */
public class DownloadHandler implements DownloadListener {
    private final Activity activity;

    public DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // Only the URL is used. If no app can view it, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
