/*
 * Shows the signed-in user's avatar, nickname, user code and real name, all read from the shared
 * Constants values, and offers three actions through confirmation dialogs. Deleting the account
 * calls the server, then removes or detaches this user's local rows in one transaction and resets
 * the login globals. Editing the real name posts it to the server and, on success, saves it
 * locally and updates the label. Logging out is purely local: it marks the user row as logged out,
 * records the last user, and broadcasts a non-VIP state. Network work runs on plain threads, and
 * every view change is posted back with runOnUiThread.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * 个人信息
 */
@EActivity(R.layout.activity_profile)
public class ProfileActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.ivAvatar)
    ImageView ivAvatar;
    @ViewById(R.id.nick_name)
    TextView nickName;
    @ViewById(R.id.user_code)
    TextView userCode;
    @ViewById(R.id.del_user)
    LinearLayout delUserLL;
    @ViewById(R.id.real_name)
    TextView realName;
    @ViewById(R.id.logout)
    LinearLayout llLogout;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    @ViewById(R.id.real_name_wrapper)
    LinearLayout realNameLL;
    /**
     * The text field inside inputView; it is created once in init and reused by every real-name
     * dialog.
     */
    EditText realTimeEditText;
    //是否已退出登陆
    private boolean logout=false;

    /**
     * Inflated once and handed to each new real-name dialog, so it may still be attached to an
     * earlier dialog's container when reused.
     */
    View inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {

        // Inflated with a null parent so it can later be attached as a dialog's content view.
        inputView= LayoutInflater.from(this).inflate(R.layout.item_input,null);
        realTimeEditText= inputView.findViewById(R.id.editText);


        // The extra "删除账号" argument gives the toolbar a right-hand text button, which is what sets
        // rightTxtView.
        toolbarHelper.setMiddleTitle(this, toolbar, "个人信息", false, R.drawable.ic_left,"删除账号");
        //监听事件
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This opens a separate screen; it is a different path from the delUserLL cancellation
        // dialog set up below.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ProfileActivity.this,DeleteUserActivity_.class);
                startActivity(intent);
            }
        });
        // The avatar is loaded only when a URL is known; otherwise the layout's own image stays.
        // person2 is shown while loading and on error.
        if(Constants.headImgUrl!=null) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().
                    placeholder(R.drawable.person2).
                    error(R.drawable.person2);
            // thumbnail(0.1f) first shows a copy at a tenth of the size, then replaces it with the
            // full image.
            Glide.with(this).load(Constants.headImgUrl).apply(options).thumbnail(0.1f).into(ivAvatar);
        }
        // These labels are filled once here from the Constants globals, so later changes to those
        // globals are not reflected until the activity is recreated.
        nickName.setText(Constants.nickName);
        userCode.setText(Constants.userCode);
        realName.setText(Constants.realName);

        {
            // Account cancellation: after confirmation, the server marks the user invalid, and
            // only then is local data changed.
            delUserLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The field is prefilled here, but this dialog sets no content view, so
                    // inputView is not shown in it.
                    realTimeEditText.setText(Constants.realName);

                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProfileActivity.this);
                    mMaterialDialog
                            .setTitle("注销用户")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("您确定注销用户？\n云盘需要重新购买，\n云盘照片将被删除\n无法恢复，请谨慎操作！")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24.0f)
                            .setNegativeButtonTextSize(24.0f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    // The overlay shows before the worker starts; HttpUtils.get
                                    // blocks, which is why it runs off the UI thread.
                                    loadingLL.setVisibility(View.VISIBLE);
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String respText= HttpUtils.get(Constants.CLOUD_API_URL+"safe/user/invalid/app");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The overlay is hidden as soon as the request
                                                    // returns, whether or not it succeeded.
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                            // Anything other than a response whose errCode is
                                            // exactly "1" counts as failure; the worker returns
                                            // before touching the database.
                                            if(null==respText|| !JSON.parseObject(respText).getString("errCode").equals("1")){
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(ProfileActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            //删除成功,删除本地数据库
                                            MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
                                            UserDao userDao= db.userDao();
                                            WxUserDao wxUserDao= db.wxUserDao();
                                            ProjectDao projectDao= db.projectDao();
                                            PhotoDao photoDao= db.photoDao();
                                            WaitingDownloadDao downloadDao= db.waitingDownloadDao();
                                            TeamDao teamDao= db.teamDao();
                                            ConfDao confDao= db.confDao();
                                            // Everything up to endTransaction is one transaction.
                                            // User, wechat user and waiting-download rows are
                                            // deleted. Team, project and photo rows are kept but
                                            // detached: their ids are set to 0, upload flags
                                            // cleared and uuid emptied.
                                            db.beginTransaction();
                                            // Only the first returned row is deleted, even if
                                            // findById returns several.
                                            List<User> list=userDao.findById(Constants.userId);
                                            if(null!=list&&list.size()>0){
                                                User user=list.get(0);
                                                userDao.delete(user);
                                            }
                                            // As with the user row, only the first matching wechat
                                            // user is removed.
                                            List<WxUser> list2=wxUserDao.findByCreateUserId(Constants.userId);
                                            if(null!=list2 && list2.size()>0){
                                                WxUser wxUser=list2.get(0);
                                                wxUserDao.delete(wxUser);
                                            }
                                            // Only the first team created by this user is reset;
                                            // the VIP flags are cleared along with ownership.
                                            List<Team> list6=teamDao.findByCreateUserId(Constants.userId);
                                            if(null!=list6 && list6.size()>0){
                                                Team team=list6.get(0);
                                                team.setUserId(0L);
                                                team.setCreateUserId(0L);
                                                team.setIsUpload(0);
                                                team.setIsVipValid(0);
                                                team.setIsVipFull(0);
                                                team.setUuid("");
                                                teamDao.updateTeams(team);
                                            }
                                            // Every project is reset and saved one by one; inside
                                            // the transaction, the saves become visible together
                                            // at commit.
                                            List<Project> list3=projectDao.findByCreateUserId(Constants.userId);
                                            if(null!=list3&&list3.size()>0){
                                                for(int n=0;n<list3.size();n++) {
                                                    Project project = list3.get(n);
                                                    project.setUserId(0L);
                                                    project.setCreateUserId(0L);
                                                    project.setIsUpload(0);
                                                    project.setUuid("");
                                                    projectDao.updateProjects(project);
                                                }
                                            }
                                            // Photos also get isRecordUpload cleared, in addition
                                            // to the flags reset on projects.
                                            List<Photo> list4=photoDao.findByCreateUserId(Constants.userId);
                                            if(null!=list4&&list4.size()>0){
                                                for(int n=0;n<list4.size();n++) {
                                                    Photo photo = list4.get(n);
                                                    photo.setUserId(0L);
                                                    photo.setCreateUserId(0L);
                                                    photo.setIsRecordUpload(0);
                                                    photo.setIsUpload(0);
                                                    photo.setUuid("");
                                                    photoDao.updatePhotos(photo);
                                                }
                                            }
                                            // Pending downloads belong only to this user, so they
                                            // are deleted rather than detached.
                                            List<WaitingDownload> list5=downloadDao.findByUserId(Constants.userId);
                                            if(null!=list5&&list5.size()>0){
                                                for(int n=0;n<list5.size();n++) {
                                                   downloadDao.delete(list5.get(n));
                                                }
                                            }
                                            //上次登录的用户
                                            List<Conf> list7= confDao.findAllOrderByIdDesc();
                                            // lastUserId is set to 0 on the first Conf row
                                            // returned, so no previous user is remembered. If the
                                            // table is empty, a new Conf row is inserted instead.
                                            if(null!=list7&&list7.size()>0){
                                                Conf conf=list7.get(0);
                                                conf.setLastUserId(0L);
                                                confDao.update(conf);
                                            }else{
                                                Conf conf=new Conf();
                                                conf.setLastUserId(0L);
                                                confDao.insert(conf);
                                            }
                                            // Under Room/SQLite rules, endTransaction rolls back
                                            // unless setTransactionSuccessful was called first, so
                                            // this order is what commits the changes.
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            // The globals are reset only after the commit, so
                                            // other screens see a logged-out state only once the
                                            // local data is already changed.
                                            Constants.userId=0;
                                            Constants.isLogin=false;
                                            Constants.isServerLogin=false;

                                            // The toast and finish() must run on the UI thread;
                                            // finishing here returns the user to the previous
                                            // screen.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(ProfileActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                                                    finish();
                                                }
                                            });

                                        }
                                    }).start();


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
        }
        // Real-name editing: the server is updated first, and only on success is the name stored
        // locally and shown.
        realNameLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A view can have only one parent, so adding inputView to a new dialog while it is
                // still attached would throw IllegalStateException. removeAllViews clears every
                // child of that old container, not just inputView.
                ViewGroup parent = (ViewGroup) inputView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                // The field is prefilled from the label, which holds the last successfully saved
                // name (or the initial Constants value).
                realTimeEditText.setText(realName.getText().toString());

                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProfileActivity.this);
                mMaterialDialog
                        .setTitle("真实姓名")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The lock covers only reading the text and starting the worker;
                                // the network request runs after the block has been left.
                                synchronized (ProfileActivity.this) {
                                final String txt=realTimeEditText.getText().toString();
                                // Only an empty string is rejected, so a name of just spaces is
                                // sent. The dialog stays open for correction.
                                if(txt.equals("")){
                                    Toast.makeText(ProfileActivity.this, "真实姓名不能为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                loadingLL.setVisibility(View.VISIBLE);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The request body is {"realName": txt}. txt is final so
                                        // the worker and UI runnables can capture it.
                                        JSONObject postModel=new JSONObject();
                                        postModel.put("realName",txt);
                                        String respText= HttpUtils.post(Constants.CLOUD_API_URL+"safe/user/realName",postModel.toJSONString());
                                        // A null response is treated as a transport failure: the
                                        // overlay is hidden, code 1210000 is shown, and the dialog
                                        // stays open for a retry.
                                        if(null==respText){
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProfileActivity.this, "错误代码:1210000，接口访问失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }

                                        // resp is final because the error branch reads errDesc
                                        // from it later on the UI thread.
                                        final JSONObject resp= JSON.parseObject(respText);
                                        // errCode "1" is success. Any other value leads to the
                                        // errDesc branch and leaves the local database untouched.
                                        if(resp.getString("errCode").equals("1")){
                                            //保存到数据库
                                            MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
                                            UserInfoDao userInfoDao= db.userInfoDao();
                                            // Upsert: the first UserInfo row for this user gets
                                            // the new name, or a new row is created with
                                            // createUserId set. This runs on the worker thread.
                                            List<UserInfo> list=userInfoDao.findByCreateUserId(Constants.userId);
                                            if(list!=null&&list.size()>0){
                                                UserInfo userInfo=list.get(0);
                                                userInfo.setRealName(txt);
                                                userInfoDao.update(userInfo);
                                            }else{
                                                UserInfo userInfo=new UserInfo();
                                                userInfo.setCreateUserId(Constants.userId);
                                                userInfo.setRealName(txt);
                                                userInfoDao.insert(userInfo);
                                            }
                                            // On success the dialog is dismissed and the label
                                            // updated; the label is what the next edit will
                                            // prefill from.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    mMaterialDialog.dismiss();
                                                    realName.setText(txt);
                                                    Toast.makeText(ProfileActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }else{
                                            // The dialog stays open on a server-side rejection,
                                            // and the server's errDesc text is shown as the
                                            // message.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String errDesc=resp.getString("errDesc");
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProfileActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                                                }
                                            });


                                        }
                                    }
                                }).start();
                                }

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

        // Logout makes no network call: it marks the local user as logged out and keeps them as
        // the last user, unlike account cancellation.
        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProfileActivity.this);
                mMaterialDialog
                        .setTitle("退出登录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("确定退出登录？")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When the database is not initialised, there is nothing local to
                                // update and the logout succeeds at once.
                                if (Constants.dbInit) {
                                    try {
                                        MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
                                        UserDao userDao= DbUtils.getDbV2(getApplicationContext()).userDao();
                                        ConfDao confDao= DbUtils.getDbV2(getApplicationContext()).confDao();
                                        // If no user row matches, or any exception is thrown,
                                        // logout stays false and the failure toast is shown.
                                        List<User> list=userDao.findById(Constants.userId);
                                        if(list!=null&&list.size()>0){
                                            // This database work runs directly on the UI thread
                                            // inside the click handler.
                                            db.beginTransaction();
                                            User user=list.get(0);
                                            // isLogin 0 marks the stored user as signed out while
                                            // keeping their row.
                                            user.setIsLogin(0);
                                            userDao.update(user);
                                            //上次登录的用户
                                            List<Conf> list2= confDao.findAllOrderByIdDesc();
                                            if(null!=list2&&list2.size()>0){
                                                Conf conf=list2.get(0);
                                                // Unlike account cancellation, which stores 0, the
                                                // current userId is kept as the last user here.
                                                conf.setLastUserId(Constants.userId);
                                                confDao.update(conf);
                                            }else {
                                                Conf conf=new Conf();
                                                conf.setLastUserId(Constants.userId);
                                                confDao.insert(conf);
                                            }
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            // logout is a field, not a local variable, so once set
                                            // it stays true for the activity's lifetime.
                                            logout=true;
                                        }
                                    } catch (Exception e) {
                                    }


                                } else {
                                    logout=true;
                                }
                                // The global flags are cleared only on success, so a failed logout
                                // leaves the session state as it was.
                                if (logout) {
                                    Constants.isLogin=false;
                                    Constants.isServerLogin = false;
                                    //更新是vip
                                    Intent intent=new Intent("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast");
                                    intent.putExtra("isVip",0);
                                    sendBroadcast(intent);

                                    Toast.makeText(ProfileActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                    finish();
                                } else {
                                    // On failure the dialog closes but the activity stays open, so
                                    // the user can try again.
                                    Toast.makeText(ProfileActivity.this, "退出失败", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                }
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item closes the screen; all other items go to the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
