// Stand-in for the TopRightMenu library (com.zaaach.toprightmenu), which is not served: the top-right popup menu.
package com.zaaach.toprightmenu;

import android.app.Activity;

public class TopRightMenu extends TopBaseMenu {

    public TopRightMenu(Activity activity) {
        super(activity, null);
    }

    public TopRightMenu(Activity activity, String title) {
        super(activity, title);
    }
}
