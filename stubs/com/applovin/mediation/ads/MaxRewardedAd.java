// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/** One per ad unit id. The user is rewarded for every ad shown. */
public class MaxRewardedAd extends FullscreenAd {

    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        showAd();
    }

    @Override
    void onShown(MaxAd ad) {
        // Rewards every shown ad at once, unlike the real SDK, which rewards only when the user
        // has earned it.
        post("onUserRewarded", l -> ((MaxRewardedAdListener) l).onUserRewarded(ad, new MaxReward()));
    }
}
