/*
 * Receives the WeChat SDK's payment result and relays it as an in-app PaymentBroadcast, then
 * closes. onCreate and onNewIntent both pass the incoming intent to the SDK, which calls back
 * onResp.
 */
package com.quatevel.projphoto.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quatevel.projphoto.R;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent current when the activity is reused, and the SDK
        // is asked to handle it again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // The "result" extra is wxPaySuccess only for a pay response with errCode 0. Any other
        // response type, or any nonzero code such as a cancel, is reported as wxPayFail.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {

            Intent sendIntent = new Intent("com.quatevel.projphoto.PaymentBroadcast");
            sendIntent.setPackage(getPackageName());
            sendIntent.putExtra("result", "wxPaySuccess");
            sendBroadcast(sendIntent);

            finish();
        }
        else {
            Intent sendIntent = new Intent("com.quatevel.projphoto.PaymentBroadcast");
            sendIntent.setPackage(getPackageName());
            sendIntent.putExtra("result", "wxPayFail");
            sendBroadcast(sendIntent);

            finish();
        }
    }
}
