// Stand-in for the TopRightMenu library (com.zaaach.toprightmenu), which is not served: the centred popup menu.
package com.zaaach.toprightmenu;

import android.app.Activity;

public class TopCenterMenu extends TopBaseMenu {

    public TopCenterMenu(Activity activity) {
        super(activity, null);
    }
}
