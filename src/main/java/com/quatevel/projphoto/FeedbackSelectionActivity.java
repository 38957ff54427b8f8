/*
 * Shows a two-row list of customer-service contact options and opens the matching chat when a row
 * is tapped. init builds mList from JSON entries holding an icon resource id under "iconId" and a
 * title under "title", binds it to FeedbackSelectionAdapter, and maps the tapped position to an
 * action in a switch. openWX goes through the WeChat open SDK, and openQQ launches an mqqwpa URI
 * with ACTION_VIEW; each shows a toast when the chat cannot be opened. Two public helpers check
 * for an installed QQ package and for an intent that resolves to at least one activity.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quatevel.projphoto.adapter.FeedbackSelectionAdapter;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_feedback_selection)
public class FeedbackSelectionActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ArrayList<JSONObject> mList;

    @AfterViews
    void init() {

        // 初始化顶部栏
        toolbarHelper.setMiddleTitle(this, toolbar, "在线反馈", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Insertion order fixes the list positions used by the click switch: 0 is QQ and 1 is
        // WeChat.
        mList = new ArrayList<>();

        JSONObject sanpO = new JSONObject();
        sanpO.put("iconId", R.drawable.qq);
        sanpO.put("title", "QQ客服");
        mList.add(sanpO);

        JSONObject sanpO2 = new JSONObject();
        sanpO2.put("iconId", R.drawable.wx);
        sanpO2.put("title", "微信客服");
        mList.add(sanpO2);

        FeedbackSelectionAdapter adapter = new FeedbackSelectionAdapter(FeedbackSelectionActivity.this, mList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0: {
                        // QQ客服
                        openQQ();
                        break;
                    }
                    case 1: {
                        // 微信客服
                        openWX();
                        break;
                    }
                    // Position 2 would open the feedback form screen; mList holds only two
                    // entries.
                    case 2: {
                        // 反馈问题和建议
                        Intent intent = new Intent(FeedbackSelectionActivity.this, FeedbackAdviceActivity_.class);
                        startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    public void openWX() {

        // A new API handle is created on each call. The request is sent only if the installed
        // client reports a supported API level at or above the threshold; otherwise the user sees
        // a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if(api.getWXAppSupportAPI() >= 671090490) {
            // Customer-service request carrying the corporate id and the customer-service URL that
            // select the chat.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 企业ID
            req.corpId = "YOUR_CORP_ID";
            // 客服URL
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
        else {
            Toast.makeText(this, "无法打开微信客服会话", Toast.LENGTH_SHORT).show();
        }
    }

    public void openQQ() {
        try {
            // The uin query parameter names the target account. startActivity throws when no app
            // handles this scheme, and that case ends in the catch block below.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(this, "无法打开QQ客服会话", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param context context
     * @return true 已安装或false 未安装
     */
    public boolean isQQClientAvailable(Context context) {
        // Scans every installed package for either of the two QQ package names, ignoring case.
        // Returns true on the first match, and false if the list is null or nothing matches.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isValidIntent(Context mContext, Intent intent) {
        PackageManager pm = mContext.getPackageManager() ;
        // Returns true when at least one activity can handle the intent; flag 0 applies no extra
        // filtering.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent,0) ;

        return !activities.isEmpty() ;
    }
}
