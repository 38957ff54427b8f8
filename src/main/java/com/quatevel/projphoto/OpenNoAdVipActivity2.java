/*
 * Runs the screen for buying an ad-free VIP period. On every resume, loadData downloads the
 * product list into noAdArr, which the grid adapter displays; tapping an item marks it selected
 * and sets productId, month and the shown total. The submit button checks maintenance mode, login,
 * server connection and agreement. If the user is not logged in, it opens the login screen, and
 * onActivityResult resumes the order from there. Once all checks pass, handleOrder posts the order
 * and opens the payment screen. A free button plays a rewarded video ad, and each reward pushes a
 * locally stored ad-free expiry forward by one hour.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrilor.fusion.RewardedVideoAd;
import com.dalrilor.fusion.RewardedVideoAdListener;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.NoAdAdapter2;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.AdRewardedDao;
import com.quatevel.projphoto.model.AdRewarded;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

@EActivity(R.layout.open_no_ad_vip2)
public class OpenNoAdVipActivity2 extends BaseActivity {

    @ViewById
    Toolbar toolbar;

    /**
     * Filled by setMiddleTitle in init; leftBtnView and rightTxtView can only be used after that
     * call.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById
    RecyclerView recyclerView;

    @ViewById
    TextView totalAmount, totalDiscount, payAmount, tvExpireDate;

    @ViewById
    LinearLayout llOrderSubmit, llPrivilegeBtn, llPrivilegeContent, loadingLL, freeBtn;

    @ViewById
    ImageView ivDirectBottom, ivDirectTop;

    @ViewById
    CheckBox agreeCheckbox;

    @ViewById
    TextView tvAgreement;

    @ViewById
    LinearLayout rewardVideoLL;

    /**
     * Read from the "teamId" extra in onCreate; it must parse as a long, or the lookup throws.
     */
    private String teamId = null;
    /**
     * The team the order is placed for. It stays null when no extra or no matching row exists, and
     * onActivityResult may fill it after login.
     */
    private Team team = null;

    /**
     * Unit price string used by updateAmount. Its starting value "0.00" makes every computed
     * amount zero.
     */
    private String price = "0.00";

    /**
     * A value of 1 switches the toolbar title to the renewal wording; any other value, including
     * the default 0, keeps the upgrade wording.
     */
    private int renew;

    /**
     * Entry-source tag from the intent. A non-empty value triggers the open-count log and is sent
     * with the order.
     */
    private String from;

    /**
     * Re-entry guard for the submit button, checked and set inside a block synchronized on the
     * activity.
     */
    private boolean purchasing = false;

    private final int CODE_ORDER_LOGIN = 100;

    /**
     * Id of the selected product. It is set by the hot item in loadData or by an item click, and
     * sent as productId in the order.
     */
    private String productId = null;

    /**
     * Service months of the selected product, sent with the order as a string.
     */
    private  int month;
    private  NoAdAdapter2 noAdAdapter;
    /**
     * Shared list: the adapter renders it, item clicks rewrite the isSelected flags, and loadData
     * clears and refills it from a background thread.
     */
    private ArrayList<JSONObject> noAdArr;

    /**
     * Mirrors the agreement checkbox through its change listener; while it is false, submit asks
     * for consent in a dialog first.
     */
    private boolean agree = false;
    boolean privilegeOpen = false;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Cleared before each ad load and set in onRewarded, so the closed callback only shows the
     * success toast after a reward.
     */
    private boolean rewardedSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing teamId leaves team null, and handleOrder then refuses with an error toast.
            this.teamId = intent.getStringExtra("teamId");
            if(this.teamId != null) {
                // The DAO returns a list; only its first element is used.
                List<Team> tmpTeam = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
                if(tmpTeam != null && tmpTeam.size()>0){
                    this.team = tmpTeam.get(0);
                }
            }
            this.renew = intent.getIntExtra("renew", 0);
            this.from = intent.getStringExtra("from");
        }
        // Built on the calling thread so the worker thread below only reads a final local.
        final String verName = Constants.STORE+ "_"+MiscUtil.getAppVerName(this);
        //统计点击量
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject postObj = new JSONObject();
                try {
                    // The open event is logged only when the screen was started with a non-empty
                    // "from" extra. Any failure while sending is swallowed.
                    if(from != null && !from.equals("")){
                        postObj.put("catalog","android");
                        postObj.put("name", "openNoAdVipActivityFromNotify");
                        postObj.put("ver", verName);
                        // The user id is added only when one is set, so anonymous opens are still
                        // logged.
                        if(Constants.userUuid != null && Constants.userUuid != ""){
                            postObj.put("userUuid", Constants.userUuid);
                        }
                        HttpUtils.quickPost(Constants.CLOUD_API_URL+"optLog", postObj.toJSONString());
                    }
                }catch (Exception e){};

            }
        }).start();
    }

    @AfterViews
    void init() {

        try {
            // Defaults to 1 (show the free button) when the "reward_video" config is absent or its
            // value does not parse as an int. Only the exact value 0 hides it.
            int canPlayRewardVideo = 1;
            AppConfsV2 canPlayRewardVideoConf = MiscUtil.appConfMap.get("reward_video");
            if(canPlayRewardVideoConf != null){
                try {
                    canPlayRewardVideo = Integer.parseInt(canPlayRewardVideoConf.getKeyValue());
                }catch (Exception e){

                }
            }
            if(canPlayRewardVideo == 0){
                rewardVideoLL.setVisibility(View.GONE);
            }else{
                rewardVideoLL.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){}


        String middleTitle = "升级无广告VIP账户";
        if (this.renew == 1) {
            middleTitle = "续费无广告VIP账户";
        }
        // Sets up the title and fills toolbarHelper's leftBtnView and rightTxtView, so the two
        // listeners below depend on this call running first.
        toolbarHelper.setMiddleTitle(this, toolbar, middleTitle, false, R.drawable.ic_left, "自选数量");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right-hand toolbar text opens the other purchase screen, OpenNoAdVipActivity_.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenNoAdVipActivity2.this, OpenNoAdVipActivity_.class);
                startActivity(intent);
            }
        });

        llPrivilegeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the privilege panel. While it is open, the downward arrow is hidden but
                // keeps its space (INVISIBLE) and the upward arrow shows; closing reverses this.
                privilegeOpen = !privilegeOpen;
                if (privilegeOpen) {
                    llPrivilegeContent.setVisibility(View.VISIBLE);
                    ivDirectBottom.setVisibility(View.INVISIBLE);
                    ivDirectTop.setVisibility(View.VISIBLE);
                } else {
                    llPrivilegeContent.setVisibility(View.GONE);
                    ivDirectBottom.setVisibility(View.VISIBLE);
                    ivDirectTop.setVisibility(View.INVISIBLE);
                }

            }
        });

        noAdArr = new ArrayList<>();
        noAdAdapter = new NoAdAdapter2(OpenNoAdVipActivity2.this, noAdArr);
        // A grid with one column, so products are listed one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(OpenNoAdVipActivity2.this, 1));
        recyclerView.setAdapter(noAdAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemListener(OpenNoAdVipActivity2.this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears isSelected on every item before setting it on the tapped one, so exactly
                // one row is selected after a tap.
                for(int i=0;i<noAdArr.size();i++){
                    JSONObject tmp = noAdArr.get(i);
                    tmp.put("isSelected",0);
                    noAdArr.set(i,tmp);
                }
                JSONObject current = noAdArr.get(position);
                current.put("isSelected",1);
                noAdArr.set(position,current);
                noAdAdapter.notifyDataSetChanged();
                String hotPrice = current.getString("price");
                // The price string must be a valid decimal. setScale(2) without a rounding mode
                // throws if the price has more than two decimal places.
                BigDecimal tmpHotAmount = new BigDecimal(hotPrice);
                totalAmount.setText("￥"+tmpHotAmount.setScale(2).toPlainString());
                // Selection state for the order lives in productId and month. The displayed total
                // text is read back later by handleOrder.
                productId = current.getString("id");
                month = current.getIntValue("serviceMonth");
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // 立即开通
        llOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks on the activity so that two taps arriving together cannot both pass the
                // purchasing check.
                synchronized (OpenNoAdVipActivity2.this) {
                    if (OpenNoAdVipActivity2.this.purchasing) {
                        return;
                    }
                    OpenNoAdVipActivity2.this.purchasing = true;
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(OpenNoAdVipActivity2.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(OpenNoAdVipActivity2.this, WxLoginActivity_.class);
                            // Login is handled through a result callback: onActivityResult with
                            // CODE_ORDER_LOGIN looks up the team and then calls handleOrder.
                            OpenNoAdVipActivity2.this.startActivityForResult(intent, CODE_ORDER_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                Toast.makeText(OpenNoAdVipActivity2.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                            } else {

                                // Without prior agreement, a dialog asks for it. Tapping agree
                                // ticks the checkbox, which sets agree through its listener, then
                                // places the order.
                                if(OpenNoAdVipActivity2.this.agree) {
                                    handleOrder();
                                }else{
                                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(OpenNoAdVipActivity2.this);
                                    mMaterialDialog
                                            .setTitle("同意会员协议")
                                            .setTitleTextColor(R.color.colorPrimary)
                                            .setTitleTextSize(22.5f)
                                            .setMessage("同意会员协议，并继续提交订单？")
                                            .setPositiveButtonTextColor(R.color.colorPrimary)
                                            .setPositiveButtonTextSize(24)
                                            .setNegativeButtonTextSize(24)
                                            .setPositiveButton("同意", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    OpenNoAdVipActivity2.this.agreeCheckbox.setChecked(true);
                                                    mMaterialDialog.dismiss();
                                                    handleOrder();
                                                }
                                            })
                                            .setNegativeButton("取消", new View.OnClickListener() {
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
                                            .show();
                                }

                            }
                        }
                    }

                    // Reset when the block ends. In the direct path, handleOrder joins its worker
                    // thread, so the flag stays set until the order request has finished.
                    OpenNoAdVipActivity2.this.purchasing = false;
                }
            }
        });

        agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OpenNoAdVipActivity2.this.agree = isChecked;
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenNoAdVipActivity2.this, WebContentActivity_.class);
                intent.putExtra("title", "会员协议");
                // The timestamp query parameter makes each request URL unique, so a cached copy of
                // the agreement page is not reused.
                intent.putExtra("url", "https://pp.photo-app.example/vip_agreement.html?t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });

        freeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoadRewardVideoBz();
            }
        });
    }

    /**
     * Shows the expiry of the newest reward record, the first entry of the id-descending list.
     * With no records the label keeps its layout visibility, and any error is ignored.
     */
    private void loadRewardedData(){
        try {
            //查找广告记录
            List<AdRewarded> rewardedList = DbUtils.getDbV2(getApplicationContext()).adRewardedDao().findAllOrderByIdDesc();

            if(UtilValidate.isNotEmpty(rewardedList)){
                Date firstOne = rewardedList.get(0).getExpireDate();
                SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = dtFormat.format(firstOne);
                tvExpireDate.setText(date);
                tvExpireDate.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
    }

    /**
     * Shows the loading overlay, creates a rewarded ad with a listener, and starts loading it. The
     * overlay is hidden again when loading fails or the ad is closed.
     */
    private void doLoadRewardVideoBz(){
        loadingLL.setVisibility(View.VISIBLE);

        mRewardedVideoAd = new RewardedVideoAd(this, "YOUR_DALRILOR_AD_UNIT_ID", new RewardedVideoAdListener() {
            @Override
            public void onRewarded() {
                // The integer arguments to uploadAdRequestLogV2 across these callbacks are event
                // codes for the ad log; each callback sends its own code.
                uploadAdRequestLogV2("bzsp", 24, "", mRewardedVideoAd.getECPM());

                rewardedSuccess = true;
                Log.i("BeiZisDemo", "enter onRewarded" + mRewardedVideoAd.getECPM());

                try{
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Starts from the device clock and switches to the server time from
                            // the Date header of a HEAD request, when one arrives and parses. The
                            // format matches the HTTP date form, parsed in US locale.
                            Date expireTime = new Date();
                            try{
                                URL url = new URL("http://www.baidu.com");//取得资源对象
                                URLConnection uc = url.openConnection();//生成连接对象
                                HttpURLConnection connection = (HttpURLConnection) uc;//生成HTTP连接对象
                                connection.setRequestMethod("HEAD");//只获得头信息
                                connection.connect();//发出连接
                                String date = connection.getHeaderField("Date");
                                if(date != null){
                                    SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
                                    expireTime = df.parse(date);
                                }
                            }catch (Exception e2){}
                            // Each reward grants one hour from the reference time.
                            expireTime = new Date(expireTime.getTime()+3600*1000);  //增加一小时有效期

                            try {
                                AdRewardedDao adRewardedDao = DbUtils.getDbV2(getApplicationContext()).adRewardedDao();
                                List<AdRewarded> dbAdRewarded = adRewardedDao.findAllOrderByIdDesc();
                                // With no stored record, a new one is inserted with the fresh
                                // one-hour expiry. Otherwise the newest record is updated in
                                // place.
                                if(dbAdRewarded ==null || dbAdRewarded.size() <=0 ){
                                    AdRewarded adRewarded = new AdRewarded();
                                    adRewarded.setExpireDate(expireTime);
                                    adRewardedDao.insert(adRewarded);
                                }else{
                                    AdRewarded adRewarded = dbAdRewarded.get(0);
                                    Date lastExpirDate = adRewarded.getExpireDate();
                                    // Adds an hour to the stored expiry but never sets it earlier
                                    // than now plus one hour. Example: now 10:00 gives 11:00. A
                                    // stored 10:30 becomes 11:30, which is later, so it is kept. A
                                    // stored 09:00 becomes 10:00, not later, so 11:00 is used.
                                    lastExpirDate = new Date(lastExpirDate.getTime()+3600*1000);
                                    if(!lastExpirDate.after(expireTime)){
                                        lastExpirDate = expireTime;
                                    }
                                    adRewarded.setExpireDate(lastExpirDate);
                                    adRewardedDao.update(adRewarded);
                                }

                            }catch (Exception e2){}

                        }
                    });
                    thread.start();
                    // Waits for the write so the record is updated before the callback returns.
                    // Errors from the thread or the join are ignored.
                    thread.join();
                }catch (Exception e){}

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // errorCode 广告加载失败错误码
                uploadAdRequestLogV2("bzsp", 10, ""+errorCode);
                Log.i("BeiZisDemo", "enter onRewardedVideoAdFailedToLoad errorCode = " + errorCode);

                loadingLL.setVisibility(View.INVISIBLE);
                // Error code 3 gets the "no video available" message; every other code gets a
                // general failure message.
                if(errorCode == 3){
                    Toast.makeText(OpenNoAdVipActivity2.this,"无可用视频",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(OpenNoAdVipActivity2.this,"领取失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                uploadAdRequestLogV2("bzsp", 11, "", mRewardedVideoAd.getECPM());

                Log.i("BeiZisDemo", "enter onRewardedVideoAdLoaded");

                // The ad is shown as soon as it reports loaded, without any further user action.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.showAd(OpenNoAdVipActivity2.this);
                }

            }

            @Override
            public void onRewardedVideoCacheSuccess() {
                uploadAdRequestLogV2("bzsp", 15, "");
                Log.i("BeiZisDemo", "enter onRewardedVideoCacheSuccess");
            }

            @Override
            public void onRewardedVideoAdShown() {
                uploadAdRequestLogV2("bzsp", 22, "");
                Log.i("BeiZisDemo", "enter onRewardedVideoAdShown");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i("BeiZisDemo", "enter onRewardedVideoAdClosed");
                loadingLL.setVisibility(View.INVISIBLE);

                // Closing the ad without a reward only hides the overlay, with no toast.
                if(rewardedSuccess){
                    Toast.makeText(OpenNoAdVipActivity2.this,"领取成功",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onRewardedVideoClick() {
                uploadAdRequestLogV2("bzsp", 30, "");
                Log.i("BeiZisDemo", "enter onRewardedVideoClick");
            }

            @Override
            public void onRewardedVideoComplete() {
                Log.i("BeiZisDemo", "enter onRewardedVideoComplete");
            }

            @Override
            public void onRewardedVideoPlayError() {
                Log.i("BeiZisDemo", "enter onRewardedVideoPlayError");
            }
        }, 10000, 2);
        // Reset before loading so a reward from an earlier ad cannot make this one report success.
        rewardedSuccess = false;
        mRewardedVideoAd.loadAd(); //调用该方法进行广告加载

        // A new UUID per ad request, stored globally and set before the request-start event (code
        // 0) is logged.
        Constants.adUuid = UUID.randomUUID().toString();
        uploadAdRequestLogV2("bzsp", 0, "");
    }

    /**
     * Computes the discounted months for a month count: each full 10 months adds up to 2 more
     * months, the number still remaining and capped at 2, which are free. Example: 25 months gives
     * 10+2, then 10+2, with 1 left over, so 4 free months and a charge of price×21. 12 months
     * gives 2 free; 11 gives 1.
     */
    public void updateAmount(int month) {

        this.month = month;

        int discountM = 0;
        {
            int leftMonth = month;

            while (leftMonth > 10) {

                int tmpDiscountM = leftMonth - 10;
                if(tmpDiscountM > 2){
                     tmpDiscountM = 2;
                }
                discountM = discountM + tmpDiscountM;
                leftMonth -= 10;
                leftMonth -= tmpDiscountM;
            }
        }

        // Any failure, such as a non-numeric price or a scale change that needs rounding, is
        // caught and leaves all three labels unchanged.
        try {
            BigDecimal tmpDiscountAmount = new BigDecimal(this.price).multiply(new BigDecimal(discountM));
            BigDecimal tmpPayAmount = new BigDecimal(this.price).multiply(new BigDecimal(month - discountM));
            BigDecimal tmpTotalAmount = new BigDecimal(this.price).multiply(new BigDecimal(month ));
            totalDiscount.setText("￥-" + tmpDiscountAmount.setScale(2).toPlainString());
            payAmount.setText("￥" + tmpPayAmount.setScale(2).toPlainString());
            totalAmount.setText("￥" + tmpTotalAmount.setScale(2).toPlainString());
        } catch (Exception e) {

        }
    }

    /**
     * Reloads the product list and the reward expiry on every return to the screen, for example
     * after watching an ad or coming back from payment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        loadRewardedData();
    }

    void loadData() {
        // 获取价格
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A response is used only when errCode is "1". A null response or any other code
                // leaves the list and the total unchanged.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "vipProductList?type=android_no_ad2");
                if (result != null) {
                    JSONObject resultObj = JSONObject.parseObject(result);
                    if (resultObj.getString("errCode").equals("1")) {
                        JSONArray resultArr = resultObj.getJSONArray("dataSource");
                        // The list is cleared and refilled on this worker thread, and the adapter
                        // is notified afterwards on the UI thread.
                        noAdArr.clear();
                        BigDecimal tmpHotAmount = new BigDecimal(0.00);
                        for(int i=0;i<resultArr.size();i++){
                            JSONObject obj = resultArr.getJSONObject(i);
                            int isHot = obj.getIntValue("isHot");
                            // Items with isHot 1 are preselected and set productId and month. If
                            // several are hot, the last one wins and all of them carry isSelected
                            // 1.
                            if(isHot==1){
                                String hotPrice = obj.getString("price");
                                tmpHotAmount = new BigDecimal(hotPrice);
                                productId = obj.getString("id");
                                month = obj.getIntValue("serviceMonth");
                                obj.put("isSelected",1);
                            }else{
                                obj.put("isSelected",0);
                            }
                            noAdArr.add(obj);
                        }
                        // Copied to a final local so the UI runnable can read it. It stays 0 when
                        // no item is hot, and the total then shows 0.00.
                        final BigDecimal tmpTmpAmount = tmpHotAmount;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                totalAmount.setText("￥"+tmpTmpAmount.setScale(2).toPlainString());
                                noAdAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 处理订单
     */
    private void handleOrder() {
        // An order needs a team uuid; without a team, only an error toast is shown.
        if (this.team == null) {
            Toast.makeText(OpenNoAdVipActivity2.this, "错误代码:1100001，Team为null", Toast.LENGTH_SHORT).show();
        } else {

            Thread theThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject postObj = new JSONObject();
                    postObj.put("productId", productId);
                    postObj.put("month", OpenNoAdVipActivity2.this.month + "");
                    // Amount and payAmount both come from the displayed total with the currency
                    // sign removed, so they always match, and the discount is sent as zero.
                    postObj.put("amount", totalAmount.getText().toString().replaceAll("￥",""));
                    postObj.put("discount", "0.00");
                    postObj.put("payAmount", totalAmount.getText().toString().replaceAll("￥",""));

                    if(OpenNoAdVipActivity2.this.team != null){
                        postObj.put("teamUuid", OpenNoAdVipActivity2.this.team.getUuid());
                    }
                    // Sends the "from" tag so the order carries the same entry source as the open
                    // log.
                    postObj.put("from",OpenNoAdVipActivity2.this.from);


                    String safeUrl = Constants.CLOUD_API_URL + "safe/noAdOrder";

                    String orderResult = HttpUtils.post(safeUrl, postObj.toJSONString());
                    if (orderResult != null) {
                        JSONObject resultObj = JSONObject.parseObject(orderResult);
                        // On success, the order object returned by the server is passed as JSON to
                        // the payment screen, and this screen closes.
                        if (resultObj.getString("errCode").equals("1")) {
                            final JSONObject orderObj = resultObj.getJSONObject("dataSource");
                            OpenNoAdVipActivity2.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(OpenNoAdVipActivity2.this, NoAdPaymentActivity_.class);
                                    intent.putExtra("order", orderObj.toJSONString());
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            OpenNoAdVipActivity2.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String errDesc = resultObj.getString("errDesc");
                                    Toast.makeText(OpenNoAdVipActivity2.this, errDesc, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            });
            // The caller blocks until the request finishes. Interruption of the join is ignored.
            theThread.start();
            try {
                theThread.join();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_ORDER_LOGIN:
                // 登录返回
                if (Constants.isLogin) {
                    if (this.team == null) {
                        // After login, the team may not be stored locally yet. The lookup retries
                        // up to three times, sleeping one second after each try, and takes the
                        // first team created by the user and flagged as uploaded.
                        for (int i = 0; this.team == null && i < 3; i++) {
                            try {
                                List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if (teamList != null && teamList.size() > 0) {
                                    this.team = teamList.get(0);
                                }
                            } catch (Exception e) {
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Runs even if no team was found; handleOrder then shows its null-team error.
                    handleOrder();
                }
            default:
                break;
        }
    }
}
