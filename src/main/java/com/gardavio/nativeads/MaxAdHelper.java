/*
 * Gives the ad activities two shared steps: looking up an ad unit id by key in the app manifest's
 * meta-data, and starting the ad SDK once. Callers start the SDK first and do the lookup in the
 * callback that follows.
 */
package com.gardavio.nativeads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

public final class MaxAdHelper {

    private static final String SDK_KEY =
            "YOUR_APPLOVIN_SDK_KEY";

    public static String adUnitId(Context context, String key) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the application has no meta-data bundle or the key is absent, and
            // callers treat null as nothing to load.
            return ai.metaData == null ? null : ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void ensureInitialized(Context context, Runnable onReady) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        AppLovinSdkSettings settings = sdk.getSettings();

        // The terms and privacy flow settings are written on every call, before the initialized
        // check, so they are in place before initialize runs.
        settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(false);
        settings.getTermsAndPrivacyPolicyFlowSettings()
                .setShowTermsAndPrivacyPolicyAlertInGdpr(false);

        // When the SDK is already started, onReady runs synchronously inside this call.
        if (sdk.isInitialized()) {
            onReady.run();
            return;
        }

        sdk.initialize(
                AppLovinSdkInitializationConfiguration
                        .builder(SDK_KEY, context)
                        .setMediationProvider("max")
                        .build(),
                config -> onReady.run()
        );
    }
}
