// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.sdk;

/** Holds the settings that the project sets; the stand-in shows no terms or privacy flow. */
public class AppLovinSdkSettings {

    public static class TermsAndPrivacyPolicyFlowSettings {
        boolean enabled;
        boolean showAlertInGdpr;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setShowTermsAndPrivacyPolicyAlertInGdpr(boolean show) {
            this.showAlertInGdpr = show;
        }
    }

    private final TermsAndPrivacyPolicyFlowSettings flowSettings = new TermsAndPrivacyPolicyFlowSettings();

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return flowSettings;
    }
}
