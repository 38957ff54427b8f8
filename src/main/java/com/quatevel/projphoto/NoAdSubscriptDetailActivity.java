/*
 * Shows the auto-renew state of a team's ad-free membership and lets the user cancel it or ask the
 * caller to start signing. onCreate turns the "teamId" extra into a Team from the local database.
 * Each onResume then fetches the membership from the cloud API on a worker thread, using that
 * team's uuid, and fills the status text, the date row and the buttons. Cancelling posts to a
 * cancel-sign endpoint after a confirmation dialog and closes the screen on success. Opening makes
 * no request here; it returns a result to the launching activity. The worker threads change views
 * only through runOnUiThread.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_no_ad_subscription_detail)
public class NoAdSubscriptDetailActivity extends AppCompatActivity {
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    private boolean detailActivityReturn = false;
    /**
     * Kept as the raw string extra and parsed to a long only for the database lookup.
     */
    private String teamId = null;
    /**
     * Set in onCreate from the first database row for teamId. It stays null when the extra is
     * missing or no row matches, and loadData reads its uuid to build the request URL.
     */
    private Team team = null;
    /**
     * Made visible when a request starts. The worker hides it as soon as the response returns,
     * before the body is parsed, so it disappears on success and failure alike.
     */
    @ViewById(R.id.llLoading)
    LinearLayout llLoading;

    /**
     * Hidden by loadData when the membership is not subscribed. It stays visible after a failed
     * load.
     */
    @ViewById(R.id.btnCancelAutoRenew)
    Button btnCancelAutoRenew;
    /**
     * Hidden whenever loadData gets a membership record, in both the subscribed and unsubscribed
     * branches. So it is visible only when loading fails or no record comes back.
     */
    @ViewById(R.id.btnOpenAutoRenew)
    Button btnOpenAutoRenew;

    @ViewById(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Set to INVISIBLE rather than GONE when the plan was never opened, so it still takes its
     * space in the layout.
     */
    @ViewById(R.id.llSubscriptOrCancelDate)
    LinearLayout llSubscriptOrCancelDate;
    @ViewById(R.id.tvDateTitle)
    TextView tvDateTitle;
    @ViewById(R.id.tvDate)
    TextView tvDate;

    private String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent!= null){
            // The extra must be a decimal string. Long.parseLong throws NumberFormatException for
            // anything else, and nothing here catches it.
            teamId = intent.getStringExtra("teamId");
            if(teamId!= null){
                // findById returns a list; only its first element is used, and an empty or null
                // list leaves team null.
                List<Team> dbTeamArr = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
                if(dbTeamArr!= null && dbTeamArr.size()>0){
                    team = dbTeamArr.get(0);
                    teamName = team.getName();
                }
            }
        }
    }

    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(this,toolbar,"无广告VIP自动续费",false,R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnCancelAutoRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reference is captured by both button listeners so each can dismiss
                // it.
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(NoAdSubscriptDetailActivity.this);
                mMaterialDialog
                        .setTitle("取消自动续费")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定取消自动续费？过期后按原价续费！")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //进行解约
                                llLoading.setVisibility(View.VISIBLE);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The request body carries only tradeType = "APP"; no team
                                        // id or uuid is sent.
                                        JSONObject params = new JSONObject();
                                        params.put("tradeType","APP");
                                        // A blocking HTTP call, which is why it runs off the UI
                                        // thread. A null body is treated below as a connection
                                        // failure.
                                        String body = HttpUtils.post(Constants.CLOUD_API_URL + "safe/noAdAliCancelSign",params.toJSONString());
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                llLoading.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                        if (body != null) {
                                            try {
                                                JSONObject jsonObject = JSON.parseObject(body);
                                                if (jsonObject != null) {
                                                    // errCode "1" means success: a toast, then finish()
                                                    // closes this screen. Any other code shows the
                                                    // server's errDesc text and leaves the screen open.
                                                    if (jsonObject.getString("errCode").equals("1")) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                    Toast.makeText(NoAdSubscriptDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                                                    finish();
                                                            }
                                                        });
                                                    } else {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Toast.makeText(NoAdSubscriptDetailActivity.this, jsonObject.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                    // Returning here skips the generic system-error
                                                    // toast below. That toast is reached only when
                                                    // parsing throws or produces a null object.
                                                    return;
                                                }
                                            } catch (Exception e) {
                                                System.out.println(e.toString());
                                            }
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    Toast.makeText(NoAdSubscriptDetailActivity.this, "系统错误", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            // A null body from HttpUtils.post leads to the
                                            // network-error toast instead of the system-error one.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    Toast.makeText(NoAdSubscriptDetailActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();


                                // Runs right after the thread starts, so the dialog closes without
                                // waiting for the request.
                                mMaterialDialog.dismiss();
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
        });
        btnOpenAutoRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进行签约
                Intent intent = new Intent();
                // No signing happens here. RESULT_OK with open = 1 tells an activity that started
                // this one for a result to begin signing; if it was started with plain
                // startActivity, the result is discarded.
                intent.putExtra("open",1);
                NoAdSubscriptDetailActivity.this.setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the status refreshes after returning from another screen,
        // not only on first display.
        loadData();
    }

    private void loadData(){
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Needs team to have been set in onCreate, because its uuid forms the query
                // string.
                String body = HttpUtils.get(Constants.CLOUD_API_URL + "safe/noAdMembership?uuid="+team.getUuid());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (body != null) {
                    // Any parse or lookup exception is swallowed, leaving the screen as it was
                    // with no message.
                    try {
                        JSONObject jsonObject = JSON.parseObject(body);
                        if (jsonObject != null) {
                            // How the membership maps to the screen. isSubscript 0 with a
                            // non-empty unsubscriptDate shows cancelled plus that date.
                            // isSubscript 0 with no date shows not-opened and hides the date row.
                            // Any other value shows opened with the next charge date. getIntValue
                            // yields 0 for a missing key, so an absent isSubscript counts as
                            // unsubscribed.
                            if (jsonObject.getString("errCode").equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if(dataSource!= null){
                                    JSONObject membership = dataSource.getJSONObject("membership");
                                    if(membership!= null) {
                                        if (membership.getIntValue("isSubscript") == 0) {
                                            //解约了
                                            String unsubscriptDate = membership.getString("unsubscriptDate");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(UtilValidate.isNotEmpty(unsubscriptDate)){
                                                        tvStatus.setText("已取消");
                                                        llSubscriptOrCancelDate.setVisibility(View.VISIBLE);
                                                        tvDateTitle.setText("取消日期：");
                                                        tvDate.setText(unsubscriptDate);
                                                    }else{
                                                        tvStatus.setText("没有开通");
                                                        llSubscriptOrCancelDate.setVisibility(View.INVISIBLE);
                                                    }
                                                    // Both buttons are hidden here: neither cancel nor
                                                    // open is offered once the membership is
                                                    // unsubscribed.
                                                    btnCancelAutoRenew.setVisibility(View.INVISIBLE);
                                                    btnOpenAutoRenew.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        }else{
                                            String nextChargeDate = membership.getString("nextChargeDate");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvStatus.setText("已开通");
                                                    llSubscriptOrCancelDate.setVisibility(View.VISIBLE);
                                                    tvDateTitle.setText("下次扣费：");
                                                    tvDate.setText(nextChargeDate);
                                                    // Only the open button is hidden in this branch;
                                                    // cancel stays visible so an active subscription can
                                                    // be stopped.
                                                    btnOpenAutoRenew.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }).start();

    }
}
