// Brasavik SDK: a deep link as a browsable intent, only when an installed app handles it.
package cn.brasavik.sdk.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.brasavik.sdk.activity.HROpenDeepLinkActivity;

import java.net.URISyntaxException;

public class IntentResolver {
    /** The link's intent, or null when nothing installed handles it. */
    public static Intent resolve(String url, Context context) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, 0);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return context.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }

    public static void openDeepLink(String url, Activity activity) throws URISyntaxException {
        Intent intent = resolve(url, activity);
        if (intent == null) {
            throw new ActivityNotFoundException(url);
        }
        activity.startActivityForResult(intent, HROpenDeepLinkActivity.REQUEST_CODE_DEEP_LINK);
    }
}
