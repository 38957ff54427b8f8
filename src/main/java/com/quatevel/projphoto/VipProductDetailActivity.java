/*
 * Detail and checkout screen for one cloud VIP product. onCreate fills the header from extras,
 * looks up the team in the local database and calls loadData. loadData fetches the product's terms
 * for "parent_id" on a background thread, swaps them into the list it shares with the adapter and
 * pre-checks the first one. The order button requires the agreement checkbox. handleOrder then
 * posts the checked term with the team uuid, and on errCode "1" opens the payment screen with the
 * returned order.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.VipProductDetailAdapter;
import com.quatevel.projphoto.databinding.ActivityVipProductDetailBinding;
import com.quatevel.projphoto.model.Product;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One cloud VIP product: its terms to choose from; submitting makes an order and opens PaymentActivity.
 */
@EActivity
public class VipProductDetailActivity extends BaseActivity {

    private ActivityVipProductDetailBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Shared by reference with the adapter. It is replaced only on the UI thread and is read by
     * getChecked to find the selected term.
     */
    private ArrayList<Object> productArr = new ArrayList<>();
    private VipProductDetailAdapter adapter;
    private String parentId, teamId, from;
    /**
     * Null when "teamId" is missing or has no local row; handleOrder then does nothing.
     */
    private Team team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        parentId = intent.getStringExtra("parent_id");
        teamId = intent.getStringExtra("teamId");
        from = intent.getStringExtra("from");
        if (teamId != null) {
            // teamId is parsed as the numeric id of the local row.
            List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
            if (teams != null && teams.size() > 0) team = teams.get(0);
        }
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "云盘VIP", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        // The header shows the name, size, user count and point values exactly as passed in the
        // intent.
        binding.name.setText(intent.getStringExtra("name"));
        binding.size.setText(intent.getStringExtra("size"));
        binding.maxUserNum.setText(intent.getStringExtra("num"));
        binding.point.setText(intent.getStringExtra("point"));
        adapter = new VipProductDetailAdapter(this, productArr);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.agreementTxt.setOnClickListener(v -> {
            Intent webIntent = new Intent(this, WebContentActivity_.class);
            webIntent.putExtra("title", "会员协议");
            webIntent.putExtra("url", "https://agreement.example/vip_agreement.html");
            startActivity(webIntent);
        });
        binding.orderSubmit.setOnClickListener(v -> {
            if (!binding.agreementCheckbox.isChecked()) {
                Toast.makeText(this, "请先阅读并同意会员协议", Toast.LENGTH_SHORT).show();
                return;
            }
            handleOrder();
        });
        loadData();
    }

    private void loadData() {
        new Thread(() -> {
            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/vipProductList?type=android&parentId=" + parentId);
            // A null response, or below an errCode other than "1", leaves the list empty with no
            // message.
            if (result == null) return;
            JSONObject resultJson = JSON.parseObject(result);
            if (!"1".equals(resultJson.getString("errCode"))) return;
            JSONArray dataSource = resultJson.getJSONArray("dataSource");
            ArrayList<Object> arr = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                JSONObject obj = dataSource.getJSONObject(i);
                Product product = new Product();
                product.setId(obj.getString("id"));
                product.setName(obj.getString("name"));
                // A missing description becomes an empty string. The prices are kept as the
                // strings the server sent.
                product.setDesc(obj.getString("productDesc") == null ? "" : obj.getString("productDesc"));
                product.setPrice(obj.getString("price"));
                product.setOriginPrice(obj.getString("originPrice"));
                // Only the first term starts checked, so getChecked has a selection as soon as the
                // list loads.
                product.setChecked(i == 0 ? 1 : 0);
                arr.add(product);
            }
            runOnUiThread(() -> {
                // The same list is cleared and refilled, rather than replaced, so the adapter's
                // reference stays valid.
                productArr.clear();
                productArr.addAll(arr);
                adapter.notifyDataSetChanged();
                Product checked = getChecked();
                // The total shows the checked term's price after a ￥ sign, so a price of "98"
                // shows as ￥98. With no terms it is blank.
                binding.totalAmount.setText(checked == null ? "" : "￥" + checked.getPrice());
            });
        }).start();
    }

    private Product getChecked() {
        // Returns the first product whose checked flag is 1, or null when the list is empty or
        // nothing is checked.
        for (Object o : productArr) if (((Product) o).getChecked() == 1) return (Product) o;
        return null;
    }

    private void handleOrder() {
        Product product = getChecked();
        // Needs both a selected term and a known team; otherwise the tap is ignored with no
        // feedback.
        if (product == null || team == null) return;
        new Thread(() -> {
            JSONObject reqObj = new JSONObject();
            reqObj.put("productId", product.getId());
            // amount and payAmount both get the listed price; originPrice is not sent.
            reqObj.put("amount", product.getPrice());
            reqObj.put("payAmount", product.getPrice());
            reqObj.put("teamUuid", team.getUuid());
            reqObj.put("from", from);
            String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/order", reqObj.toJSONString());
            // With no response nothing is shown, and the button can simply be tapped again.
            if (res == null) return;
            JSONObject resObj = JSON.parseObject(res);
            runOnUiThread(() -> {
                if ("1".equals(resObj.getString("errCode"))) {
                    Intent intent = new Intent(this, PaymentActivity_.class);
                    // The order object is passed on as a JSON string under "order".
                    intent.putExtra("order", resObj.getJSONObject("dataSource").toJSONString());
                    startActivity(intent);
                } else {
                    // When the server refuses the order, its errDesc text is shown unchanged.
                    Toast.makeText(this, resObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
