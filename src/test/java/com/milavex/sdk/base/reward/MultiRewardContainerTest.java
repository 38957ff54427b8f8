package com.milavex.sdk.base.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.base.manager.AdLifecycleManager;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.AdItem;
import com.milavex.sdk.core.AdSlotInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The multi-segment reward: one countdown over all segments, each segment moving on after its time. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultiRewardContainerTest {

    private static MilavexAdUnit imageUnit() {
        return new MilavexAdUnit(new AdItem(), "req", "bid", new AdSlotInfo(new AdRequest.Builder().setCodeId("c").build(), 5));
    }

    /** Frames over the pager's 300 ms page scroll, which runs in its computeScroll when it is drawn. */
    private static void frames(View view, ShadowLooper looper) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        looper.idleFor(Duration.ofMillis(400));
        view.draw(canvas);
        view.draw(canvas);
    }

    @Test
    public void theCountdownShowsTheSecondsLeftAndEachSegmentMovesOnAfterItsTime() {
        AdLifecycleManager.register(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiRewardContainer view = new MultiRewardContainer(activity);
        activity.setContentView(view);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();

        // Three image ads: the first shown counts 5 s, each further one 5 s more.
        view.init(Arrays.asList(imageUnit(), imageUnit(), imageUnit()), null);
        looper.idleFor(Duration.ofMillis(500));
        assertEquals(15000L, view.totalCountdownMs);
        assertEquals(0, view.getCurrentIndex());
        assertEquals("获得奖励剩余 5 秒", view.leftTimeText.getText().toString());

        looper.idleFor(Duration.ofMillis(2000));
        assertEquals(3, view.remainingSeconds);
        assertEquals("获得奖励剩余 3 秒", view.leftTimeText.getText().toString());

        // Skipping early asks first and holds the countdown while asking; "keep watching" goes on.
        view.skipButton.performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt != null && prompt.isShowing());
        looper.idleFor(Duration.ofMillis(3000));
        assertEquals(3, view.remainingSeconds);
        assertEquals(0, view.getCurrentIndex());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        looper.idleFor(Duration.ofMillis(100));

        // After its 5 s the first segment gives way to the second, and the reward is granted.
        looper.idleFor(Duration.ofMillis(4000));
        frames(view, looper);
        assertEquals(1, view.getCurrentIndex());
        assertEquals("您已成功获得奖励", view.leftTimeText.getText().toString());

        // The second segment moves on after its own 5 s, to the last one.
        looper.idleFor(Duration.ofMillis(5600));
        frames(view, looper);
        assertEquals(2, view.getCurrentIndex());
    }
}
