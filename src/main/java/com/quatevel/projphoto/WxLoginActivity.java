/*
 * WeChat sign-in screen. onCreate registers the app with the WeChat SDK and registers a
 * non-exported receiver for the end-of-login broadcast. Once the agreement box is ticked, the
 * login buttons send an auth request and show the loading panel. When the broadcast arrives, the
 * panel is hidden. If Constants.isLogin is set by then, the screen starts the service, returns
 * RESULT_OK and finishes; otherwise it stays open for another try. The receiver is unregistered in
 * onDestroy.
 */
package com.quatevel.projphoto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.quatevel.projphoto.databinding.ActivityWxLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.androidannotations.annotations.EActivity;

/**
 * WeChat login: sends the auth request; wxapi/WXEntryActivity stores the user and broadcasts the end of login.
 */
@EActivity
public class WxLoginActivity extends BaseActivity {

    private ActivityWxLoginBinding binding;
    private IWXAPI api;

    /**
     * Runs on the main thread, so it may touch the binding directly.
     */
    private final BroadcastReceiver endLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.loadingLl.setVisibility(View.GONE);
            // The broadcast carries no result of its own; success is read from the shared
            // Constants.isLogin flag.
            if (Constants.isLogin) {
                handleStartService();
                WxLoginActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWxLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // RECEIVER_NOT_EXPORTED means only this app can deliver the end-of-login broadcast.
        registerReceiver(endLoginReceiver,
                new IntentFilter("com.quatevel.projphoto.EndLoginBroadcast"), Context.RECEIVER_NOT_EXPORTED);

        View.OnClickListener login = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.agreenmentCheckbox.isChecked()) {
                    Toast.makeText(WxLoginActivity.this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for profile access. The fixed state string goes out with
                // the request and comes back in the response.
                req.scope = "snsapi_userinfo";
                req.state = "projphoto_wx_login";
                binding.loadingLl.setVisibility(View.VISIBLE);
                // sendReq returns false when the request cannot be handed to WeChat, for example
                // when it is not installed. The panel is then hidden at once rather than left
                // waiting for a broadcast that will not come.
                if (!api.sendReq(req)) {
                    binding.loadingLl.setVisibility(View.GONE);
                }
            }
        };
        binding.wxLogin.setOnClickListener(login);
        binding.btnLogin.setOnClickListener(login);
        // Three views share the close action. It sets no result, so the caller receives
        // RESULT_CANCELED.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.close.setOnClickListener(close);
        binding.imgClose.setOnClickListener(close);
        binding.skip.setOnClickListener(close);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(endLoginReceiver);
        super.onDestroy();
    }
}
