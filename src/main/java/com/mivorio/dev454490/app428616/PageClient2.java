package com.mivorio.dev454490.app428616;

/**
 * Website255068's PageClient.
 */
public class PageClient2 extends PageClient {
    public PageClient2(Website255068 activity) {
        super(activity);
    }
}
