/*
 * Shows the screen for buying or renewing a no-ad VIP plan for a team, lists the products fetched
 * from the cloud API and keeps three price labels in step with the chosen number of months. The
 * sequence is: onCreate reads the intent and loads the team from the local database, init wires up
 * the views, and each onResume refetches the product list. Submitting the order first checks
 * maintenance mode, login state and agreement consent, then posts the order and opens the payment
 * screen. The fields price, month and productId are written by the loaders and read when the order
 * is built; the amounts sent are parsed back from the labels.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.NoAdAdapter;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_open_no_ad_vip)
public class OpenNoAdVipActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    @ViewById(R.id.total_discount)
    TextView totalDiscount;
    @ViewById(R.id.pay_amount)
    TextView payAmount;
    @ViewById(R.id.total_amount)
    TextView totalAmount;
    @ViewById(R.id.agreement_txt)
    TextView tvAgreement;
    @ViewById(R.id.agreement_checkbox)
    CheckBox agreeCheckbox;
    @ViewById(R.id.order_submit)
    LinearLayout llOrderSubmit;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * The adapter is given the same list instance that loadData later clears and refills, so
     * notifyDataSetChanged is enough to show new products.
     */
    private NoAdAdapter noAdAdapter;
    private ArrayList<JSONObject> noAdArr;

    private String teamId = null;
    private Team team = null;

    /**
     * Kept as a string so BigDecimal can parse it exactly; it stays "0.00" until loadData
     * succeeds, so every amount shows zero until then.
     */
    private String price = "0.00";          // 商品单价
    /**
     * Set to 12 by loadData and to the chosen value by updateAmount; it is sent as the "month"
     * field of the order.
     */
    private int month;                      // 购买月数

    /**
     * Set at the start of a submit click and cleared on every exit path of that handler, so a
     * second click during the same handling returns at once.
     */
    private boolean purchasing = false;

    /**
     * Request code used to recognise the login screen's result in onActivityResult.
     */
    private final int CODE_ORDER_LOGIN = 100;

    /**
     * Holds the id of the last entry in the product list, since loadData overwrites it for each
     * item in turn.
     */
    private String productId = null;

    /**
     * Only the value 1 switches the toolbar title to the renewal wording; any other value keeps
     * the upgrade title.
     */
    private int renew = 0;//1表示续费，0表示升级

    /**
     * A non-empty value triggers the open-page log request and is also sent with the order.
     */
    private String from = "";

    /**
     * Mirrors the agreement checkbox through its change listener; when it is false, submitting
     * shows the consent dialog instead of ordering.
     */
    private boolean agree = false;//是否签署协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // teamId must be a decimal number string, because Long.parseLong throws on anything
            // else; when it is absent, team stays null until a login fills it.
            this.teamId = intent.getStringExtra("teamId");
            if (this.teamId != null) {
                List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(this.teamId));
                if (teams != null && teams.size() > 0) {
                    this.team = teams.get(0);
                }
            }

            // The default 0 means "upgrade"; see the renew field.
            this.renew = intent.getIntExtra("renew", 0);
            this.from = intent.getStringExtra("from");
        }

        // The store tag and version name are computed here on the UI thread and captured for the
        // logging thread below.
        final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject paramObj = new JSONObject();
                try {
                    // The log request is sent only when the screen was opened with a non-empty
                    // "from" extra. Any failure in sending is swallowed, so logging never affects
                    // the page.
                    if (OpenNoAdVipActivity.this.from == null || OpenNoAdVipActivity.this.from.equals("")) {
                        return;
                    }

                    paramObj.put("catalog", "android");
                    paramObj.put("name", "openNoAdVipActivityFromNotify");
                    paramObj.put("ver", verName);
                    if (Constants.userUuid != null && Constants.userUuid != "") {
                        paramObj.put("userUuid", Constants.userUuid);
                    }
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", paramObj.toJSONString());
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @AfterViews
    void init() {

        // The default title is for upgrading; renew == 1 replaces it with the renewal title.
        String titleText = "升级无广告VIP账户-自选数量";
        if (this.renew == 1) {
            titleText = "续费无广告VIP账户-自选数量";
        }
        this.toolbarHelper.setMiddleTitle(this, this.toolbar, titleText, false, R.drawable.ic_left);

        //赋予toolbar左边按钮点击事件
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenNoAdVipActivity.this.finish();
            }
        });

        this.noAdArr = new ArrayList<JSONObject>();
        this.noAdAdapter = new NoAdAdapter(OpenNoAdVipActivity.this, this.noAdArr);

        // A one-column grid, so products are stacked vertically.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.recyclerView.setAdapter(this.noAdAdapter);

        this.llOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (OpenNoAdVipActivity.this) {

                    if (OpenNoAdVipActivity.this.purchasing) {
                        return;
                    } else {
                        OpenNoAdVipActivity.this.purchasing = true;
                    }

                    // Each early return below clears purchasing first, so a later click can try
                    // again.
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(OpenNoAdVipActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        OpenNoAdVipActivity.this.purchasing = false;
                        return;
                    }

                    // 判断自动登录是否成功
                    if (!Constants.isLogin) {
                        // When not logged in, the order continues in onActivityResult after the
                        // login screen returns.
                        Intent intent = new Intent(OpenNoAdVipActivity.this, WxLoginActivity_.class);
                        OpenNoAdVipActivity.this.startActivityForResult(intent, OpenNoAdVipActivity.this.CODE_ORDER_LOGIN);
                    } else if (!Constants.isServerLogin) {
                        Toast.makeText(OpenNoAdVipActivity.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                        OpenNoAdVipActivity.this.purchasing = false;
                        return;
                    } else {
                        // With consent already given, the order goes straight out; otherwise the
                        // dialog asks for it and places the order only on the positive button.
                        if (OpenNoAdVipActivity.this.agree) {
                            OpenNoAdVipActivity.this.handleOrder();
                        } else {
                            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(OpenNoAdVipActivity.this);
                            mMaterialDialog.setTitle("同意会员协议").
                                    setTitleTextColor(R.color.colorPrimary).
                                    setTitleTextSize(22.5f).
                                    setMessage("同意会员协议，并继续提交订单？").
                                    setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).
                                    setNegativeButtonTextSize(24f).
                                    setPositiveButton("同意", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Checking the box fires its change listener, which
                                            // sets agree to true, so the next submit skips this
                                            // dialog.
                                            OpenNoAdVipActivity.this.agreeCheckbox.setChecked(true);

                                            mMaterialDialog.dismiss();
                                            OpenNoAdVipActivity.this.handleOrder();
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                }
                            })
                                    .setCanceledOnTouchOutside(true)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    })
                                    .show();//在按键响应事件中显示此对话框
                        }
                    }
                    // Reached after login starts, after the dialog is shown, or after handleOrder
                    // returns; handleOrder waits for its request, so on that path the flag stays
                    // set until the post completes.
                    OpenNoAdVipActivity.this.purchasing = false;
                }
            }
        });

        this.agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OpenNoAdVipActivity.this.agree = isChecked;
            }
        });

        this.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(OpenNoAdVipActivity.this, WebContentActivity_.class);
                webIntent.putExtra("title", "会员协议");
                // Opens the membership agreement page in the in-app web screen.
                webIntent.putExtra("url", "https://agreement.example/vip_agreement.html");
                OpenNoAdVipActivity.this.startActivity(webIntent);
            }
        });
    }

    /**
     * Works out how many months are free and updates the discount, payable and total labels from
     * the current unit price.
     */
    public void updateAmount(int m) {
        this.month = m;

        int freeMonth = 0;
        int tmpMonth = m;
        // Each full block of 12 months gives 10 paid and 2 free; a leftover of 11 gives 1 free
        // month and anything up to 10 gives none. For example, m = 25: first pass 2 free and 13
        // left, second pass 2 free and 1 left, so 4 free months.
        while (tmpMonth > 10) {

            int add = 2;
            if ((tmpMonth - 10) <= add) {
                add = tmpMonth - 10;
            }

            freeMonth += add;
            tmpMonth -= 10;
            tmpMonth -= add;
        }

        try {
            // With price "30.00" and m = 12 this gives a discount of 60.00, a payable amount of
            // 300.00 and a total of 360.00.
            BigDecimal tmpTmpDiscount = (new BigDecimal(this.price)).multiply(BigDecimal.valueOf(freeMonth));
            BigDecimal tmpTmpPayAmount = (new BigDecimal(this.price)).multiply(BigDecimal.valueOf(m - freeMonth));
            BigDecimal tmpTmpAmount = (new BigDecimal(this.price)).multiply(BigDecimal.valueOf(m));
            // setScale(2) without a rounding mode throws when the price has more than two
            // decimals; the catch then leaves all three labels unchanged.
            this.totalDiscount.setText("￥-" + tmpTmpDiscount.setScale(2).toPlainString());
            this.payAmount.setText("￥" + tmpTmpPayAmount.setScale(2).toPlainString());
            this.totalAmount.setText("￥" + tmpTmpAmount.setScale(2).toPlainString());
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from another screen refetches the products and resets
        // the amounts to the 12-month default.
        this.loadData();
    }

    void loadData() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL + "vipProductList?type=android_no_ad";
                String res = HttpUtils.get(url);
                String resJsonStr = res;
                // A null response, or an errCode other than "1", leaves the list, price and labels
                // as they were.
                if (res != null) {
                    JSONObject resObj = JSON.parseObject(resJsonStr);
                    String errCode = resObj.getString("errCode");
                    if (errCode.equals("1")) {
                        JSONArray dataArr = resObj.getJSONArray("dataSource");
                        // The list is cleared before refilling, so repeated loads do not duplicate
                        // items.
                        OpenNoAdVipActivity.this.noAdArr.clear();
                        for (int i = 0; i < dataArr.size(); i++) {
                            JSONObject obj = dataArr.getJSONObject(i);

                            OpenNoAdVipActivity.this.productId = obj.getString("id");
                            String name = obj.getString("name");
                            String productDesc = obj.getString("productDesc");
                            // price and productId are overwritten on each iteration, so the last
                            // product in dataSource sets the price and the ordered product.
                            OpenNoAdVipActivity.this.price = obj.getString("price");
                            String originPrice = obj.getString("originPrice");
                            int isHot = obj.getIntValue("isHot");

                            OpenNoAdVipActivity.this.noAdArr.add(obj);
                        }

                        BigDecimal tmpTmpDiscount = BigDecimal.ZERO;
                        BigDecimal tmpTmpPayAmount = BigDecimal.ZERO;
                        BigDecimal tmpTmpAmount = BigDecimal.ZERO;

                        try {
                            // These are the same numbers updateAmount(12) would give: 10 paid
                            // months, 2 free and 12 in total. If the price cannot be parsed, all
                            // three stay zero.
                            tmpTmpPayAmount = (new BigDecimal(OpenNoAdVipActivity.this.price)).multiply(BigDecimal.valueOf(10));
                            tmpTmpDiscount = (new BigDecimal(OpenNoAdVipActivity.this.price)).multiply(BigDecimal.valueOf(2));
                            tmpTmpAmount = (new BigDecimal(OpenNoAdVipActivity.this.price)).multiply(BigDecimal.valueOf(12));
                        } catch (Exception ex) {
                        }
                        // The month is reset to 12 to match the default amounts shown below.
                        OpenNoAdVipActivity.this.month = 12;

                        final BigDecimal tmpTmpDiscountFinal = tmpTmpDiscount;
                        final BigDecimal tmpTmpPayAmountFinal = tmpTmpPayAmount;
                        final BigDecimal tmpTmpAmountFinal = tmpTmpAmount;

                        // The labels and the adapter must be changed on the UI thread, so the
                        // results are handed over here.
                        OpenNoAdVipActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OpenNoAdVipActivity.this.totalDiscount.setText("￥-" + tmpTmpDiscountFinal.setScale(2).toPlainString());
                                OpenNoAdVipActivity.this.payAmount.setText("￥" + tmpTmpPayAmountFinal.setScale(2).toPlainString());
                                OpenNoAdVipActivity.this.totalAmount.setText("￥" + tmpTmpAmountFinal.setScale(2).toPlainString());

                                OpenNoAdVipActivity.this.noAdAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Posts the order to the cloud API on a worker thread and waits for it to finish. On success
     * it opens the payment screen; on failure it shows the server's errDesc.
     */
    private void handleOrder() {
        // Without a team there is no teamUuid to order for, so the order is refused with a toast.
        if (this.team == null) {
            Toast.makeText(OpenNoAdVipActivity.this, "错误代码:1100001，Team为null", Toast.LENGTH_SHORT).show();
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject reqObj = new JSONObject();
                reqObj.put("productId", OpenNoAdVipActivity.this.productId);
                reqObj.put("month", OpenNoAdVipActivity.this.month + "");
                // The amounts come from the displayed labels with "￥" stripped, and the minus sign
                // also removed from the discount: "￥-60.00" becomes "60.00".
                reqObj.put("amount", OpenNoAdVipActivity.this.totalAmount.getText().toString().replaceAll("￥", ""));
                reqObj.put("discount", OpenNoAdVipActivity.this.totalDiscount.getText().toString().replaceAll("￥", "").replaceAll("-", ""));
                reqObj.put("payAmount", OpenNoAdVipActivity.this.payAmount.getText().toString().replaceAll("￥", ""));
                if (OpenNoAdVipActivity.this.team != null) {
                    reqObj.put("teamUuid", OpenNoAdVipActivity.this.team.getUuid());
                }
                reqObj.put("from", OpenNoAdVipActivity.this.from);


                String url = Constants.CLOUD_API_URL + "safe/noAdOrder";
                String res = HttpUtils.post(url, reqObj.toJSONString());
                String resJsonStr = res;
                if (res != null) {
                    JSONObject resObj = JSON.parseObject(resJsonStr);
                    String errCode = resObj.getString("errCode");
                    if (errCode.equals("1")) {
                        final JSONObject orderObj = resObj.getJSONObject("dataSource");

                        OpenNoAdVipActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转NoAdPaymentActivity页面
                                Intent intent = new Intent(OpenNoAdVipActivity.this, NoAdPaymentActivity_.class);
                                // The whole dataSource object is passed to the payment screen as a
                                // JSON string, and this screen closes so the back button does not
                                // return to it.
                                intent.putExtra("order", orderObj.toJSONString());
                                OpenNoAdVipActivity.this.startActivity(intent);
                                OpenNoAdVipActivity.this.finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the server's errDesc; a response with no errDesc shows an
                                // empty toast.
                                String errDesc = resObj.getString("errDesc");
                                Toast.makeText(OpenNoAdVipActivity.this , errDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

            }
        });
        thread.start();
        try {
            // Joining keeps the caller blocked until the request and its result handling have been
            // queued, which is why purchasing stays set through the whole order.
            thread.join();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the login screen started by the submit click are handled; other
        // request codes are ignored.
        if (requestCode == CODE_ORDER_LOGIN) {
            // 判断自动登录是否成功
            if (Constants.isLogin) {
                // 延迟1s，为了让数据库存储team
                for (int i = 0; this.team == null && i < 3; i++) {
                    try {
                        List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                        if (teams != null && teams.size() > 0) {
                            this.team = teams.get(0);
                        }
                    } catch (Exception ex) {
                    }

                    try {
                        Thread.sleep(1000);
                    } catch (Exception ex) {
                    }
                }


                // Runs even if no team was found; handleOrder then shows its missing-team toast
                // instead of ordering.
                this.handleOrder();
            }
        }
    }
}
