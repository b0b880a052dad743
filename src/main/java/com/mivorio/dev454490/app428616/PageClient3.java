package com.mivorio.dev454490.app428616;

/**
 * Website255089's PageClient.
 */
public class PageClient3 extends PageClient {
    public PageClient3(Website255089 activity) {
        super(activity);
    }
}
