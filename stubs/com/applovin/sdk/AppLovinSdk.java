// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** One per process; initialize() calls back on the main looper and the SDK is initialized from then on. */
public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized = false;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration,
                           SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initialize " + configuration.sdkKey + " (" + configuration.mediationProvider + ")");
        // Here initialization only posts the callback to the main looper, with no network work,
        // unlike the real SDK, which contacts its servers first.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            Log.i("AppLovinSdk", "onSdkInitialized " + configuration.sdkKey);
            listener.onSdkInitialized(configuration);
        });
    }
}
