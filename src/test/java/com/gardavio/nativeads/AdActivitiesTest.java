package com.gardavio.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The activities as Android starts them, on the stand-in SDK; each test starts with it uninitialized. */
@RunWith(RobolectricTestRunner.class)
public class AdActivitiesTest {

    /**
     * Also decides the log tag in tag(): every class not in this list is read under the rewarded
     * tag.
     */
    private static final List<Class<? extends Activity>> INTERSTITIALS =
            List.of(InterstitialAdActivity.class, InterstitialAdActivity2.class);
    private static final List<Class<? extends Activity>> REWARDED =
            List.of(RewardedAdActivity.class, RewardedAdActivity2.class);
    private static final List<Class<? extends Activity>> ALL = List.of(InterstitialAdActivity.class,
            InterstitialAdActivity2.class, RewardedAdActivity.class, RewardedAdActivity2.class);
    /**
     * Meta-data names that hold each activity's ad unit id; the test expects that value after each
     * logged event, so removing or blanking it here changes what the activity loads.
     */
    private static final Map<Class<? extends Activity>, String> KEYS = Map.of(
            InterstitialAdActivity.class, "max_interstitial_2", InterstitialAdActivity2.class, "max_interstitial_3",
            RewardedAdActivity.class, "max_rewarded_2", RewardedAdActivity2.class, "max_rewarded_3");

    private Context context;
    /**
     * The application's own meta-data bundle, so puts and removes made in a test are seen by
     * activities that test builds afterwards.
     */
    private Bundle metaData;

    @Before
    public void setUp() throws Exception {
        Field instance = AppLovinSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        // The package manager's own package info, edited in place, so the activities see these
        // meta-data changes when they read their keys.
        metaData = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
    }

    private ActivityController<? extends Activity> build(Class<? extends Activity> activity) {
        return Robolectric.buildActivity(activity, new Intent(context, activity));
    }

    private static String key(Class<? extends Activity> activity) {
        return KEYS.get(activity);
    }

    private static String tag(Class<? extends Activity> activity) {
        return INTERSTITIALS.contains(activity) ? "MaxInterstitialAd" : "MaxRewardedAd";
    }

    private static List<String> log(Class<? extends Activity> activity) {
        return ShadowLog.getLogsForTag(tag(activity)).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static long count(Class<? extends Activity> activity, String line) {
        return log(activity).stream().filter(line::equals).count();
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due within it.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Passes only when no queued task lies after the current time, i.e. no timeout or retry is
     * still waiting.
     */
    private static void assertNothingLeftForLater(String message) {
        assertTrue(message, SystemClock.uptimeMillis()
                >= shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
    }

    /**
     * setup drives create, start and resume and idles the main looper between steps, so SDK
     * initialization, the load and the whole show have all run before the log is checked; for an
     * id of, say, "abc" the interstitial log must be exactly "loadAd abc", "onAdLoaded abc",
     * "showAd abc", "onAdDisplayed abc", "onAdHidden abc".
     */
    private void showsOnceAndFinishes(Class<? extends Activity> activity) throws Exception {
        String id = metaData.getString(key(activity));
        Activity a = build(activity).setup().get();
        List<String> expected = REWARDED.contains(activity)
                ? List.of("loadAd", "onAdLoaded", "showAd", "onAdDisplayed", "onUserRewarded", "onAdHidden")
                : List.of("loadAd", "onAdLoaded", "showAd", "onAdDisplayed", "onAdHidden");
        assertEquals(expected.stream().map(e -> e + " " + id).collect(Collectors.toList()), log(activity));
        assertTrue(a.isFinishing());
        assertNothingLeftForLater(activity.getSimpleName() + ": no timeout left once the ad displayed");
        if (REWARDED.contains(activity)) {
            // Requires a boolean field named rewarded on each rewarded activity, set by the time
            // the ad is hidden.
            Field rewarded = activity.getDeclaredField("rewarded");
            rewarded.setAccessible(true);
            assertTrue(rewarded.getBoolean(a));
        }
    }

    @Test
    public void interstitialShowsTheAdOfItsKeyOnceAndFinishes() throws Exception {
        showsOnceAndFinishes(InterstitialAdActivity.class);
    }

    @Test
    public void interstitial2ShowsTheAdOfItsKeyOnceAndFinishes() throws Exception {
        // The id is put by the test, so the expected log lines carry "set-by-test" whatever the
        // manifest holds for this key.
        metaData.putString("max_interstitial_3", "set-by-test");
        showsOnceAndFinishes(InterstitialAdActivity2.class);
    }

    @Test
    public void rewardedShowsTheAdOfItsKeyOnceRewardsAndFinishes() throws Exception {
        showsOnceAndFinishes(RewardedAdActivity.class);
    }

    @Test
    public void rewarded2ShowsTheAdOfItsKeyOnceRewardsAndFinishes() throws Exception {
        showsOnceAndFinishes(RewardedAdActivity2.class);
    }

    @Test
    public void aMissingKeyFinishesAtOnceWithNoLoad() throws Exception {
        for (Class<? extends Activity> activity : ALL) {
            // With its key gone the activity must finish during setup without creating or loading
            // an ad, which is why both tags stay empty.
            metaData.remove(key(activity));
            Activity a = build(activity).setup().get();
            assertTrue(activity.getSimpleName(), a.isFinishing());
        }
        assertEquals(List.of(), ShadowLog.getLogsForTag("MaxInterstitialAd"));
        assertEquals(List.of(), ShadowLog.getLogsForTag("MaxRewardedAd"));
    }

    @Test
    public void anInterstitialFinishesOnAFailedLoadOrDisplay() throws Exception {
        for (Class<? extends Activity> activity : INTERSTITIALS) {
            ShadowLog.clear();
            metaData.putString(key(activity), "");
            ActivityController<? extends Activity> failedLoad = build(activity).setup();
            assertEquals(List.of("loadAd ", "onAdLoadFailed "), log(activity));
            assertTrue(failedLoad.get().isFinishing());
            // Destroying clears the ad's listener, so nothing still queued for this activity
            // reaches it while the next one runs.
            failedLoad.pause().stop().destroy();

            // Only created, the activity is not yet finishing, so calling the display failure
            // directly on it shows that this callback alone finishes it.
            ActivityController<? extends Activity> failedDisplay = build(activity).create();
            assertFalse(failedDisplay.get().isFinishing());
            ((MaxAdListener) failedDisplay.get()).onAdDisplayFailed(new MaxAd(), new MaxError());
            assertTrue(failedDisplay.get().isFinishing());
            failedDisplay.destroy();
        }
    }

    @Test
    public void failedRewardedLoadsRetryAfter2And4And8SecondsUntilThe20SecondTimeout() throws Exception {
        for (Class<? extends Activity> activity : REWARDED) {
            ShadowLog.clear();
            metaData.putString(key(activity), "");
            ActivityController<? extends Activity> controller = build(activity).setup();
            Activity a = controller.get();
            // The first load fails at about 0 s: retries at about 2, 6 and 14 s, the timeout at 20 s.
            long[] at = {1000, 3000, 7000, 15000, 19000};
            // Expected count of "loadAd " lines at each checkpoint: one at 1 s, two at 3 s, three
            // at 7 s, four at 15 s and still four at 19 s, since no fifth load comes before the 20
            // s timeout.
            long[] loads = {1, 2, 3, 4, 4};
            long now = 0;
            for (int i = 0; i < at.length; i++) {
                // Moves by the gap only, so now keeps the absolute time since setup.
                idleFor(at[i] - now);
                now = at[i];
                assertEquals(activity.getSimpleName() + " at " + now, loads[i], count(activity, "loadAd "));
            }
            assertFalse(a.isFinishing());
            idleFor(20000 - now);
            assertTrue(a.isFinishing());
            controller.pause().stop().destroy();
            // After destroy no further retry may have run.
            assertEquals(4, count(activity, "loadAd "));
        }
    }

    @Test
    public void aSecondLoadCallbackShowsNothingMore() throws Exception {
        for (Class<? extends Activity> activity : ALL) {
            ShadowLog.clear();
            String id = metaData.getString(key(activity));
            Activity a = build(activity).create().get();
            // The first activity waits for the SDK to initialize, the others load at once.
            if (!log(activity).contains("loadAd " + id)) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            ((MaxAdListener) a).onAdLoaded(new MaxAd());
            // The ad loads again while shown: the stand-in's two load callbacks show nothing more.
            Field ad = activity.getDeclaredField("ad");
            ad.setAccessible(true);
            // Looked up on the field's type, so it works for MaxInterstitialAd and MaxRewardedAd
            // alike, both of which inherit a public loadAd.
            Method loadAd = ad.getType().getMethod("loadAd");
            loadAd.setAccessible(true);
            loadAd.invoke(ad.get(a));
            idleFor(0);
            assertEquals(2, count(activity, "onAdLoaded " + id));
            assertEquals(activity.getSimpleName(), 1, count(activity, "showAd " + id));
        }
    }

    @Test
    public void destroyDropsTheTimeoutAndRetriesAndDestroysTheAd() throws Exception {
        for (Class<? extends Activity> activity : ALL) {
            ShadowLog.clear();
            metaData.putString(key(activity), "");
            ActivityController<? extends Activity> controller = build(activity).setup();
            // Setup with an empty id leaves a timeout or retry queued; destroy must cancel it and
            // destroy the ad exactly once.
            controller.pause().stop().destroy();
            assertEquals(1, count(activity, "destroy "));
            assertNothingLeftForLater(activity.getSimpleName() + ": nothing left for later");
        }
    }

    @Test
    public void ensureInitializedLeavesTheConsentThatTheHostAppRecorded() throws Exception {
        AppLovinPrivacySettings.setHasUserConsent(false);
        MaxAdHelper.ensureInitialized(context, () -> { });
        idleFor(0);
        Field consent = AppLovinPrivacySettings.class.getDeclaredField("hasUserConsent");
        consent.setAccessible(true);
        assertFalse(consent.getBoolean(null));
    }

    @Test
    public void ensureInitializedRunsItsCallbackOnceWhetherOrNotTheSdkWasInitialized() {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        // With the SDK uninitialized the callback waits for the posted initialization, so it is 0
        // at once and 1 after the looper idles.
        MaxAdHelper.ensureInitialized(context, first::incrementAndGet);
        assertEquals(0, first.get());
        idleFor(0);
        assertEquals(1, first.get());

        // Now the SDK is initialized, so the callback runs at once, and idling again runs neither
        // callback a second time.
        MaxAdHelper.ensureInitialized(context, second::incrementAndGet);
        assertEquals(1, second.get());
        idleFor(0);
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
