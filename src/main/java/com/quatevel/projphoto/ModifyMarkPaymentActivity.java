/*
 * Shows the payment screen for an order passed in as a JSON extra: the user picks WeChat Pay or
 * Alipay, can apply a coupon that lowers the shown amount, and then starts the payment. onCreate
 * parses the order and registers a broadcast receiver, then init fills the views from that order.
 * The text in tvAmount is what both wxPay and aliPay read and send, and an amount of exactly zero
 * goes to couponPay instead of either payment SDK. Network calls run on worker threads and post UI
 * changes back with runOnUiThread. After either SDK reports success, the server is asked for the
 * order's status by currentId before the screen closes.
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;
import java.util.Map;

@EActivity(R.layout.activity_modify_mark_payment)
public class ModifyMarkPaymentActivity extends BaseActivity {
    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.wxpay)
    RadioButton rbWxPay;
    @ViewById(R.id.alipay)
    RadioButton rbAliPay;
    @ViewById(R.id.amount)
    TextView tvAmount;
    @ViewById(R.id.next)
    Button btnNext;

    /**
     * Shown when a coupon code has been accepted, either one already on the order or one found by
     * the server lookup in the text watcher.
     */
    @ViewById
    ImageView couponChecked;
    @ViewById
    EditText coupon;
    @ViewById
    AVLoadingIndicatorView loading;
    /**
     * Overlay shown while a payment request is in progress; each result branch below hides it
     * again.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Created and registered in init; wxPay uses it to hand the signed PayReq to WeChat.
     */
    private IWXAPI api;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private MyRecceiver receiver;
    /**
     * Parsed once in onCreate from the "order" extra; the keys read from it are payAmount, coupon,
     * id and orderId.
     */
    private JSONObject orderObj;
    /**
     * Set from the order's "id" only when a wxPay or aliPay worker thread runs, and read later by
     * the order-status queries that confirm a payment.
     */
    private String currentId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderStr = getIntent().getStringExtra("order");
        // Parsing happens here rather than in init because onCreate runs before the @AfterViews
        // method that reads orderObj.
        orderObj = JSON.parseObject(orderStr);

        //广播设置
        IntentFilter filter = new IntentFilter("com.quatevel.projphoto.PaymentBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, filter);
    }

    @AfterViews
    void init() {
        //wx pay init
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The app id must be registered with the WeChat SDK before api.sendReq in wxPay can reach
        // the WeChat app.
        api.registerApp("YOUR_WX_APP_ID");

        toolbarHelper.setMiddleTitle(this, toolbar, "付款方式", false,  R.drawable.ic_left);
        // The toolbar's left button simply closes this screen without paying.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyMarkPaymentActivity.this.finish();
            }
        });

        // The null check covers only the amount; the coupon lookup on the next block reads
        // orderObj again.
        if (orderObj != null) {
            String payAmount = orderObj.getString("payAmount");
            tvAmount.setText(payAmount);
        }

        // An order that already carries a coupon gets its code shown read-only, so the user cannot
        // replace it.
        JSONObject couponObj = orderObj.getJSONObject("coupon");
        if (couponObj != null) {
            String couponCode = couponObj.getString("couponCode");
            String couponAmount = couponObj.getString("couponAmount");
            coupon.setClickable(false);
            coupon.setFocusable(false);
            // Removing the key listener, together with the two calls above, stops the field from
            // being edited while its text stays visible.
            coupon.setKeyListener(null);
            coupon.setText(couponCode);
            couponChecked.setVisibility(View.VISIBLE);

            // The discount is taken from the amount already shown, so payAmount must be set first.
            // Example: payAmount "50.00" and couponAmount "20" give 30.00; a coupon of "60" gives
            // -10.00, which is clamped to 0 below.
            String origin = tvAmount.getText().toString();
            BigDecimal value1 = new BigDecimal(origin);
            BigDecimal value2 = new BigDecimal(couponAmount);
            BigDecimal value = value1.subtract(value2);
            // compareTo returns -1 only for a negative result, so the shown amount never goes
            // below zero; the clamped value prints as "0".
            if (value.compareTo(new BigDecimal(0)) == -1) {
                value = new BigDecimal(0);
            }
            tvAmount.setText(value.toString());
        }

        // WeChat Pay is the default choice.
        rbWxPay.setChecked(true);
        rbAliPay.setChecked(false);

        // Each listener sets the other button to the opposite state, keeping exactly one checked;
        // the loop ends because CompoundButton only notifies a listener when its checked state
        // actually changes.
        rbWxPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rbAliPay.setChecked(!isChecked);
            }
        });

        rbAliPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rbWxPay.setChecked(!isChecked);
            }
        });

        // The choice is read at click time; whenever WeChat is not checked, Alipay is used.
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

        coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String couponCode = s.toString();
                // Only six-character codes are looked up; anything else, including an empty field,
                // just hides the check mark.
                if (couponCode.equals("") || couponCode.length() != 6) {
                    couponChecked.setVisibility(View.INVISIBLE);
                    return;
                }

                // The lookup runs on its own thread because Android forbids network calls on the
                // main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String response = HttpUtils.get(Constants.CLOUD_API_URL + "safe/coupon?coupon_code=" + couponCode);
                        if (response != null) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Every server call in this class treats errCode "1" as success and
                            // reads its payload from dataSource.
                            if (jsonObject.getString("errCode").equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                String amount = dataSource.getString("amount");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        couponChecked.setVisibility(View.VISIBLE);

                                        // The coupon amount is taken from whatever amount is
                                        // currently displayed, not from the order's payAmount.
                                        // Example: "30.00" shown and a coupon of "5" leave
                                        // "25.00".
                                        String origin = tvAmount.getText().toString();
                                        BigDecimal value1 = new BigDecimal(origin);
                                        BigDecimal value2 = new BigDecimal(amount);
                                        BigDecimal value = value1.subtract(value2);
                                        if (value.compareTo(new BigDecimal(0)) == -1) {
                                            value = new BigDecimal(0);
                                        }
                                        tvAmount.setText(value.toString());
                                    }
                                });
                                return;
                            }
                        }

                        // Reached when the request returns nothing or the server rejects the code.
                        couponChecked.setVisibility(View.INVISIBLE);
                    }
                });

                thread.start();
            }
        });
    }
    /**
     * Starts a WeChat payment: the server creates a prepay order and returns a sign, the app
     * builds a PayReq, and the final result arrives later through receiveBroadbast.
     */
    private void wxPay() {
        loadingLL.setVisibility(View.VISIBLE);

        final String amount = tvAmount.getText().toString();
        // Both tests together hold only for an amount of exactly zero. Example: "0.00" passes and
        // goes to couponPay, while "0.01" continues to the WeChat request.
        if (Double.parseDouble(amount) >= 0 && Double.parseDouble(amount) <= 0) {
            couponPay();
            return;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                // The same nonce and timestamp are sent to the server and placed in the PayReq
                // below, so each pair belongs to one payment request.
                String randomStr = MiscUtil.createRandomStr(32);
                // The millisecond clock has 13 digits, so keeping the first ten gives whole
                // seconds.
                String timeStamp = Long.toString(System.currentTimeMillis()).substring(0, 10);

                JSONObject params = new JSONObject();

                // Stored for the status query that receiveBroadbast runs after WeChat reports
                // success.
                currentId = orderObj.getString("id");

                params.put("orderId", orderObj.getString("orderId"));
                params.put("amount", amount);
                params.put("couponCode", coupon.getText().toString());
                params.put("nonceStr", randomStr);
                params.put("timeStamp", timeStamp);

                String response = HttpUtils.post(Constants.CLOUD_API_URL + "safe/modifyMarkWxUnifiedOrder", params.toJSONString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay is hidden as soon as the server answers, before the response
                        // is checked.
                        loadingLL.setVisibility(View.INVISIBLE);
                    }
                });

                if (response != null) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getString("errCode").equals("1")) {

                        JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                        String prepayid = dataSource.getString("prepayId");
                        String sign = dataSource.getString("sign");

                        // packageValue "Sign=WXPay" is the fixed value the WeChat SDK expects for
                        // app payments; the other fields come from the server response and the
                        // values generated above.
                        PayReq request = new PayReq();


                        request.appId = "YOUR_WX_APP_ID";
                        request.partnerId = "YOUR_WX_PARTNER_ID";
                        request.prepayId = prepayid;
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = randomStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;
                        // This returns at once; the payment outcome comes back later and is
                        // checked in receiveBroadbast.
                        api.sendReq(request);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ModifyMarkPaymentActivity.this, jsonObject.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ModifyMarkPaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    public static final String RSA_PRIVATE = "";
    /**
     * Starts an Alipay payment: the server prepares a signed order string, the Alipay SDK runs the
     * payment, and a status query confirms it before the screen closes.
     */
    private void aliPay() {
        loadingLL.setVisibility(View.VISIBLE);
        final String amount = tvAmount.getText().toString();
        // Same zero-amount test as in wxPay, so a fully discounted order skips Alipay.
        if (Double.parseDouble(amount) >= 0 && Double.parseDouble(amount) <= 0) {
            couponPay();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = new JSONObject();
                currentId = orderObj.getString("id");

                params.put("orderId", orderObj.getString("orderId"));
                params.put("amount", amount);
                params.put("couponCode", coupon.getText().toString());

                String response = HttpUtils.post(Constants.CLOUD_API_URL + "safe/modifyMarkAliPrepareOrder", params.toJSONString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLL.setVisibility(View.INVISIBLE);
                    }
                });

                if (response != null) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getString("errCode").equals("1")) {
                        // dataSource here is the complete order string, passed unchanged to payV2.
                        String orderInfo = jsonObject.getString("dataSource");
                        // payV2 blocks until the user finishes in Alipay, so it runs on a separate
                        // thread; the true argument lets the SDK show its own loading view.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ModifyMarkPaymentActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                System.out.println("");
                                // "9000" is the Alipay SDK's success status; any other status goes
                                // straight to the failure toast.
                                if (result.get("resultStatus").equals("9000")) {
                                    try { Thread.sleep(1000); } catch (Exception e) { }
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After a one-second pause the order is read back with
                                            // type=2, while the WeChat query in receiveBroadbast
                                            // sends no type; only orderStatus 1 counts as paid.
                                            String response = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order?id=" + currentId + "&type=" + "2");
                                            if (response != null) {
                                                JSONObject object = JSON.parseObject(response);
                                                if (object.getString("errCode").equals("1")) {
                                                    int orderStatus = object.getJSONObject("dataSource").getIntValue("orderStatus");
                                                    if (orderStatus == 1) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingLL.setVisibility(View.INVISIBLE);
                                                                Toast.makeText(ModifyMarkPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                                ModifyMarkPaymentActivity.this.finish();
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
                                                    Toast.makeText(ModifyMarkPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }).start();
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(ModifyMarkPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        };

                        Thread thread = new Thread(payRunnable);
                        thread.start();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(ModifyMarkPaymentActivity.this, jsonObject.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // A null response means the request itself failed, as opposed to a server
                    // error, which shows errDesc.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkPaymentActivity.this, "错误代码:1110102，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Settles an order whose amount is zero by sending the order's "id" (not its "orderId") with
     * the coupon code; success closes the screen and any other answer shows an error toast.
     */
    private void couponPay() {
        Thread thread =  new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = new JSONObject();
                params.put("orderId", orderObj.getString("id"));
                params.put("couponCode", coupon.getText().toString());

                String response = HttpUtils.post(Constants.CLOUD_API_URL + "safe/couponPay", params.toJSONString());
                if (response != null) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getString("errCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(ModifyMarkPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkPaymentActivity.this, jsonObject.getString("errDesc"), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkPaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        thread.start();
        try {
            // join makes the calling thread wait until the request and its result handling have
            // finished; an interruption is ignored.
            thread.join();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen like the left button does.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        if (intent != null) {
            String strResult = intent.getStringExtra("result");
            if (strResult != null && strResult.equals("wxPaySuccess")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // currentId was set by wxPay, so this query only refers to an order once a
                        // WeChat attempt has started.
                        String response = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order?id=" + currentId);
                        if (response != null) {
                            JSONObject object = JSON.parseObject(response);
                            if (object.getString("errCode").equals("1")) {
                                int orderStatus = object.getJSONObject("dataSource").getIntValue("orderStatus");
                                // Only orderStatus 1 is treated as paid; any other status, error
                                // code or missing response falls through to the failure toast
                                // below.
                                if (orderStatus == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(ModifyMarkPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                            ModifyMarkPaymentActivity.this.finish();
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
                                Toast.makeText(ModifyMarkPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                return;
            }
        }

        // Runs on the thread that delivered the intent, for every result other than
        // "wxPaySuccess".
        loadingLL.setVisibility(View.INVISIBLE);
        Toast.makeText(ModifyMarkPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
    }
}
