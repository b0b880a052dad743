/*
 * The only value, and setupAds does nothing with it.
 */
package com.mivorio.dev454490.app428616;

/**
 * Where a screen places its ads. No ad network is configured, so NONE is the only position.
 */
public enum AdPosition {
    NONE
}
