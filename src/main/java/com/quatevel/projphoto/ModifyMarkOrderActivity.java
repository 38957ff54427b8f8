/*
 * Shows the price of modify-mark points and turns a chosen quantity into an order. loadData
 * fetches the product list on a worker thread, keeps the first product's id, price and original
 * price, and shows it. updateAmount runs after that load and whenever the adapter passes a new
 * quantity; it recomputes the total, discount and payable amount. Submitting needs maintenance
 * mode off, the agreement checked and a loaded product. handleOrder then posts an order built from
 * the shown amounts and opens the payment screen with the server's order data.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ModifyMarkAdapter;
import com.quatevel.projphoto.databinding.ActivityModifyMarkOrderBinding;
import com.quatevel.projphoto.util.HttpUtils;

import org.androidannotations.annotations.EActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Buying modify-mark points (at least 10); the order goes on to ModifyMarkPaymentActivity.
 */
@EActivity
public class ModifyMarkOrderActivity extends BaseActivity {

    private ActivityModifyMarkOrderBinding binding;
    private ArrayList<JSONObject> modifyMarkArr = new ArrayList<>();
    private ModifyMarkAdapter modifyMarkAdapter;
    /**
     * Stays null until the product list loads; while it is null, submitting does nothing.
     */
    private String productId = null;
    private String price = "0.00";
    private String originPrice = "0.00";
    /**
     * Quantity, starting at 10 and replaced by each updateAmount call.
     */
    private int num = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyMarkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        modifyMarkAdapter = new ModifyMarkAdapter(this, modifyMarkArr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(modifyMarkAdapter);
        binding.agreementTxt.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebContentActivity_.class);
            intent.putExtra("title", "会员协议");
            intent.putExtra("url", "https://vip.example/vip_agreement.html");
            startActivity(intent);
        });
        binding.orderSubmit.setOnClickListener(v -> {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!binding.agreementCheckbox.isChecked()) {
                Toast.makeText(this, "请先同意会员协议", Toast.LENGTH_SHORT).show();
            } else if (productId != null) {
                handleOrder();
            }
        });
        loadData();
    }

    public void updateAmount(int num) {
        this.num = num;
        try {
            // Price strings are multiplied as BigDecimal. For example, originPrice 2.00, price
            // 1.50 and num 10 give an amount of 20.00, a pay amount of 15.00 and a shown discount
            // of "￥-5.00".
            BigDecimal amount = new BigDecimal(originPrice).multiply(new BigDecimal(num));
            BigDecimal payAmount = new BigDecimal(price).multiply(new BigDecimal(num));
            // setScale(2) has no rounding mode and throws when digits would be dropped; the catch
            // then leaves all three texts as they were.
            binding.totalDiscount.setText("￥-" + amount.subtract(payAmount).setScale(2).toPlainString());
            binding.totalAmount.setText("￥" + amount.setScale(2).toPlainString());
            binding.payAmount.setText("￥" + payAmount.setScale(2).toPlainString());
        } catch (Exception e) {
        }
    }

    private void handleOrder() {
        new Thread(() -> {
            JSONObject postJson = new JSONObject();
            postJson.put("productId", productId);
            postJson.put("type", "2");
            postJson.put("num", num + "");
            // The amounts are taken from the shown texts with "￥" and the discount's minus sign
            // removed, so the request carries values such as "15.00", "20.00" and "5.00".
            postJson.put("payAmount", binding.payAmount.getText().toString().replaceAll("￥", ""));
            postJson.put("amount", binding.totalAmount.getText().toString().replaceAll("￥", ""));
            postJson.put("discount", binding.totalDiscount.getText().toString().replaceAll("￥", "").replaceAll("-", ""));
            String resultStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/order", postJson.toJSONString());
            // A null body, from a failed call, leads to the generic failure toast.
            JSONObject res = resultStr == null ? null : JSON.parseObject(resultStr);
            runOnUiThread(() -> {
                if (res == null) {
                    Toast.makeText(this, "接口访问失败！", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(res.getString("errCode"))) {
                    Intent intent = new Intent(this, ModifyMarkPaymentActivity_.class);
                    // On success the order's dataSource travels on as a JSON string, and this
                    // screen finishes so back skips it.
                    intent.putExtra("order", res.getJSONObject("dataSource").toJSONString());
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, res.getString("errDesc"), Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    void loadData() {
        new Thread(() -> {
            String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "vipProductList?type=android_modify_mark");
            JSONObject res = resultStr == null ? null : JSON.parseObject(resultStr);
            // Any failure returns before touching the UI, leaving productId null so submit stays
            // inert.
            if (res == null || !"1".equals(res.getString("errCode"))) {
                return;
            }
            JSONArray dataSource = res.getJSONArray("dataSource");
            runOnUiThread(() -> {
                modifyMarkArr.clear();
                if (dataSource != null && dataSource.size() > 0) {
                    // Only the first product in the list is used.
                    JSONObject data = dataSource.getJSONObject(0);
                    productId = data.getString("id");
                    price = data.getString("price");
                    originPrice = data.getString("originPrice");
                    modifyMarkArr.add(data);
                }
                // Re-run with the current quantity so the totals reflect the loaded prices.
                updateAmount(num);
                modifyMarkAdapter.notifyDataSetChanged();
            });
        }).start();
    }
}
