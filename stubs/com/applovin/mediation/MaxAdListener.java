// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.mediation;

/** The stand-in calls these on the main looper. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
