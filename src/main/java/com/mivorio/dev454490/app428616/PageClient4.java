package com.mivorio.dev454490.app428616;

/**
 * Website373975's PageClient.
 */
public class PageClient4 extends PageClient {
    public PageClient4(Website373975 activity) {
        super(activity);
    }
}
