/*
 * Calls the exit, rate, store, privacy, mail, review, screenshot and locale helpers through
 * ADView's static methods on a Robolectric AppActivity. Each result is checked through the dialog
 * shown, the intent started, a log line or the media store. Started intents are taken off a queue
 * one at a time, so each read returns what the call just before it started. Turning on
 * checkActivities(true) makes an intent with no matching activity fail to start, which is how the
 * tests reach the "store no found!" branch.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import org.cocos2dx.lib.ad.ADView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.Locale;

/** The platform helpers, through ADView's static methods as the game's C++ side calls them. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Lets the startup tasks posted on the main looper finish before a test calls any helper.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String message) {
        // Matches a whole log message exactly, not a substring.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private Intent started() {
        // Removes and returns the oldest intent the activity started, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void exitDialogAsksAndNoClosesIt() {
        ADView.showExit();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to exit this game?", shadowOf(dialog).getMessage());
        // The negative button is the "no" answer; it must only close the dialog, not finish
        // anything.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensThisPackageInTheStoreOrLogsWithoutIt() {
        ADView.showCommon();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent rate = started();
        // The rate link names the app's own package, and the intent is pinned to the store app's
        // package.
        assertEquals("market://details?id=org.cocos2dx.cpp", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        // From here, starting an intent no installed activity handles fails, so the same rate
        // action falls back to logging.
        shadowOf(activity.getApplication()).checkActivities(true);
        ADView.onCommon();
        assertTrue(logged("store no found!"));
    }

    @Test
    public void storePolicyAndMailIntents() {
        ADView.onMore();
        Intent more = started();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", more.getDataString());
        assertEquals("com.android.vending", more.getPackage());

        ADView.onOpenOther("market://details?id=other.game");
        Intent other = started();
        assertEquals("market://details?id=other.game", other.getDataString());
        assertEquals("com.android.vending", other.getPackage());

        // The privacy link is a plain VIEW intent with no package, so any browser may open it.
        ADView.onYinSiZhengCe();
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/policy", policy.getDataString());
        assertNull(policy.getPackage());

        ADView.sendEmailPrintScreen();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("E-mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the mail intent in EXTRA_INTENT; this typed getParcelableExtra
        // overload needs API 33.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=org.cocos2dx.cpp"));

        shadowOf(activity.getApplication()).checkActivities(true);
        ADView.onMore();
        assertTrue(logged("store no found!"));
    }

    @Test
    public void reviewRunsTheFlowOnlyWithTheStoreApp() {
        // The store app is not installed yet, so the review-info request fails; the log appears
        // only after idle() runs the posted completion listener.
        ADView.showReview();
        idle();
        assertTrue(logged("show Review Fail"));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once the store package is installed, the review-info request succeeds and the launched
        // flow completes, giving both success logs.
        shadowOf(activity.getPackageManager()).installPackage(store);
        ADView.showReview();
        idle();
        assertTrue(logged("show Review Success"));
        assertTrue(logged("show Review submit Success"));
    }

    @Test
    public void screenshotGoesIntoTheAlbum() throws Exception {
        String path = ADView.getSDPictures();
        assertEquals(activity.getExternalFilesDir(null) + "/MyMermaidBoyfriend.png", path);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Writes a small PNG at the returned path so savePrintScreen has a file to copy.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ADView.savePrintScreen();
        idle();
        try (Cursor images = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one image row in the media store shows the copy was added once.
            assertEquals(1, images.getCount());
        }
        assertEquals("The picture has been saved to your Photo Album!",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void localeFollowsTheDefault() {
        Locale before = Locale.getDefault();
        // CANADA_FRENCH is language fr with country CA, so each getter must read its own half of
        // the default locale.
        Locale.setDefault(Locale.CANADA_FRENCH);
        try {
            assertEquals("CA", ADView.getCountry());
            assertEquals("fr", ADView.getLanguage());
        } finally {
            // The default locale is global to the JVM, so it is restored for later tests.
            Locale.setDefault(before);
        }
    }
}
