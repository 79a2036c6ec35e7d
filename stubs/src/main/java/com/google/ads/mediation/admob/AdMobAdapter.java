package com.google.ads.mediation.admob;

/**
 * Stand-in for the Mobile Ads SDK's AdMob adapter (not served here): it only names the network
 * that request extras are meant for.
 */
public class AdMobAdapter {
}
