/*
 * Checks the 3DES encode and decode pair, in both the plain and the URL-safe form, and checks that
 * checkLogin fills Constants from the user row marked logged in. Because Constants holds static
 * state, the teardown resets isLogin and closes the database so the next test starts logged out.
 */
package com.quatevel.projphoto.util;

import android.content.Context;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the start rests on: the 3DES encoding pair and who counts as logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiscUtilTest {

    @After
    public void closeDb() {
        DbUtils.close();
        // Static fields outlive a test, so a login set here would otherwise leak into later tests.
        Constants.isLogin = false;
    }

    @Test
    public void encodedTextDecodesBackInBothForms() {
        // The text mixes ASCII, an underscore, digits, a space and multi-byte characters, so the
        // round trip covers more than plain ASCII.
        String text = "dalrilor_onOff0 工程";
        assertEquals(text, MiscUtil.decode3Des(MiscUtil.encode3Des(text)));
        String safe = MiscUtil.encode3DesSafe(text);
        // The safe form leaves out +, / and =, yet the same decode3Des still reads it.
        assertFalse(safe.contains("+") || safe.contains("/") || safe.contains("="));
        assertEquals(text, MiscUtil.decode3Des(safe));
        // Text that is not a valid code decodes to null rather than throwing.
        assertNull(MiscUtil.decode3Des("not-a-code"));
    }

    @Test
    public void onlyAUserMarkedLoggedInLogsTheAppIn() {
        Context context = RuntimeEnvironment.getApplication();
        User other = new User();
        other.setUuid("u-out");
        other.setIsLogin(0);
        DbUtils.getDbV2(context).userDao().insert(other);
        // A stored user with isLogin 0 is not enough to log the app in.
        MiscUtil.checkLogin(context);
        assertFalse(Constants.isLogin);

        User user = new User();
        user.setUuid("u-in");
        user.setUserCode("C100");
        user.setIsLogin(1);
        DbUtils.getDbV2(context).userDao().insert(user);
        MiscUtil.checkLogin(context);
        // The uuid and user code in Constants come from the row with isLogin 1.
        assertTrue(Constants.isLogin);
        assertEquals("u-in", Constants.userUuid);
        assertEquals("C100", Constants.userCode);
    }
}
