/*
 * Drives the no-ad VIP screen under Robolectric: a team row is inserted so the screen has a team
 * id to load, the free button is tapped, and the main looper is drained so posted callbacks run.
 * The toast, the rewarded table and the ad request log are then checked.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Looper;

import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The free rewarded video: BeiZi answers no fill, the user is told so, nothing is granted, request and fail are logged. */
@RunWith(RobolectricTestRunner.class)
public class OpenNoAdVipActivity2Test {

    @Test
    public void rewardedVideoNoFillGrantsNothing() throws Exception {
        // Obtained before the activity is built, so whatever it serves is in place when the screen
        // starts.
        CloudTestServer.get();
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        Team team = new Team();
        team.setName("t");
        long teamId = db.teamDao().insertTeams(team);
        // The team id is passed as a String extra, made by concatenation, not as a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenNoAdVipActivity2_.class).putExtra("teamId", "" + teamId);
        OpenNoAdVipActivity2 activity = Robolectric.buildActivity(OpenNoAdVipActivity2_.class, intent).setup().get();
        activity.freeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("无可用视频", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.adRewardedDao().findAllOrderByIdDesc().size());
        List<String> logs = new ArrayList<>();
        for (AdRequestLog log : db.adRequestLogDao().findByUploadStatusOrderById(0)) {
            // Only rows of the current Constants.adUuid are kept, so logs from other ad sessions
            // do not disturb the exact list check; each becomes name:type:comment, and an empty
            // comment leaves a trailing colon.
            if (Constants.adUuid.equals(log.getAdUuid())) logs.add(log.getAdName() + ":" + log.getType() + ":" + log.getComment());
        }
        // Rows come ordered by id, so the type 0 entry must have been written before the type 10
        // entry.
        assertEquals(List.of("bzsp:0:", "bzsp:10:3"), logs);
    }
}
