/*
 * Shows one rewarded ad as its own screen. onCreate starts a 20 s timeout and SDK startup, which
 * calls loadAd. A failed load is retried by onAdLoadFailed after a growing delay, and onAdLoaded
 * shows the ad once. Displaying cancels the timeout, so after that only onAdHidden or
 * onAdDisplayFailed closes the screen. A missing ad unit id closes it at once.
 */
package com.gardavio.nativeads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public class RewardedAdActivity extends Activity implements MaxRewardedAdListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaxRewardedAd ad;
    private boolean finished = false;
    private boolean shown = false;
    private boolean rewarded = false;

    private int retryAttempt = 0;

    private static final long TIMEOUT_MS = 20000;
    private static final String AD_UNIT_KEY = "max_rewarded_2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upper bound of 20 s until display; it also ends the retry loop, since onAdLoadFailed
        // itself never closes the screen.
        handler.postDelayed(this::safeFinish, TIMEOUT_MS);
        MaxAdHelper.ensureInitialized(this, this::loadAd);
    }

    private void loadAd() {
        // Initialization can complete after the activity is gone; returning here stops the load.
        if (isDestroyed()) return;

        String adUnitId = MaxAdHelper.adUnitId(this, AD_UNIT_KEY);
        if (adUnitId == null) {
            safeFinish();
            return;
        }

        // loadAd runs again on each retry, so the listener is attached again before every load.
        ad = MaxRewardedAd.getInstance(adUnitId, this);
        ad.setListener(this);
        ad.loadAd();
    }

    private void safeFinish() {
        if (finished) return;
        finished = true;
        finish();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (finished || shown || this.ad == null) return;

        shown = true;
        // A successful load resets the backoff counter.
        retryAttempt = 0;

        // Tries the overload that takes this activity, and calls showAd() with no arguments if
        // that throws.
        try {
            this.ad.showAd(this);
        } catch (Exception e) {
            this.ad.showAd();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Drops the timeout: the user may watch the ad past 20 s, and onAdHidden finishes.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        safeFinish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A screen that is already closing schedules no further retry.
        if (finished) return;

        retryAttempt++;
        // The exponent is capped at 6, so attempt 1 waits 2000 ms, attempt 3 waits 8000 ms, and
        // attempt 6 or later waits 64000 ms. The first three delays already sum to 14 s, so the 20
        // s timeout limits how many retries start.
        long delay = (long) Math.pow(2, Math.min(6, retryAttempt)) * 1000;
        handler.postDelayed(this::loadAd, delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        safeFinish();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded = true;
    }

    @Override
    protected void onDestroy() {
        // Cancels both the timeout and any pending retry, so neither runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (this.ad != null) {
            // The listener is cleared before destroy so no later callback reaches this activity.
            this.ad.setListener(null);
            this.ad.destroy();
            this.ad = null;
        }
        super.onDestroy();
    }
}
