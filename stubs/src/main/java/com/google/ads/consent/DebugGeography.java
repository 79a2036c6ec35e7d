package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (not served here): the geographies a debug build may claim.
 */
public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED, DEBUG_GEOGRAPHY_EEA, DEBUG_GEOGRAPHY_NOT_EEA
}
