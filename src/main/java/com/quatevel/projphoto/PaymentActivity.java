/*
 * Runs the payment screen for an order handed over as JSON in the "order" intent extra: it shows
 * the amount, applies a coupon discount, and pays through WeChat or Alipay, or by coupon alone
 * when the amount is zero. onCreate parses the order and registers a broadcast receiver, then
 * init, which runs after view injection, fills the screen and wires the radio buttons, the next
 * button and live coupon checking. The text in tvAmount is the shared state: wxPay and aliPay read
 * it back as the amount to charge. Both SDK paths store the order's id in currentId. The server is
 * then asked for that order's status before the user's first team is marked VIP locally and the
 * screen closes.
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
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_payment)
public class PaymentActivity extends BaseActivity {
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the amount after any discount, and it is also the amount paid: wxPay and aliPay parse
     * this text and send it to the server.
     */
    @ViewById(R.id.amount)
    TextView tvAmount;
    @ViewById(R.id.wxpay)
    RadioButton rbWxPay;
    @ViewById(R.id.alipay)
    RadioButton rbAliPay;
    /**
     * Its text goes out as couponCode in every payment request, so whatever is typed here at tap
     * time is what the server sees.
     */
    @ViewById(R.id.coupon)
    EditText coupon;
    @ViewById(R.id.next)
    Button btnNext;
    /**
     * Made visible once a coupon is accepted, whether it came prefilled with the order or passed
     * the server check while typing.
     */
    @ViewById(R.id.coupon_checked)
    ImageView couponChecked;
    /**
     * Loading overlay shown when a payment starts and hidden again on the Alipay, coupon and
     * broadcast result paths.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    @ViewById(R.id.loading)
    AVLoadingIndicatorView loading;


    /**
     * Created and registered in init; wxPay sends its PayReq through it.
     */
    private IWXAPI api;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired over
     * the activity's lifetime.
     */
    private MyRecceiver receiver;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Written on a worker thread by wxPay or aliPay from the order's "id", then read by the later
     * order-status query.
     */
    private String currentId;
    /**
     * Parsed in onCreate from the intent extra and read by init and every payment path.
     */
    private JSONObject orderObj;


    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    public static final String RSA_PRIVATE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order arrives as a JSON string; its "amount", "coupon", "id" and "orderId" keys are
        // read later.
        Intent intent = this.getIntent();
        String orderInfo = intent.getStringExtra("order");
        this.orderObj = JSON.parseObject(orderInfo);

        //动态广播初始化
        IntentFilter intentFilter = new IntentFilter("com.quatevel.projphoto.PaymentBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

    }

    @AfterViews
    void init() {

        // Registering the app id with WeChat is what lets the later api.sendReq in wxPay launch
        // the WeChat client.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        // Title reads "payment method"; the left arrow simply closes the screen.
        toolbarHelper.setMiddleTitle(this, toolbar, "付款方式", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (orderObj != null) {
            String amount = orderObj.getString("amount");
            tvAmount.setText(amount);
        }

        // A coupon attached to the order is locked in: the field is made non-clickable,
        // non-focusable and given no key listener, so the code cannot be edited and the watcher
        // below never fires for it.
        JSONObject couponObj = this.orderObj.getJSONObject("coupon");

        if (couponObj != null) {
            String couponCode = couponObj.getString("couponCode");
            String couponAmount = couponObj.getString("couponAmount");


            coupon.setClickable(false);
            coupon.setFocusable(false);
            coupon.setKeyListener(null);
            coupon.setText(couponCode);

            couponChecked.setVisibility(View.VISIBLE);

            // The discount is applied to the amount text just set above. Example: amount "99.90"
            // minus couponAmount "10" gives 89.90, because subtract keeps the larger scale of two
            // digits.
            String amount = tvAmount.getText().toString();

            // BigDecimal built from strings keeps decimal money exact; a non-numeric amount string
            // would throw NumberFormatException here.
            BigDecimal bAmount = new BigDecimal(amount);
            BigDecimal bCouponAmount = new BigDecimal(couponAmount);

            bAmount = bAmount.subtract(bCouponAmount);

            // compareTo returning -1 means the coupon is worth more than the order. Example: 30.00
            // minus 50 gives -20.00, which is clamped to zero and shown as "0"; that zero later
            // routes payment to couponPay.
            if (bAmount.compareTo(new BigDecimal(0d)) == -1) {
                bAmount = new BigDecimal(0d);
            }

            tvAmount.setText(bAmount.toString());

        }

        // WeChat is the default method when the screen opens.
        rbWxPay.setChecked(true);
        rbAliPay.setChecked(false);


        // Each listener unchecks the other button, keeping the pair exclusive. Because setChecked
        // with an unchanged state fires no callback, the two listeners do not bounce back and
        // forth.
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

        // The choice is read only at tap time; if WeChat is not checked, Alipay is used.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbWxPay.isChecked()) {
                    wxPay();
                } else {
                    aliPay();
                }
            }
        });

        // Checks a typed coupon against the server each time the text changes.
        coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String couponCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String couponCode = s.toString();
                // Only six-character codes are sent to the server; anything shorter or longer just
                // hides the checkmark.
                if (couponCode.equals("") || couponCode.length() != 6) {
                    couponChecked.setVisibility(View.INVISIBLE);
                    return;
                }

                // The HTTP call runs on its own thread, and view changes are posted back with
                // runOnUiThread because views may only be touched on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        boolean isValid = false;
                        String couponAmount = "";
                        // errCode "1" marks a valid coupon, whose value is read from
                        // dataSource.amount; a null response or any other code leaves isValid
                        // false.
                        final String reString = HttpUtils.get(Constants.CLOUD_API_URL + "safe/coupon?coupon_code=" + couponCode);
                        if (reString != null) {
                            JSONObject reObject = JSON.parseObject(reString);

                            if (reObject.getString("errCode").equals("1")) {//正常
                                isValid = true;
                                JSONObject dataObj = reObject.getJSONObject("dataSource");
                                couponAmount = dataObj.getString("amount");
                            }
                        }

                        if (isValid) {
                            final String couponA = couponAmount;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    couponChecked.setVisibility(View.VISIBLE);
                                    // The discount is taken from whatever amount is displayed at
                                    // this moment and clamped at zero the same way as the
                                    // prefilled coupon.
                                    String amount = tvAmount.getText().toString();

                                    BigDecimal bAmount = new BigDecimal(amount);
                                    BigDecimal bCouponAmount = new BigDecimal(couponA);

                                    bAmount = bAmount.subtract(bCouponAmount);

                                    if (bAmount.compareTo(new BigDecimal(0d)) == -1) {
                                        bAmount = new BigDecimal(0d);
                                    }

                                    tvAmount.setText(bAmount.toString());
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    couponChecked.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Starts WeChat payment for the displayed amount, or hands off to couponPay when nothing is
     * left to pay.
     */
    private void wxPay() {
        loadingLL.setVisibility(View.VISIBLE);

        final String amount = tvAmount.getText().toString();

        // The comparison pair holds only for zero. Example: "0" left after a coupon clamp parses
        // to 0.0 and goes to couponPay, while "0.01" goes on to WeChat.
        double amountDouble = Double.parseDouble(amount);
        if (amountDouble >= 0 && amountDouble <= 0) {
            couponPay();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Dropping the last three digits of the 13-digit millisecond clock gives a
                // 10-digit count of whole seconds for timeStamp.
                String nonceStr = MiscUtil.createRandomStr(32);
                String timeStamp = Long.toString(System.currentTimeMillis()).substring(0, 10);

                //调用接口
                JSONObject reqObj = new JSONObject();
                currentId = orderObj.getString("id");
                reqObj.put("orderId", orderObj.getString("orderId"));
                reqObj.put("amount", amount);
                reqObj.put("couponCode", coupon.getText().toString());
                reqObj.put("nonceStr", nonceStr);
                reqObj.put("timeStamp", timeStamp);
                final String resultStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/wxUnifiedOrder", reqObj.toJSONString());

                if (resultStr != null) {
                    final JSONObject resultObj = JSON.parseObject(resultStr);
                    // errCode "1" means the server created a prepay order; its dataSource supplies
                    // prepayId and the sign for the PayReq.
                    if (resultObj.getString("errCode").equals("1")) {
                        JSONObject prepayObj = resultObj.getJSONObject("dataSource");
                        String prepayId = prepayObj.getString("prepayId");
                        String sign = prepayObj.getString("sign");
                        //发起微信支付
                        PayReq req = new PayReq();
                        req.appId			= "YOUR_WX_APP_ID";
                        req.partnerId		= "YOUR_WX_PARTNER_ID";
                        req.prepayId		= prepayId;
                        req.packageValue	= "Sign=WXPay";
                        req.nonceStr		= nonceStr;
                        req.timeStamp		= timeStamp;
                        req.sign			= sign;
                        // sendReq only opens WeChat, so this method never sees the outcome.
                        // Success is handled later when receiveBroadbast gets the result
                        // "wxPaySuccess".
                        api.sendReq(req);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PaymentActivity.this, resultObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Starts Alipay payment for the displayed amount, or hands off to couponPay when the amount is
     * zero.
     */
    private void aliPay() {
        loadingLL.setVisibility(View.VISIBLE);
        final String amount = tvAmount.getText().toString();

        double amountDouble = Double.parseDouble(amount);
        if (amountDouble >= 0 && amountDouble <= 0) {
            couponPay();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                //调用接口
                JSONObject reqObj = new JSONObject();
                currentId = orderObj.getString("id");
                reqObj.put("orderId", orderObj.getString("orderId"));
                reqObj.put("amount", amount);
                reqObj.put("couponCode", coupon.getText().toString());
                // On errCode "1" the server returns, in dataSource, the complete order string that
                // is passed unchanged to PayTask.payV2.
                final String resultStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/aliPrepareOrder", reqObj.toJSONString());

                if (resultStr != null) {
                    final JSONObject resultObj = JSON.parseObject(resultStr);
                    if (resultObj.getString("errCode").equals("1")) {
                        final String orderInfo = resultObj.getString("dataSource");
                        // payV2 blocks until the user finishes in Alipay, so it gets its own
                        // thread; the true argument lets the SDK show its own loading UI.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(PaymentActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                System.out.println("");
                                // resultStatus "9000" is the Alipay SDK's success code; any other
                                // status is reported as a failure straight away.
                                if (result.get("resultStatus").equals("9000")) {

                                    // The one-second pause comes before the server check. The
                                    // client-side "9000" alone is not trusted, and the order
                                    // status on the server decides.
                                    try {
                                        Thread.sleep(1000);
                                    } catch (Exception e) {

                                    }

                                    //再次向服务器确认到底是不是成功支付了
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The order is looked up by currentId, and orderStatus
                                            // 1 is taken as paid; every other outcome falls
                                            // through to the failure toast below.
                                            String orderStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order?id=" + currentId);
                                            if (orderStr != null) {
                                                JSONObject orderObj = JSON.parseObject(orderStr);
                                                if (orderObj.getString("errCode").equals("1")) {//接口访问正常
                                                    JSONObject dataSource = orderObj.getJSONObject("dataSource");
                                                    int orderStatus = dataSource.getIntValue("orderStatus");
                                                    if (orderStatus == 1) {
                                                        //在本地同步
                                                        try {
                                                            // Local sync marks the first team created by the
                                                            // current user as VIP valid and not full. Exceptions
                                                            // are swallowed, so a database error still ends in
                                                            // the success toast.
                                                            TeamDao dao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                                            List<Team> teams = dao.findByCreateUserId(Constants.userId);
                                                            if (teams != null && teams.size() > 0) {
                                                                Team team = teams.get(0);
                                                                team.setIsVipValid(1);
                                                                team.setIsVipFull(0);
                                                                dao.updateTeams(team);
                                                            }

                                                        } catch (Exception e) {
                                                        }

                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingLL.setVisibility(View.INVISIBLE);
                                                                Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                                //关闭产品列表页
                                                                if (Constants.vipProductListActivity != null) {
                                                                    Constants.vipProductListActivity.finish();
                                                                    Constants.vipProductListActivity = null;
                                                                }
                                                                finish();
                                                            }
                                                        });

                                                        // Returning here skips the failure toast that
                                                        // follows.
                                                        return;
                                                    }
                                                }
                                            }

                                            //还原按钮
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }).start();
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(PaymentActivity.this, resultObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            // A null response, meaning no reply from the server, shows a fixed
                            // error code instead of a server message.
                            Toast.makeText(PaymentActivity.this, "错误代码:1110102，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Settles a fully discounted order on the server with only the coupon. It sends the order's
     * "id" rather than "orderId", together with the typed coupon code.
     */
    private void couponPay() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //调用接口
                JSONObject reqObj = new JSONObject();
                reqObj.put("orderId", orderObj.getString("id"));
                reqObj.put("couponCode", coupon.getText().toString());
                final String resultStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/couponPay", reqObj.toJSONString());

                if (resultStr != null) {
                    final JSONObject resultObj = JSON.parseObject(resultStr);
                    // On errCode "1" the order is considered paid with no SDK step. The product
                    // list and this screen are closed, as in the other success paths.
                    if (resultObj.getString("errCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                if (Constants.vipProductListActivity != null) {
                                    Constants.vipProductListActivity.finish();
                                    Constants.vipProductListActivity = null;
                                }

                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(PaymentActivity.this, resultObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(PaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        // join makes the caller wait until the request thread ends. The runOnUiThread blocks it
        // posts run only after that, once the caller's thread is free again.
        thread.start();

        try {
            thread.join();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow closes the screen, the same as the left button set up in init.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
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
    protected void receiveBroadbast(final Intent intent) {
        super.receiveBroadbast(intent);
        if (intent != null) {
            String result = intent.getStringExtra("result");
            if (result != null && result.equals("wxPaySuccess")) {
                //再次向服务器确认到底是不是成功支付了
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on a new thread because it makes a network call; orderStatus 1 from
                        // the server is the only outcome treated as a successful payment.
                        String orderStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/order?id=" + currentId);
                        if (orderStr != null) {
                            JSONObject orderObj = JSON.parseObject(orderStr);
                            if (orderObj.getString("errCode").equals("1")) {//接口访问正常
                                JSONObject orderObj2 = orderObj.getJSONObject("dataSource");
                                int orderStatus = orderObj2.getIntValue("orderStatus");
                                if (orderStatus == 1) {

                                    try {
                                        // Same local VIP update as the Alipay path: the first team
                                        // created by Constants.userId is marked valid and not
                                        // full, and errors are ignored.
                                        TeamDao dao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                        List<Team> teams = dao.findByCreateUserId(Constants.userId);

                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);
                                            team.setIsVipValid(1);
                                            team.setIsVipFull(0);
                                            dao.updateTeams(team);
                                        }
                                    } catch (Exception e) {

                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                            //关闭产品列表页
                                            if (Constants.vipProductListActivity != null) {
                                                Constants.vipProductListActivity.finish();
                                                Constants.vipProductListActivity = null;
                                            }

                                            finish();
                                        }
                                    });

                                    // Returning skips the failure toast posted below.
                                    return;
                                }
                            }
                        }

                        //还原按钮
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                // Returning here keeps the immediate failure toast from showing while the server
                // check is still running.
                return;
            }
        }

        //还原按钮
        loadingLL.setVisibility(View.INVISIBLE);
        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
    }
}
