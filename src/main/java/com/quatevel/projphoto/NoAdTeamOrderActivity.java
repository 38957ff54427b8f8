/*
 * Lists the user's team ad-free VIP orders, fetched from the server with order type "2" and
 * optionally filtered by an order number typed in the search bar. init sets up the toolbar, the
 * search bar and the list. onResume and each search call loadData, which clears the shared list,
 * requests the orders on a worker thread, turns each entry into an Order, and then notifies the
 * adapter on the UI thread.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.NoAdTeamOrderAdapter;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

@EActivity(R.layout.activity_noadteam_order)
public class NoAdTeamOrderActivity extends BaseActivity {

    private NoAdTeamOrderAdapter orderAdapter;

    /**
     * Last confirmed search text. loadData() with no argument reuses it, so the filter stays in
     * effect on onResume.
     */
    private String searchText = "";

    @ViewById
    Toolbar toolbar;
    @ViewById
    RecyclerView recyclerView;

    @ViewById
    MaterialSearchBar searchBar;
    /**
     * The adapter holds the same list; loadData clears and refills it in place.
     */
    private ArrayList<Object> orderArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ToolbarHelper toolbarHelper = new ToolbarHelper();
    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "团队成员无广告VIP订单", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> {
            // Returns early when isFastClick reports true.
            if (isFastClick()) return;
            finish();
        });
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入订单编号");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Closing the search bar reloads only when a search has been confirmed, and the
                // reload still uses the stored searchText.
                if (!enabled && !NoAdTeamOrderActivity.this.searchText.equals("")) {
                    loadData();
                }
            }
            @Override
            public void onSearchConfirmed(CharSequence text) {
                // Stored before loading so that later reloads from onResume or from closing the
                // bar keep this filter.
                NoAdTeamOrderActivity.this.searchText = text.toString();
                loadData(NoAdTeamOrderActivity.this.searchText);
            }

            @Override
            public void onButtonClicked(int buttonCode) {

            }
        });
        orderArr = new ArrayList<>();
        orderAdapter = new NoAdTeamOrderAdapter(this, orderArr);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public void loadData() {
        loadData(searchText);
    }

    public void loadData(String searchText) {
        // Cleared on the calling thread before the request starts, so the list stays empty if the
        // request fails.
        orderArr.clear();
        String type = "2";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String encodedSearchText;
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch,
                    // which would send the raw text, is not expected to run.
                    encodedSearchText = URLEncoder.encode(searchText, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    encodedSearchText = searchText;
                }
                // The query carries the encoded order number as order_id and the fixed type "2".
                final String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/orderList?order_id=" + encodedSearchText + "&type=" + type);
                if (resultStr != null) {
                    final JSONObject res = JSON.parseObject(resultStr);
                    String errCode = res.getString("errCode");
                    // Only errCode "1" fills the list; a null response or any other code leaves it
                    // empty.
                    if (errCode.equals("1")) {
                        JSONArray dataSource = res.getJSONArray("dataSource");
                        JSONObject data, coupon;
                        String id;
                        for (int i = 0; i < dataSource.size(); i++) {
                            data = dataSource.getJSONObject(i);
                            id = data.getString("id");
                            Order order = new Order();
                            order.setId(id);
                            order.setStatus(data.getString("orderStatus"));
                            order.setOrderId(data.getString("orderId"));
                            order.setOrderDate(data.getString("createDate"));
                            order.setPayMode(data.getString("payMode"));
                            order.setPayDate(data.getString("payDate"));
                            order.setPayOrderId(data.getString("payOrderId"));
                            order.setPayAmount(data.getString("payAmount"));
                            order.setDiscount(data.getString("discount"));
                            order.setSubject(data.getString("subject"));
                            order.setOrderDesc(data.getString("orderDesc"));
                            order.setAmount(data.getString("amount"));
                            // Coupon code and amount are set only when the entry has a "coupon"
                            // object.
                            coupon = data.getJSONObject("coupon");
                            if (coupon != null) {
                                String couponCode = coupon.getString("couponCode");
                                String couponAmount = coupon.getString("amount");
                                order.setCouponCode(couponCode);
                                order.setCouponAmount(couponAmount);
                            }
                            orderArr.add(order);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Refreshes the adapter on the UI thread after all orders have
                                // been added.
                                orderAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                }
            }
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar home item closes the screen, like the custom back button.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
