// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network and no real ads.
package com.applovin.mediation;

/** No member of it is called by the project. */
public class MaxError {
}
