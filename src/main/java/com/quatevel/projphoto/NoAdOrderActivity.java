/*
 * Lists orders of one fixed kind, requested with type=1, in a single-column list that can be
 * searched by order number. init sets a fixed toolbar title, the search bar and the
 * NoAdOrderAdapter, and onResume and the search callbacks call loadData. loadData clears the
 * shared orderArr, then downloads and parses the JSON on a new thread, appends Order objects to
 * that list and posts notifyDataSetChanged to the UI thread.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.NoAdOrderAdapter;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_no_ad_order)
public class NoAdOrderActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.order_searchbar)
    MaterialSearchBar searchBar;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the last confirmed search; it stays empty until the user confirms one, and while empty
     * it keeps the close-bar handler from reloading.
     */
    private String searchText = "";
    /**
     * Handed to the adapter once in init and refilled in place by loadData, so both refer to the
     * same list.
     */
    private ArrayList<Object> orderArr;
    ToolbarHelper toolbarHelper = new ToolbarHelper();

    private NoAdOrderAdapter orderAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init(){

        //设置toolbar
        String str = "无广告VIP订单";
        toolbarHelper.setMiddleTitle(this,toolbar, str,false,R.drawable.ic_left);

        // 左边按钮的事件
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            /**
             * 单击事件
             * @param v
             */
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        //搜索栏
        searchBar.setMaxSuggestionCount(0); //不出现下拉联想词
        // The hint matches how the confirmed text is used: it is sent as the order_id query
        // parameter.
        searchBar.setHint("请输入订单编号");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean b) {
                // Called both when the bar opens and when it closes; only a close after a
                // confirmed search reloads, and it uses the stored searchText.
                if(b == false && !searchText.equals("")){
                    loadData();
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence charSequence) {
                // Kept in the field so that onResume and the close handler repeat this filter.
                searchText = charSequence.toString();
                loadData(searchText);
            }

            @Override
            public void onButtonClicked(int i) {

            }
        });

        orderArr = new ArrayList<Object>();
        orderAdapter =  new NoAdOrderAdapter(this,orderArr);
        // A span count of 1 lays the grid out as a plain vertical list.
        GridLayoutManager layoutManager =new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);
    }
    /**
     * 重写onResume方法
     */
    @Override
    public void onResume() {

        super.onResume();
        // The list is refetched on every resume, and onResume follows the init that created
        // orderArr.
        loadData();
    }

    public void loadData(){
        // Delegates with the field value, which is empty before the first confirmed search.
        loadData(searchText);
    }

    public void loadData(final String searchText){
        // Emptied before the thread starts, so the old rows are dropped from the data even if the
        // request fails.
        orderArr.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // type=1 is always appended; for example, an empty searchText gives CLOUD_API_URL
                // + "safe/orderList?order_id=&type=1".
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/orderList?order_id="+ searchText + "&type=1" );
                // A null result skips parsing, and the list stays empty.
                if(result != null){
                    JSONObject jData= JSON.parseObject(result);
                    String errCode = jData.getString("errCode");
                    // Success is only errCode "1"; otherwise nothing is added and the adapter is
                    // not notified.
                    if(errCode.equals("1")){

                        JSONArray arry = jData.getJSONArray("dataSource");

                        for(int i=0;i<arry.size();i++){

                            // Each entry is mapped to an Order field by field, with every value
                            // taken as a string.
                            JSONObject jOrder= arry.getJSONObject(i);
                            String id = jOrder.getString("id");
                            Order ord = new Order();
                            ord.setId(id);
                            ord.setStatus(jOrder.getString("orderStatus"));
                            ord.setOrderId(jOrder.getString("orderId"));
                            ord.setOrderDate(jOrder.getString("createDate"));
                            ord.setPayMode(jOrder.getString("payMode"));
                            ord.setPayDate(jOrder.getString("payDate"));
                            ord.setPayOrderId(jOrder.getString("payOrderId"));
                            ord.setPayAmount(jOrder.getString("payAmount"));
                            ord.setDiscount(jOrder.getString("discount"));

                            ord.setSubject(jOrder.getString("subject"));
                            ord.setOrderDesc(jOrder.getString("orderDesc"));
                            ord.setAmount(jOrder.getString("amount"));

                            //优惠券
                            JSONObject jCoupon = jOrder.getJSONObject("coupon");
                            // The coupon is optional, and the Order's coupon fields are set only
                            // when the object is present.
                            if(jCoupon != null){
                                String code = jCoupon.getString("couponCode");
                                String amount = jCoupon.getString("amount");
                                ord.setCouponCode(code);
                                ord.setCouponAmount(amount);
                            }

                            orderArr.add(ord);

                        }

                        // A single notification is posted to the UI thread after the whole array
                        // has been added.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //更新列表
                                orderAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                }
            }
        }).start();

    }

    /**
     * 重写onOptionsItemSelected方法
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // 监听返回按钮
        switch (item.getItemId()) {
            // The home item finishes the activity, like the left toolbar button.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
