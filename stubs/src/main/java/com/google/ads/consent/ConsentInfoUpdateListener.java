package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (not served here): the answer to a consent info update.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
