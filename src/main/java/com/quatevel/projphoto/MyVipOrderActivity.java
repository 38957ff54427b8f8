/*
 * Shows the user's orders from the cloud API in a one-column list, either all of them or only
 * unpaid ones, as chosen by the notPay extra in the launching intent. onCreate reads that flag,
 * and init then sets the toolbar title, the search bar and the adapter. onResume and the search
 * callbacks call loadData. loadData empties the shared orderArr on the calling thread, then
 * fetches and parses JSON on a new background thread, appends Order objects to that same list and
 * posts notifyDataSetChanged to the UI thread.
 */
package com.quatevel.projphoto;

import android.content.Intent;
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
import com.quatevel.projphoto.adapter.OrderAdapter;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_my_vip_order)
public class MyVipOrderActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.order_searchbar)
    MaterialSearchBar searchBar;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Last confirmed search text; it starts empty, so the first load sends an empty order_id and
     * the search-closed handler does nothing until a search has been confirmed.
     */
    private String searchText = "";
    /**
     * Backing list shared with OrderAdapter; loadData clears and refills it in place, so the
     * adapter keeps pointing at the same instance.
     */
    private ArrayList<Object> orderArr;
    ToolbarHelper toolbarHelper = new ToolbarHelper();

    private OrderAdapter orderAdapter;
    //是否未支付，0=全部,1=未支付
    private int notPay = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the @AfterViews init, so the title chosen there already sees the flag;
        // a missing extra keeps the default 0.
        Intent intent =  getIntent();
        if(intent != null)
            notPay = intent.getIntExtra("notPay",0);
    }

    @AfterViews
    void init(){

        //设置toolbar
        String str = "全部订单";
        // Any value other than 1 keeps the all-orders title.
        if(notPay == 1) str = "未付款订单";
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
        searchBar.setHint("请输入工程名称");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean b) {
                // b is false when the bar closes; the reload then reuses the stored searchText,
                // and nothing is fetched if no search was ever confirmed.
                if(b == false && !searchText.equals("")){
                    loadData();
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence charSequence) {
                // Stored so that later reloads from onResume or from closing the bar repeat the
                // same filter.
                searchText = charSequence.toString();
                loadData(searchText);
            }

            @Override
            public void onButtonClicked(int i) {

            }
        });

        // Built here because the adapter needs it; onResume comes after onCreate, where init has
        // run, so loadData does not meet a null list.
        orderArr = new ArrayList<Object>();
        orderAdapter =  new OrderAdapter(this,orderArr);
        // A span count of 1 makes the grid a single-column list.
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
        // Reloads each time the screen comes back to the foreground, not only on first launch.
        loadData();
    }

    public void loadData(){
        loadData(searchText);
    }

    /**
     * The parameter shadows the field, and the worker thread uses the value passed in.
     */
    public void loadData(final String searchText){
        // Cleared on the calling thread before the request starts, so the old rows are gone from
        // the data until the new response is parsed.
        orderArr.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // For example, searchText "A1" with notPay 1 gives CLOUD_API_URL +
                // "safe/orderList?order_id=A1&order_status=0".
                String url = Constants.CLOUD_API_URL + "safe/orderList?order_id="+ searchText ;
                if(notPay == 1)  url += "&order_status=0";
                String result = HttpUtils.get(url);
                // A null response leaves the list cleared and the adapter not notified.
                if(result != null){
                    JSONObject jData= JSON.parseObject(result);
                    String errCode = jData.getString("errCode");
                    // Only errCode "1" is handled as success; any other code leaves the list empty
                    // without notifying the adapter.
                    if(errCode.equals("1")){

                        JSONArray arry = jData.getJSONArray("dataSource");

                        // Each field is read with getString, so it is stored as text whatever its
                        // JSON type.
                        for(int i=0;i<arry.size();i++){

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
                            // Orders without a coupon object keep the Order's own coupon values.
                            if(jCoupon != null){
                                String code = jCoupon.getString("couponCode");
                                String amount = jCoupon.getString("amount");
                                ord.setCouponCode(code);
                                ord.setCouponAmount(amount);
                            }
                            orderArr.add(ord);

                        }

                        // The adapter is notified on the UI thread once, after every row from this
                        // response has been added.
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
            // The home item closes the screen, the same as the toolbar's left button.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
