/*
 * Drives the ad flows through ADView's static methods on a Robolectric AppActivity, then checks
 * three things: the native callbacks recorded by the NativeSide shadows, the banner view's
 * visibility, and the dialogs the ads show. Loads are answered, and dialog closes are handled,
 * through tasks on the main looper, so each action is followed by idle() before anything is
 * checked. Every test starts from start(), so the recorded calls already begin with the banner and
 * rewarded-video loads made at launch.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.ad.ADConfig;
import org.cocos2dx.lib.ad.ADView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

/** The ads, through ADView's static methods as the game's C++ side calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeSide.Banner.class, NativeSide.Interstitial.class, NativeSide.RewardVideo.class})
public class AdsTest {
    private AppActivity activity;

    @Before
    public void start() {
        // calls is static and shared by every test in the JVM, so it is emptied before the
        // activity starts; otherwise counts would include earlier tests' callbacks.
        NativeSide.calls.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the load answers posted during setup, which records onBannerSuccess and
        // onRewardVideoSuccess before any test body runs.
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including the posted answers to ad loads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // frequency counts duplicates, so two successful loads of the same ad give 2.
    private static int count(String call) {
        return Collections.frequency(NativeSide.calls, call);
    }

    private static AlertDialog shownAd() {
        // Reaches the ad's dialog through Robolectric's record of the most recent dialog, since
        // ADView hands back no reference to it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void bannerReportsItsLoadAndShowsOrHides() {
        assertEquals(1, count("onBannerSuccess"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is taken as the last child of the content frame, where AppActivityTest finds
        // it.
        View banner = content.getChildAt(content.getChildCount() - 1);

        ADView.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        ADView.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerHeightFollowsDensityForTheSameWidthInDp() {
        // mdpi has density 1 and xxhdpi density 3, so a height fixed in dp comes out three times
        // as many pixels; with the adaptive size shown, 360 dp gives round(360*50/320) = 56 dp,
        // that is 56 px and then 168 px.
        RuntimeEnvironment.setQualifiers("w360dp-mdpi");
        // Rebuilds the activity under the new qualifiers; this also clears the recorded calls.
        start();
        int atDensity1 = Integer.parseInt(ADView.getBannerHeight());
        RuntimeEnvironment.setQualifiers("w360dp-xxhdpi");
        start();
        assertEquals(3 * atDensity1, Integer.parseInt(ADView.getBannerHeight()));
    }

    @Test
    public void interstitialLoadsOnceShowsAndIsClearedOnClose() {
        ADView.addAdmobInterstitial();
        idle();
        // A second request while an ad is already held must not load again, so the count below
        // stays at 1.
        ADView.addAdmobInterstitial();
        idle();
        assertEquals(1, count("onInterstialSuccess"));

        ADView.showAdmobInterstitial();
        AlertDialog ad = shownAd();
        // Pressing Close dismisses the dialog, and the dismiss listener reports
        // onAdDismissedFullScreenContent.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ad.isShowing());

        // Once closed, the held ad is gone, so this call shows no new dialog and instead triggers
        // a fresh load, the second onInterstialSuccess.
        ADView.showAdmobInterstitial();
        idle();
        assertEquals(ad, ShadowDialog.getLatestDialog());
        assertEquals(2, count("onInterstialSuccess"));
    }

    @Test
    public void interstitialFailedLoadHoldsNoAd() {
        String id = ADConfig.ad_admob_interstitialID;
        // An empty unit id makes the request answer with a load error, so no ad is held.
        ADConfig.ad_admob_interstitialID = "";
        try {
            ADView.addAdmobInterstitial();
            idle();
            ADView.showAdmobInterstitial();
            idle();
        } finally {
            // The config field is static, so it is restored even if a call throws; later tests
            // need the real id.
            ADConfig.ad_admob_interstitialID = id;
        }
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Admob Interstitial Fail")));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, count("onInterstialSuccess"));
    }

    @Test
    public void rewardVideoClosesCompleteOnlyWhenWatchedAndReloads() {
        ADView.showRewardVideo();
        // The positive button earns the reward before the dialog closes, which gives
        // onRewardVideoCloseComplete rather than onRewardVideoClose.
        shownAd().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ADView.showRewardVideo();
        shownAd().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();

        // Each close, complete or early, is followed by a new load, hence the onRewardVideoSuccess
        // after each.
        assertEquals(List.of("onBannerSuccess", "onRewardVideoSuccess",
                "onRewardVideoCloseComplete", "onRewardVideoSuccess",
                "onRewardVideoClose", "onRewardVideoSuccess"), NativeSide.calls);
    }

    @Test
    public void adsThatFailToShowAreDroppedAndTheRewardedOneClosesAndReloads() {
        ADView.addAdmobInterstitial();
        idle();
        // finish() makes isFinishing() true, so both shows below fail through
        // onAdFailedToShowFullScreenContent instead of opening a dialog.
        activity.finish();
        ADView.showAdmobInterstitial();
        ADView.showRewardVideo();
        idle();
        // This load succeeding again shows the ad that failed to show was dropped rather than
        // kept, unlike the repeated request at the start of the interstitial test.
        ADView.addAdmobInterstitial();
        idle();

        assertEquals(List.of("onBannerSuccess", "onRewardVideoSuccess", "onInterstialSuccess",
                "onRewardVideoClose", "onRewardVideoSuccess", "onInterstialSuccess"), NativeSide.calls);
    }
}
