// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.sdk;

/** Called by the host app, with the user's answer. */
public class AppLovinPrivacySettings {

    static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }
}
