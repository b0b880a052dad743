package com.mivorio.dev454490.app428616;

/**
 * Website255089's DownloadHandler.
 */
public class DownloadHandler3 extends DownloadHandler {
    public DownloadHandler3(Website255089 activity) {
        super(activity);
    }
}
