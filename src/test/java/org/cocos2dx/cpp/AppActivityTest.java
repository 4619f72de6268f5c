/*
 * Launches AppActivity once and checks the launch setup. The banner view must sit at the bottom
 * centre of the content frame. The banner and rewarded-video loads must be answered, in that
 * order. A select_content analytics event must be written to the log.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeSide.Banner.class, NativeSide.RewardVideo.class})
public class AppActivityTest {
    @Test
    public void startAttachesBannerLoadsAdsAndLogsAnalytics() {
        // The shadows record into a static list, so it is cleared before launch to hold only this
        // activity's callbacks.
        NativeSide.calls.clear();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Ad loads answer through tasks posted on the main looper; they run only here.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof i_2);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(List.of("onBannerSuccess", "onRewardVideoSuccess"), NativeSide.calls);
        // Analytics events reach the log as the event name followed by the Bundle's text, so both
        // parts are matched as substrings.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                log.msg.contains("select_content") && log.msg.contains("content_type=game_client")));
    }
}
