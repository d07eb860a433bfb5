// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.function.Consumer;

/**
 * What both full-screen ads share. A non-empty ad unit id always loads, an empty one always fails;
 * the stand-in's viewer closes a shown ad at once. Every callback is posted on the main looper and
 * dropped once the listener is gone. Each call and each delivered callback logs one line.
 */
abstract class FullscreenAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String tag = getClass().getSimpleName();

    final String adUnitId;
    MaxAdListener listener;
    boolean ready = false;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void log(String event) {
        Log.i(tag, event + " " + adUnitId);
    }

    void post(String callback, Consumer<MaxAdListener> call) {
        main.post(() -> {
            if (listener == null) return;
            log(callback);
            call.accept(listener);
        });
    }

    public void loadAd() {
        log("loadAd");
        // Here any non-empty id loads and an empty one fails, with no request made, unlike the
        // real SDK, which fetches an ad over the network.
        ready = !adUnitId.isEmpty();
        if (ready) {
            post("onAdLoaded", l -> l.onAdLoaded(new MaxAd()));
        } else {
            post("onAdLoadFailed", l -> l.onAdLoadFailed(adUnitId, new MaxError()));
        }
    }

    public void showAd() {
        log("showAd");
        if (!ready) {
            post("onAdDisplayFailed", l -> l.onAdDisplayFailed(new MaxAd(), new MaxError()));
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd();
        post("onAdDisplayed", l -> l.onAdDisplayed(ad));
        onShown(ad);
        post("onAdHidden", l -> l.onAdHidden(ad));
    }

    /** Between displayed and hidden. */
    void onShown(MaxAd ad) {
    }

    public void destroy() {
        log("destroy");
        listener = null;
    }
}
