package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (not served here): the geography a debug build claims.
 */
public enum DebugGeography {
    /**
     * Only EEA exists here; the SDK also defines DISABLED and NOT_EEA.
     */
    DEBUG_GEOGRAPHY_EEA
}
