/*
 * Drives the splash activity under Robolectric and checks its two routes. With no stored user id,
 * the session layout stays visible and its login and register links start their screens. With a
 * userid saved in the merchantapp preferences, the layout is gone and the locations screen starts
 * once three seconds of main-looper time pass. Each check reads started intents off the activity's
 * shadow, which hands them out one at a time in start order.
 */
package com.fenmeria.merchant.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.fenmeria.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A1: the splash routes by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void withoutSessionShowsLoginAndRegisterThatOpenTheirScreens() {
        // No preferences are written here, so the splash finds no userid and has to offer the
        // login and register choices.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.sessionMenageLayout).getVisibility());
        // getNextStartedActivity removes the intent it returns, so the second check after the
        // register click sees only that click's intent.
        splash.findViewById(R.id.splash_text_view_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.findViewById(R.id.splash_text_view_register).performClick();
        assertEquals(CreateAccount.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withStoredSessionOpensLocations() {
        // The session route is exercised with camera and location permissions already held by the
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // commit writes synchronously, so the userid is stored before the activity is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("merchantapp", Context.MODE_PRIVATE)
                .edit().putString("userid", "101").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.sessionMenageLayout).getVisibility());
        // The move to the locations screen is only seen after the main looper's clock advances;
        // three seconds of idling lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LocationsActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
