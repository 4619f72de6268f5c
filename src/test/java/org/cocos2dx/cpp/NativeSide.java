/*
 * Records, in call order, the names of the static callbacks that ADBannerView, ADInterstialView
 * and ADRewardVideoView make toward native code. Robolectric swaps each one for the matching
 * @Implementation only in tests that list the nested class in @Config.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.lib.ad.ADBannerView;
import org.cocos2dx.lib.ad.ADInterstialView;
import org.cocos2dx.lib.ad.ADRewardVideoView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the game's C++ side: shadows of the `static native` callbacks record each call. */
public class NativeSide {
    /**
     * Static and never cleared here; each test must clear it before it starts, or counts carry
     * over from earlier tests.
     */
    public static final List<String> calls = new ArrayList<>();

    @Implements(ADBannerView.class)
    public static class Banner {
        @Implementation
        protected static void onBannerSuccess() {
            calls.add("onBannerSuccess");
        }
    }

    @Implements(ADInterstialView.class)
    public static class Interstitial {
        @Implementation
        protected static void onInterstialSuccess() {
            calls.add("onInterstialSuccess");
        }
    }

    @Implements(ADRewardVideoView.class)
    public static class RewardVideo {
        @Implementation
        protected static void onRewardVideoSuccess() {
            calls.add("onRewardVideoSuccess");
        }

        @Implementation
        protected static void onRewardVideoCloseComplete() {
            calls.add("onRewardVideoCloseComplete");
        }

        @Implementation
        protected static void onRewardVideoClose() {
            calls.add("onRewardVideoClose");
        }
    }
}
