package com.mivorio.dev454490.app428616;

/**
 * Website373975's DownloadHandler.
 */
public class DownloadHandler4 extends DownloadHandler {
    public DownloadHandler4(Website373975 activity) {
        super(activity);
    }
}
