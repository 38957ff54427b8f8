package com.quatevel.projphoto;

import org.androidannotations.annotations.EActivity;

/**
 * The cloud VIP order list opened from the cloud screen: the same screen as MyVipOrderActivity, on its own layout.
 */
@EActivity(R.layout.activity_my_cloud_order)
public class MyCloudOrderActivity extends MyVipOrderActivity {
}
