/*
 * Shows one interstitial ad as its own screen and closes once the ad ends or any step fails.
 * onCreate arms the timeout and asks MaxAdHelper to start the SDK, which then calls loadAd. The
 * load result reaches onAdLoaded, which shows the ad. Failures, the hidden callback and the
 * timeout all lead to safeFinish, and the finished and shown flags let each step act only once.
 */
package com.gardavio.nativeads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdActivity2 extends Activity implements MaxAdListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaxInterstitialAd ad;
    private boolean finished = false;
    private boolean shown = false;

    private static final long TIMEOUT_MS = 20000;
    /**
     * Key of a manifest meta-data entry; MaxAdHelper.adUnitId turns it into the ad unit to load.
     */
    private static final String AD_UNIT_KEY = "max_interstitial_3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upper bound of 20 s until the ad is displayed, so the activity still finishes if no
        // callback ever arrives.
        handler.postDelayed(this::safeFinish, TIMEOUT_MS);
        MaxAdHelper.ensureInitialized(this, this::loadAd);
    }

    private void loadAd() {
        // Initialization can complete after the activity is gone, and then no ad is created.
        if (isDestroyed()) return;

        String adUnitId = MaxAdHelper.adUnitId(this, AD_UNIT_KEY);
        // Without the meta-data entry there is nothing to load, so the screen closes now instead
        // of waiting out the timeout.
        if (adUnitId == null) {
            safeFinish();
            return;
        }

        ad = new MaxInterstitialAd(adUnitId, this);
        ad.setListener(this);
        ad.loadAd();
    }

    private void safeFinish() {
        // The timeout, the hidden callback and each failure callback can all reach here, so
        // finish() runs only on the first call.
        if (finished) return;
        finished = true;
        finish();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Ignores a load that arrives after closing, a repeated load callback, or one arriving
        // after onDestroy cleared the ad.
        if (finished || shown || this.ad == null) return;

        if (this.ad.isReady()) {
            // shown is set before showAd, so a further onAdLoaded during display does nothing.
            shown = true;
            this.ad.showAd();
        } else {
            safeFinish();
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
        safeFinish();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        safeFinish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending timeout so safeFinish never runs on a destroyed activity.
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
