/*
 * Lets the user pay for an order received as JSON in the launching intent, using WeChat Pay,
 * Alipay or a coupon alone. onCreate parses the order and registers a payment broadcast receiver,
 * and init fills in the amount, applies a preset coupon and wires the radio buttons, coupon field
 * and next button. The next button calls wxPay or aliPay, and both switch to couponPay when the
 * shown amount is zero. Each network call runs on its own thread and posts UI changes back through
 * runOnUiThread. The field currentId is set when a paid order is prepared, and it links that
 * request to the later order-status check.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.math.BigDecimal;
import java.util.Map;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_no_ad_team_payment)
public class NoAdTeamPaymentActivity extends BaseActivity {

    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    public static final String RSA_PRIVATE = "";

    /**
     * WeChat API handle, created and registered in init and used by wxPay to hand the prepared
     * payment to WeChat.
     */
    private IWXAPI api;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Order parsed in onCreate; its "payAmount", "coupon", "id" and "orderId" fields drive the
     * whole screen.
     */
    private JSONObject orderObj;
    /**
     * Set from the order's "id" just before a WeChat or Alipay order is prepared, then read by the
     * status queries that run after payment.
     */
    private String currentId;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the pair must stay matched.
     */
    private BaseActivity.MyRecceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply the order as a JSON string under the "order" extra.
        String orderStr = getIntent().getStringExtra("order");
        orderObj = JSON.parseObject(orderStr);
        // Only broadcasts with this action reach the receiver, and the WeChat result handled in
        // receiveBroadbast is expected to arrive this way.
        IntentFilter filter = new IntentFilter("com.quatevel.projphoto.PaymentBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, filter);
    }

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    @ViewById(R.id.loading)
    AVLoadingIndicatorView loading;

    @ViewById(R.id.amount)
    TextView tvAmount;
    @ViewById(R.id.coupon)
    EditText coupon;

    @ViewById(R.id.coupon_checked)
    ImageView couponChecked;

    @ViewById(R.id.wxpay)
    RadioButton rbWxPay;

    @ViewById(R.id.alipay)
    RadioButton rbAliPay;

    @ViewById(R.id.next)
    Button btnNext;

    @AfterViews
    void init() {
        // The WeChat API is created and registered with the same app id that wxPay later places in
        // each PayReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        toolbarHelper.setMiddleTitle(this, toolbar, "付款方式", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The displayed amount starts as the order's payAmount, and every later step (coupon
        // discounts, the zero check, the request body) reads it back from this TextView.
        if (orderObj != null) {
            String orderAmount = orderObj.getString("payAmount");
            tvAmount.setText(orderAmount);
        }

        //有优惠券直接填写
        JSONObject couponObj = orderObj.getJSONObject("coupon");
        // A coupon attached to the order is applied straight away and locked, so the user cannot
        // type a different one.
        if (couponObj != null) {
            String couponCode = couponObj.getString("couponCode");
            String couponValue = couponObj.getString("couponAmount");

            // Clearing clickable, focusable and the key listener makes the field read-only while
            // still showing the code.
            coupon.setClickable(false);
            coupon.setFocusable(false);
            coupon.setKeyListener(null);
            coupon.setText(couponCode);
            couponChecked.setVisibility(View.VISIBLE);

            // Subtracts the coupon from the shown amount. For example, 30.00 minus 5.00 displays
            // 25.00, while 30.00 minus 50 would go negative and is clamped to zero below.
            String ss = tvAmount.getText().toString();
            BigDecimal bigDecimal1 = new BigDecimal(ss);
            BigDecimal bigDecimal2 = new BigDecimal(couponValue);
            BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
            // When clamped, the text becomes "0", which wxPay and aliPay then parse as 0.0 and
            // route to couponPay.
            BigDecimal asldfkj = new BigDecimal(0.00);
            if (bigDecimal3.compareTo(asldfkj) == -1) {
                bigDecimal3 = asldfkj;
            }

            tvAmount.setText(bigDecimal3.toString());
        }

        // WeChat Pay is the default choice.
        rbWxPay.setChecked(true);
        rbAliPay.setChecked(false);

        // The two buttons are kept mutually exclusive by hand: checking one unchecks the other.
        // The loop stops because setChecked notifies listeners only when the state actually
        // changes.
        rbWxPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbAliPay.setChecked(!b);
            }
        });

        rbAliPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbWxPay.setChecked(!b);
            }
        });

        // Any state other than WeChat checked falls through to Alipay.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbWxPay.isChecked()) {
                    wxPay();
                } else {
                    aliPay();
                }
            }
        });
        // Only afterTextChanged acts; the other two callbacks do nothing with the text.
        coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Only a code of exactly six characters is checked with the server; any other
                // length hides the check mark at once.
                if (!code.equals("") && code.length() == 6) {
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The coupon check is a blocking GET, so it runs off the UI thread. An
                            // errCode of "1" marks success here and in every other server response
                            // in this class.
                            String restStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/coupon" + "?coupon_code=" + code);
                            if (restStr != null) {
                                JSONObject rest = JSON.parseObject(restStr);
                                // On success the discount is applied on the UI thread and the
                                // method returns early, which skips the hide step below.
                                if (rest.getString("errCode").equals("1")) {
                                    JSONObject couponObj = rest.getJSONObject("dataSource");
                                    String value = couponObj.getString("amount");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            couponChecked.setVisibility(View.VISIBLE);

                                            // Subtracts the returned amount from whatever is
                                            // currently displayed, with the same clamp at zero as
                                            // the preset coupon path.
                                            String ss = tvAmount.getText().toString();
                                            BigDecimal bigDecimal1 = new BigDecimal(ss);
                                            BigDecimal bigDecimal2 = new BigDecimal(value);
                                            BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
                                            BigDecimal asldfkj = new BigDecimal(0.00);
                                            if (bigDecimal3.compareTo(asldfkj) == -1) {
                                                bigDecimal3 = asldfkj;
                                            }

                                            tvAmount.setText(bigDecimal3.toString());
                                        }
                                    });
                                    return;
                                }
                            }
                            // Reached on a network failure or a non-success errCode: the check
                            // mark is hidden and the amount is left as it is.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    couponChecked.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    });
                    t.start();
                } else {
                    couponChecked.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Starts a WeChat payment for the displayed amount. The loading overlay is shown first and is
     * hidden by the worker thread or by couponPay.
     */
    private void wxPay() {
        loadingLL.setVisibility(View.VISIBLE);

        String amount = tvAmount.getText().toString();
        double dd = Double.parseDouble(amount);
        // True only when the amount is exactly zero, meaning a coupon already covers the order, so
        // no WeChat order is created.
        if (dd >= 0.0 && dd <= 0.0) {
            couponPay();
        } else {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The same nonce and timestamp are sent to the server and placed in the
                    // PayReq, so both sides sign identical values.
                    String nonceStr = MiscUtil.createRandomStr(32);
                    // Keeps the first ten digits of the millisecond clock, which gives whole
                    // seconds; for example 1700000000123 becomes "1700000000".
                    String timeStamp = Long.toString(System.currentTimeMillis()).substring(0, 10);

                    JSONObject jsonData = new JSONObject();
                    // The unified-order request carries the order's "orderId", while currentId
                    // keeps its "id" for the status query after payment.
                    currentId = orderObj.getString("id");
                    jsonData.put("orderId", orderObj.getString("orderId"));
                    jsonData.put("payAmount", amount);
                    jsonData.put("couponCode", coupon.getText().toString());
                    jsonData.put("nonceStr", nonceStr);
                    jsonData.put("timeStamp", timeStamp);
                    String restStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/noAdTeamWxUnifiedOrder", jsonData.toJSONString());
                    // The overlay is hidden as soon as the server answers, before the result is
                    // checked, so the toasts in this method do not need to hide it again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                        }
                    });

                    if (restStr != null) {
                        JSONObject rest = JSON.parseObject(restStr);
                        if (rest.getString("errCode").equals("1")) {
                            JSONObject jsonObject = rest.getJSONObject("dataSource");
                            String prepayId = jsonObject.getString("prepayId");
                            String sign = jsonObject.getString("sign");

                            // The server returns only the prepay id and the signature; the
                            // remaining PayReq fields are fixed or reused from this request.
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                            request.prepayId = prepayId;
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = nonceStr;
                            request.timeStamp = timeStamp;
                            request.sign = sign;
                            // Hands the request to the WeChat app. The outcome comes back later as
                            // a broadcast that receiveBroadbast handles.
                            api.sendReq(request);
                            return;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(NoAdTeamPaymentActivity.this, rest.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(NoAdTeamPaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

            t.start();
        }
    }

    /**
     * Works like wxPay, but the server returns a prepared order string for the Alipay SDK instead
     * of a prepay id.
     */
    private void aliPay() {
        loadingLL.setVisibility(View.VISIBLE);

        String amount = tvAmount.getText().toString();
        double dd = Double.parseDouble(amount);
        if (dd >= 0.0 && dd <= 0.0) {
            couponPay();
        } else {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonData = new JSONObject();
                    currentId = orderObj.getString("id");
                    jsonData.put("orderId", orderObj.getString("orderId"));
                    jsonData.put("payAmount", amount);
                    jsonData.put("couponCode", coupon.getText().toString());
                    // No nonce or timestamp is sent here; the server builds and signs the whole
                    // Alipay order string.
                    String restStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/noAdTeamAliPrepareOrder", jsonData.toJSONString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                        }
                    });

                    if (restStr != null) {
                        final JSONObject rest = JSON.parseObject(restStr);
                        if (rest.getString("errCode").equals("1")) {

                            // dataSource is read as a plain string and passed unchanged to payV2.
                            String orderInfo = rest.getString("dataSource");

                            // payV2 blocks until the Alipay flow ends, so it runs on a thread of
                            // its own.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(NoAdTeamPaymentActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    System.out.println("");
                                    String resultStatus = result.get("resultStatus");
                                    // Only status 9000 is treated as a client-side success; any
                                    // other status shows the failure toast straight away.
                                    if (resultStatus.equals("9000")) {
                                        try {
                                            // Waits one second before asking the server for the
                                            // order status, giving it time to record the payment.
                                            Thread.sleep(1000);
                                        } catch (Exception e) {

                                        }

                                        Thread t = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The Alipay status query adds type=1, which the
                                                // WeChat query in receiveBroadbast does not send.
                                                String restStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order" + "?id=" + currentId + "&type=" + "1");
                                                if (restStr != null) {
                                                    JSONObject rest = JSON.parseObject(restStr);
                                                    if (rest.getString("errCode").equals("1")) {
                                                        JSONObject orderObject = rest.getJSONObject("dataSource");
                                                        int orderStatus = orderObject.getIntValue("orderStatus");
                                                        // Success needs the server to report orderStatus 1.
                                                        // Any other status, errCode or a null response falls
                                                        // through to the failure toast.
                                                        if (orderStatus == 1) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    Toast.makeText(NoAdTeamPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                                    finish();
                                                                }
                                                            });
                                                            return;
                                                        }
                                                    }
                                                }

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(NoAdTeamPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        });

                                        t.start();
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(NoAdTeamPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            };

                            // Returning here leaves the overlay state to the payment thread's own
                            // UI callbacks.
                            Thread thread = new Thread(payRunnable);
                            thread.start();
                            return;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(NoAdTeamPaymentActivity.this, rest.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(NoAdTeamPaymentActivity.this, "错误代码:1110102，接口访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
            t.start();
        }
    }

    /**
     * Settles a zero-amount order with the coupon code alone, using the order's "id" rather than
     * its "orderId".
     */
    private void couponPay() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonData = new JSONObject();
                // The coupon code is read from the EditText on this worker thread, which reads
                // whichever code is shown, whether preset or typed.
                jsonData.put("orderId", orderObj.getString("id"));
                jsonData.put("couponCode", coupon.getText().toString());
                String restStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/couponPay", jsonData.toJSONString());
                if (restStr != null) {
                    final JSONObject rest = JSON.parseObject(restStr);
                    if (rest.getString("errCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(NoAdTeamPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                        return;
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(NoAdTeamPaymentActivity.this, rest.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(NoAdTeamPaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        // The calling thread waits in join until the request finishes; the UI updates are still
        // posted through runOnUiThread.
        t.start();

        try {
            t.join();
        } catch (Exception ex) {

        }

    }

    /**
     * The action-bar home button closes the screen, as the toolbar's left button does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The receiver is unregistered after the superclass teardown, and this call matches the
     * registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Only a "result" extra equal to "wxPaySuccess" starts a status check. A null intent, a
     * missing extra or any other value goes straight to the failure toast at the end.
     */
    @Override
    protected void receiveBroadbast(final Intent intent) {
        super.receiveBroadbast(intent);
        if (intent != null) {
            String result = intent.getStringExtra("result");
            if (result != null) {
                if (result.equals("wxPaySuccess")) {
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Asks the server for the order status of currentId, which wxPay set,
                            // because the WeChat result alone is not taken as proof of payment.
                            String restStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order" + "?id=" + currentId);
                            if (restStr != null) {
                                JSONObject rest = JSON.parseObject(restStr);
                                if (rest.getString("errCode").equals("1")) {
                                    JSONObject orderObject = rest.getJSONObject("dataSource");
                                    int orderStatus = orderObject.getIntValue("orderStatus");
                                    if (orderStatus == 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(NoAdTeamPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(NoAdTeamPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

                    t.start();
                    return;
                }
            }
        }

        // Reached for every broadcast that is not a WeChat success; it hides the overlay and
        // reports failure without contacting the server.
        loadingLL.setVisibility(View.INVISIBLE);
        Toast.makeText(NoAdTeamPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
    }
}
