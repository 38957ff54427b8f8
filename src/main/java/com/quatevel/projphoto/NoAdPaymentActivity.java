package com.quatevel.projphoto;

import org.androidannotations.annotations.EActivity;

/**
 * Payment of a no-ad VIP order: the same screen as NoAdTeamPaymentActivity, on its own layout.
 */
@EActivity(R.layout.activity_no_ad_payment)
public class NoAdPaymentActivity extends NoAdTeamPaymentActivity {
}
