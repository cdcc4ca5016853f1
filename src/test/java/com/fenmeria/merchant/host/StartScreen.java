/*
 * Opens one app activity under Robolectric and dumps what it shows: first, if asked, it signs in
 * through the splash and login screens, then builds the target, runs its main looper for a while,
 * prints texts and writes a bitmap of the window. The two print overloads recurse together: the
 * View walk hands each Compose host to the semantics walk, which prints the text lists of that
 * host's nodes. The activity's next started intent is only peeked, so it is reported and stays
 * queued.
 */
package com.fenmeria.merchant.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.AccountTests;
import com.fenmeria.merchant.activities.LoginActivity;
import com.fenmeria.merchant.activities.SplashScreen;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command (README): launches the app's launcher activity, SplashScreen, or the activity named by
 * -Dactivity=..., under Robolectric against the stub server, prints the visible views' texts and writes
 * target/screen.png. The permissions the app asks for are granted, as a user would at the prompt. With
 * -Dlogin=email:password the user first signs in: Login on the splash, then LoginActivity's form. The activity gets the window's focus, as
 * on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Host.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        String name = System.getProperty("activity", "com.fenmeria.merchant.activities.SplashScreen");
        // A name without a dot is taken as a simple class name in the activities package, so
        // -Dactivity=LoginActivity becomes com.fenmeria.merchant.activities.LoginActivity; a
        // dotted name is used as given.
        if (!name.contains(".")) name = "com.fenmeria.merchant.activities." + name;
        // An unknown name makes Class.forName throw, and a class that is not an Activity makes
        // asSubclass throw, so either stops the run.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        String login = System.getProperty("login");
        if (login != null) {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            splash.findViewById(R.id.splash_text_view_login).performClick();
            Activity form = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            AccountTests.signIn(form, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            // The target activity is built only after the login form is finishing.
            Host.await(form::isFinishing);
        }
        Activity activity = Robolectric.buildActivity(cls).setup().windowFocusChanged(true).get();
        // Thirty rounds, each advancing the looper's clock by 100 ms and sleeping 50 ms, give
        // about 3 s of looper time and 1.5 s of real time, so posted work and results from other
        // threads can land before the dump.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName() + " shows:");
        print(root);
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) System.out.println("== it opened " + next.getComponent().getClassName());
        // A view that was never laid out has a width or height of 0, which createBitmap refuses,
        // so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
    }

    /**
     * Depth-first walk that skips a non-visible view together with all of its children; a TextView
     * with empty text prints its hint instead, and prints nothing when both are empty.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println(shown);
        }
        // Compose content has no child Views, so its texts are read from the semantics tree.
        if (view instanceof RootForTest) print(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void print(SemanticsNode node) {
        // A node without a Text property gives null and prints nothing; a node with several text
        // entries prints each on its own line.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (Object t : texts) System.out.println(t);
        for (SemanticsNode child : node.getChildren()) print(child);
    }
}
