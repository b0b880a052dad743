package com.mivorio.dev454490.app428616;

/**
 * Website255068's DownloadHandler.
 */
public class DownloadHandler2 extends DownloadHandler {
    public DownloadHandler2(Website255068 activity) {
        super(activity);
    }
}
