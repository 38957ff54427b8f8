package com.quatevel.projphoto;

import org.androidannotations.annotations.EActivity;

/**
 * The cloud VIP product list opened from the cloud screen: the same screen as OpenVipActivity, on its own layout.
 */
@EActivity(R.layout.activity_vip_product_list)
public class VipProductListActivity extends OpenVipActivity {
}
