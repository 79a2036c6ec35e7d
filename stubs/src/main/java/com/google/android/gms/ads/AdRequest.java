package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the Mobile Ads SDK (not served here). There is no ad server, so a request carries
 * nothing to it.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Extras are dropped here; the SDK keeps them on the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
