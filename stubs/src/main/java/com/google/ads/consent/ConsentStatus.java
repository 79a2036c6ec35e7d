package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (not served here): the consent answers.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
