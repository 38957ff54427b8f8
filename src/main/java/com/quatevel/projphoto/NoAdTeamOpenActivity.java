/*
 * Lets a user buy or renew ad-free VIP for a list of team members passed in as a JSON array extra,
 * and submits the order to the server. onCreate parses the member list and init wires the views
 * and the submit button. Each onResume calls loadData, which fetches the product list on a worker
 * thread, takes productId and price from it and fills the total, discount and pay labels for 12
 * months. updateAmount recomputes those three labels for another month count. handleOrder reads
 * the amounts back from the labels, posts the order, and on success opens the payment screen with
 * the returned order and closes this one.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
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
import com.quatevel.projphoto.adapter.NoAdTeamOpenAdapter;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;
import java.util.ArrayList;

@EActivity(R.layout.activity_noadteam_open)
public class NoAdTeamOpenActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;

    @ViewById
    RecyclerView recyclerView;

    @ViewById
    TextView totalDiscount;
    @ViewById
    TextView tvVipStatus;
    @ViewById
    TextView payAmount;
    @ViewById
    TextView totalAmount;
    @ViewById
    LinearLayout llOrderSubmit;
    @ViewById
    CheckBox agreeCheckbox;
    @ViewById
    TextView tvAgreement;

    /**
     * Members parsed from the "userJsonArr" extra. It stays null when the extra is absent or
     * cannot be parsed, and init and both amount calculations call size() on it.
     */
    private JSONArray userList;
    /**
     * Product entries from the latest successful loadData. The adapter holds the same list, so it
     * is cleared and refilled in place rather than replaced.
     */
    private ArrayList<JSONObject> noAdArr;
    private NoAdTeamOpenAdapter noAdTeamOpenAdapter;
    /**
     * Month count sent with the order; loadData sets it to 12 and updateAmount overwrites it.
     */
    private int month;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Unit price per member-month as a decimal string. loadData replaces it with the price of the
     * last product returned, and each of the three amounts is this value times a month count.
     */
    private String price = "0.00";
    /**
     * Set while the synchronized submit handler runs so that a second click returns at once.
     */
    private boolean purchasing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String userJsonArr = intent.getStringExtra("userJsonArr");
            if (userJsonArr != null) {
                try {
                    // A parse failure is ignored and leaves userList null.
                    userList = JSON.parseArray(userJsonArr);
                } catch (Exception e) {

                }
            }
        }
    }
    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "开通/续费团队成员无广告VIP", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> {
            finish();
        });
        // Shows the member count; for example, 3 members gives "3个用户".
        tvVipStatus.setText(userList.size() + "个用户");
        noAdArr = new ArrayList<>();
        noAdTeamOpenAdapter = new NoAdTeamOpenAdapter(this, noAdArr);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(noAdTeamOpenAdapter);
        // The submit handler is blocked during maintenance and sends a user who is not logged in
        // to the login screen. Once the user is logged in on the server, it either orders directly
        // or first asks for agreement to the membership terms.
        llOrderSubmit.setOnClickListener(v -> {
            synchronized (NoAdTeamOpenActivity.this) {
                if (purchasing) return;
                purchasing = true;

                if (Constants.isMaintenanceMode) {
                    Toast.makeText(NoAdTeamOpenActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    purchasing = false;
                    return;
                }
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    // CODE_ORDER_LOGIN identifies this login request in the activity result.
                    startActivityForResult(intent, CODE_ORDER_LOGIN);
                } else if (Constants.isServerLogin) {
                    if (agree) {
                        handleOrder();
                    } else {
                        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                        mMaterialDialog.setTitle("同意会员协议")
                                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                                .setMessage("同意会员协议，并继续提交订单？")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24f)
                                .setNegativeButtonTextSize(24f)
                                .setPositiveButton("同意", v1 -> {
                                    // Checking the box also sets agree through its listener, so a
                                    // later submit skips this dialog.
                                    agreeCheckbox.setChecked(true);
                                    mMaterialDialog.dismiss();
                                    handleOrder();
                                }).setNegativeButton("取消", v1 -> {
                                    mMaterialDialog.dismiss();
                                }).setCanceledOnTouchOutside(true)
                                .setOnDismissListener(dialog -> {
                                })
                                .show();
                    }
                } else {
                    Toast.makeText(NoAdTeamOpenActivity.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                }
                // The flag is cleared when the block ends. In the direct-order branch that happens
                // only after the request has finished, because handleOrder joins its worker
                // thread.
                purchasing = false;
            }
        });
        // Keeps agree in step with the checkbox, whether the user or the dialog changes it.
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> agree = isChecked);
        tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(NoAdTeamOpenActivity.this, WebContentActivity_.class);
            intent.putExtra("title", "会员协议");
            intent.putExtra("url", "https://vip.example/vip_agreement.html");
            startActivity(intent);
        });
    }

    /**
     * Request code for the login screen started from the submit handler.
     */
    private final int CODE_ORDER_LOGIN = 100;
    /**
     * Id of the last product in the list from loadData; it is null until a list has loaded.
     */
    private String productId = null;
    private boolean agree = false;

    /**
     * Builds and posts the order on a new thread, then joins it, so the caller waits until the
     * response has been handled. Screen changes and toasts are posted with runOnUiThread, so they
     * run only after the caller returns.
     */
    private void handleOrder() {
        Thread handleOrderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject postJson = new JSONObject();
                postJson.put("productId", productId);
                postJson.put("month", month + "");
                postJson.put("userList", userList);
                // Amounts are read back from the labels set by loadData or updateAmount, with the
                // currency sign stripped; for example, "￥30.00" is sent as "30.00".
                postJson.put("payAmount", payAmount.getText().toString().replaceAll("￥", ""));
                postJson.put("amount", totalAmount.getText().toString().replaceAll("￥", ""));
                // The discount label also has its minus sign removed, so "￥-6.00" is sent as
                // "6.00".
                postJson.put("discount", totalDiscount.getText().toString().replaceAll("￥", "").replaceAll("-", ""));
                final String postJsonStr = postJson.toJSONString();
                final String resultStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/noAdTeamOrder", postJsonStr);

                if (resultStr != null) {
                    final JSONObject res = JSON.parseObject(resultStr);
                    String errCode = res.getString("errCode");
                    // errCode "1" means success. The "dataSource" object is the created order,
                    // which the payment screen receives as a JSON string.
                    if (errCode.equals("1")) {
                        JSONObject orderObj = res.getJSONObject("dataSource");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(NoAdTeamOpenActivity.this, NoAdTeamPaymentActivity_.class);
                                intent.putExtra("order", orderObj.toJSONString());
                                startActivity(intent);
                                // Finishing removes this screen from the back stack behind the
                                // payment screen.
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the server's errDesc exactly as returned.
                                String errDesc = res.getString("errDesc");
                                Toast.makeText(NoAdTeamOpenActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null response from HttpUtils.post is reported as an interface
                            // failure.
                            Toast.makeText(NoAdTeamOpenActivity.this, "接口访问失败！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        handleOrderThread.start();
        try {
            handleOrderThread.join();
        } catch (Exception e) {};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads products and resets the amounts to 12 months each time the screen returns to the
        // front, including after the login screen closes.
        loadData();
    }

    /**
     * Recomputes the three amount labels for the given months per member and stores that month
     * count for the order. With no members it returns before changing anything. For example, 1
     * member and 6 months gives buyMonth 6, which is not above 10, so there are no free months and
     * the pay amount is 6 × price.
     */
    public void updateAmount(int month) {

        int userNum = userList.size();
        if (userNum <= 0) {
            return;
        }
        this.month = month;
        // Total member-months bought; for example, 12 months for 3 members is 36.
        int buyMonth = month * userNum;
        int giftMonth = 0;
        int chargeMoon = buyMonth;
        // every 10 charged months earn up to 2 free months
        while (chargeMoon > 10) {
            chargeMoon -= 10;
            int dif = chargeMoon;
            int tmpGift = 2;
            if(dif <= 2) {
                tmpGift = dif;
            }
            giftMonth += tmpGift;
            chargeMoon -= tmpGift;
        }
        // A price that BigDecimal cannot parse, or one that setScale(2) cannot hold without
        // rounding, lands in the catch and leaves the labels as they were.
        try {
            // discount is price × giftMonth, amount is price × buyMonth, and payAmount is the
            // difference. For example, price 10.00 with 36 months and 6 free gives 60.00, 360.00
            // and 300.00.
            BigDecimal discount = new BigDecimal(price).multiply(new BigDecimal(giftMonth));
            BigDecimal amount = new BigDecimal(price).multiply(new BigDecimal(buyMonth));
            BigDecimal payAmount = new BigDecimal(price).multiply(new BigDecimal(buyMonth - giftMonth));

            totalDiscount.setText("￥-" + discount.setScale(2).toPlainString());
            totalAmount.setText("￥" + amount.setScale(2).toPlainString());
            this.payAmount.setText("￥" + payAmount.setScale(2).toPlainString());
        } catch (Exception e) {
        }
    }

    void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String type = "android_no_ad";
                // Fetches the product list for type "android_no_ad"; a null response leaves the
                // list, price and labels unchanged.
                final String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "vipProductList?type=" + type);
                if (resultStr == null) {
                    return;
                }
                final JSONObject res = JSON.parseObject(resultStr);
                String errCode = res.getString("errCode");
                if (errCode.equals("1")) {
                    JSONArray dataSource = res.getJSONArray("dataSource");
                    JSONObject data;
                    // Cleared on the worker thread; the adapter is told about the change only
                    // after the loop, on the UI thread.
                    noAdArr.clear();

                    BigDecimal tmpTmpDiscount = new BigDecimal(0.0);
                    BigDecimal tmpTmpAmount = new BigDecimal(0.0);
                    BigDecimal tmpTmpPayAmount = new BigDecimal(0.0);
                    String tmpId, tmpName, tmpProductDesc, tmpPrice, tmpOriginPrice;
                    int giftMonth = 0;
                    int tmpIsHot;
                    for (int i = 0; i < dataSource.size(); i++) {
                        data = dataSource.getJSONObject(i);
                        tmpId = data.getString("id");
                        // productId and price are overwritten on every pass, so the last product
                        // in the list is the one priced and ordered.
                        productId = tmpId;
                        tmpName = data.getString("name");
                        tmpProductDesc = data.getString("productDesc");
                        tmpPrice = data.getString("price");
                        price = tmpPrice;
                        tmpOriginPrice = data.getString("originPrice");
                        tmpIsHot = data.getIntValue("isHot");
                        noAdArr.add(data);
                    }
                    try {
                        int userNum = userList.size();
                        // Defaults to 12 months per member and uses the same free-month loop as
                        // updateAmount.
                        int buyMonth = 12 * userNum;
                        int chargeMoon = buyMonth;
                        // every 10 charged months earn up to 2 free months
                        while (chargeMoon > 10) {
                            chargeMoon -= 10;
                            int dif = chargeMoon;
                            int tmpGift = 2;
                            if(dif <= 2) {
                                tmpGift = dif;
                            }
                            giftMonth += tmpGift;
                            chargeMoon -= tmpGift;
                        }
                        tmpTmpDiscount = new BigDecimal(price).multiply(new BigDecimal(giftMonth));
                        tmpTmpAmount = new BigDecimal(price).multiply(new BigDecimal(buyMonth));
                        tmpTmpPayAmount = new BigDecimal(price).multiply(new BigDecimal(buyMonth - giftMonth));
                    } catch (Exception e) {
                    }
                    // Matches the 12 months used for the defaults, so an order placed without
                    // calling updateAmount sends the month count that was shown.
                    NoAdTeamOpenActivity.this.month = 12;
                    final BigDecimal discount = tmpTmpDiscount;
                    final BigDecimal amount = tmpTmpAmount;
                    final BigDecimal payAmount = tmpTmpPayAmount;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            totalDiscount.setText("￥-" + discount.setScale(2).toPlainString());
                            totalAmount.setText("￥" + amount.setScale(2).toPlainString());
                            NoAdTeamOpenActivity.this.payAmount.setText("￥" + payAmount.setScale(2).toPlainString());
                            // Refreshes the product list together with the new totals in one
                            // UI-thread step.
                            noAdTeamOpenAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }).start();
    }
}
