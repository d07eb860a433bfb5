package com.gardavio.nativeads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric as the Android host starts each activity as an app would and prints the
 * stand-in SDK's log. Run it with `mvn -q test -Dtest=Example`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void startEachActivity() {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> activity : List.of(InterstitialAdActivity.class,
                InterstitialAdActivity2.class, RewardedAdActivity.class, RewardedAdActivity2.class)) {
            System.out.println("== " + activity.getSimpleName());
            Activity a = Robolectric.buildActivity(activity, new Intent(context, activity)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            if (!a.isFinishing()) {
                // Twenty seconds is the timeout the rewarded tests expect, after which the
                // activity should be finishing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            }
            System.out.println(activity.getSimpleName() + " finished: " + a.isFinishing());
        }
    }
}
