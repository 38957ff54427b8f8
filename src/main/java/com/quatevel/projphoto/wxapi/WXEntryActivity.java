/*
 * Handles the WeChat SDK callback for a login authorization and turns a successful result into a
 * logged-in local session. On an auth response with errCode 0, it posts the returned code to the
 * cloud API on a worker thread and waits for it. If the server answers with errCode "1", it reads
 * the user from dataSource and, when Constants.dbInit is true, writes everything in one Room
 * transaction: it logs out every local user, updates or creates the matching user with its WxUser
 * and UserInfo rows, picks a default team, and hands guest-owned (userId 0) projects, photos and
 * waiting downloads to that user. Global Constants are then filled in. In every outcome the
 * activity finishes and sends the package-scoped EndLoginBroadcast.
 */
package com.quatevel.projphoto.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.dao.WxUserDao;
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

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信登录结果回调Activity
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * SDK handle created in onCreate; it only dispatches the launching intent to onReq or onResp
     * of this activity.
     */
    private IWXAPI api;

    private Logger logger=null;

    /**
     * The constructor only obtains the SLF4J logger for this class.
     */
    public WXEntryActivity(){
        logger= LoggerFactory.getLogger(WXEntryActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);


        // 设置Dialog背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The third argument is the SDK's checkSignature flag, passed as false here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Parses the intent WeChat started this activity with and calls back onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat get no handling beyond an empty console line, and finish is
        // not called on this path.
        System.out.println("");
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {
        System.out.println("");
        // Only authorization responses are processed. Any other response type, or an auth response
        // with a nonzero errCode such as a cancel or denial, goes straight to finish and the
        // broadcast.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            if (authResp.errCode == 0) {
                String code = authResp.code;
                System.out.println(code);

                // The request body is {"code": "<auth code>"}. It is final so the anonymous
                // Runnable below can capture it.
                final JSONObject jsonObj=new JSONObject();
                jsonObj.put("code",code);

                // The HTTP call runs on its own thread because Android disallows network I/O on
                // the main thread. The join further down still makes onResp wait for the whole
                // exchange and database work, so the broadcast goes out only after Constants are
                // set.
                Thread requestThread=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result skips all processing, leaving the session unchanged apart
                        // from the closing broadcast.
                        String result=HttpUtils.post(Constants.CLOUD_API_URL + "wx/user", jsonObj.toJSONString());
                        System.out.println(result);

                        if(result!=null){


                            // Any exception in parsing or saving, for example a null from
                            // getString hitting equals or replaceAll, lands in the catch at the
                            // end. That catch only prints an empty line; whatever was set before
                            // the failure stays as it is.
                            try {
                                JSONObject jsonObject=JSONObject.parseObject(result);
                                String errCode=jsonObject.getString("errCode");

                                // Only the string "1" is treated as success; any other value
                                // leaves the session untouched.
                                if(errCode.equals("1")){
                                    // The response is read as dataSource with wxUser, uuid,
                                    // userCode, an optional userInfo and an optional defaultTeam.
                                    JSONObject dataSource=jsonObject.getJSONObject("dataSource");
                                    JSONObject wxUser=dataSource.getJSONObject("wxUser");

                                    String unionid=wxUser.getString("unionid");
                                    String openid=wxUser.getString("openid");
                                    // Each single quote in the text fields is doubled, e.g. O'Neil
                                    // becomes O''Neil. The doubled form is what gets stored in the
                                    // database and in Constants.
                                    String nickName=wxUser.getString("nickname").replaceAll("'", "''");
                                    String headImgUrl=wxUser.getString("headImgUrl");
                                    String gender=wxUser.getString("sex");
                                    String province=wxUser.getString("province").replaceAll("'", "''");
                                    String city=wxUser.getString("city").replaceAll("'", "''");
                                    String country=wxUser.getString("country").replaceAll("'", "''");

                                    System.out.println(unionid);

                                    String uuid=dataSource.getString("uuid");
                                    String userCode=dataSource.getString("userCode");

                                    // Stays empty when the server sends no userInfo, and that
                                    // empty value is still written to UserInfo and Constants.
                                    String realName="";

                                    JSONObject userInfo=dataSource.getJSONObject("userInfo");

                                    if(userInfo!=null){
                                        realName=userInfo.getString("realName");
                                    }

                                    // Cleared as soon as the server accepts the login, before any
                                    // local write happens.
                                    Constants.notAllowLogin =false;

                                    // Without an initialised database, only the in-memory
                                    // Constants are set (else branch below). Nothing is persisted
                                    // and Constants.userId is not touched.
                                    if(Constants.dbInit){
                                        // Each DAO below comes from a separate DbUtils.getDbV2
                                        // call. The transaction begun on db covers their writes
                                        // only if those calls return this same database instance.
                                        MyRoomDatabase db=DbUtils.getDbV2(getApplicationContext());

                                        UserDao dbUserDao=DbUtils.getDbV2(getApplicationContext()).userDao();
                                        WxUserDao dbWxUserDao=DbUtils.getDbV2(getApplicationContext()).wxUserDao();
                                        TeamDao dbTeamDao=DbUtils.getDbV2(getApplicationContext()).teamDao();
                                        ProjectDao dbProjectDao=DbUtils.getDbV2(getApplicationContext()).projectDao();
                                        PhotoDao dbPhotoDao=DbUtils.getDbV2(getApplicationContext()).photoDao();


                                        WaitingDownloadDao dbWaitingDownloadDao=DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                        UserInfoDao dbUserInfoDao=DbUtils.getDbV2(getApplicationContext()).userInfoDao();




                                        // Everything up to setTransactionSuccessful forms one
                                        // transaction, so the user switch and the reassignment of
                                        // guest data commit together.
                                        db.beginTransaction();

                                        User dbUser=null;

                                        // Every existing local user is marked logged out first, so
                                        // after commit only the user handled below has isLogin 1.
                                        List<User> allUserList=dbUserDao.findAllOrderByIdDesc();

                                        if(allUserList!=null && allUserList.size() > 0){
                                            for(int i=0;i < allUserList.size();i++){
                                                User localUser=allUserList.get(i);

                                                localUser.setIsLogin(0);
                                                dbUserDao.update(localUser);
                                            }
                                        }


                                        // A match on the server uuid means a returning account,
                                        // which is updated; no match means a first login on this
                                        // device, which is inserted. Only the first match is used.
                                        List<User> userList=dbUserDao.findByUuid(uuid);

                                        if(userList!=null && userList.size() > 0){
                                            dbUser=userList.get(0);


                                            dbUser.setLoginDate(new Date());
                                            dbUser.setIsLogin(1);

                                            dbUser.setUserCode(userCode);
                                            dbUser.setUpdateDate(new Date());

                                            dbUserDao.update(dbUser);

                                            // WxUser is kept one-per-user through createUserId.
                                            // The first row found is overwritten with the fresh
                                            // profile, otherwise a new row is inserted.
                                            List<WxUser> wxUserList=dbWxUserDao.findByCreateUserId(dbUser.getId());

                                            if(wxUserList!=null && wxUserList.size() > 0){

                                                WxUser dbWxUser=wxUserList.get(0);


                                                dbWxUser.setNickName(nickName);

                                                dbWxUser.setHeadImgUrl(headImgUrl);
                                                dbWxUser.setCountry(country);
                                                dbWxUser.setProvince(province);
                                                dbWxUser.setCity(city);
                                                dbWxUser.setOpenid(openid);

                                                // Reassigns the same id the row was looked up by, so
                                                // the link to the user is unchanged.
                                                dbWxUser.setCreateUserId(dbUser.getId());
                                                dbWxUser.setUpdateDate(new Date());

                                                dbWxUserDao.update(dbWxUser);
                                            }
                                            else{
                                                WxUser dbWxUser=new WxUser();


                                                dbWxUser.setNickName(nickName);

                                                dbWxUser.setHeadImgUrl(headImgUrl);
                                                dbWxUser.setCountry(country);
                                                dbWxUser.setProvince(province);
                                                dbWxUser.setCity(city);
                                                dbWxUser.setOpenid(openid);

                                                dbWxUser.setCreateUserId(dbUser.getId());
                                                dbWxUser.setCreateDate(new Date());
                                                dbWxUser.setUpdateDate(new Date());

                                                dbWxUserDao.insert(dbWxUser);
                                            }

                                            // UserInfo follows the same pattern: update the first
                                            // row for this user or insert one. Only realName is
                                            // written.
                                            List<UserInfo> userInfoList=dbUserInfoDao.findByCreateUserId(dbUser.getId());

                                            if(userInfoList!=null && userInfoList.size() > 0){

                                                UserInfo dbUserInfo=userInfoList.get(0);

                                                dbUserInfo.setRealName(realName);
                                                dbUserInfoDao.update(dbUserInfo);
                                            }
                                            else{
                                                UserInfo dbUserInfo=new UserInfo();

                                                dbUserInfo.setCreateUserId(dbUser.getId());

                                                dbUserInfo.setRealName(realName);
                                                dbUserInfoDao.insert(dbUserInfo);
                                            }
                                        }
                                        else{
                                            // First login on this device: a new user row is built
                                            // from the server uuid and userCode.
                                            dbUser=new User();


                                            dbUser.setLoginDate(new Date());
                                            dbUser.setIsLogin(1);
                                            dbUser.setUserCode(userCode);
                                            dbUser.setUuid(uuid);

                                            dbUser.setCreateDate(new Date());
                                            dbUser.setUpdateDate(new Date());

                                            dbUserDao.insert(dbUser);

                                            // The inserted row is read back by uuid to get its
                                            // generated id, which the WxUser and UserInfo rows
                                            // need as createUserId. If the read finds nothing, no
                                            // child rows are written and dbUser stays the unsaved
                                            // object.
                                            List<User> inserUserList=dbUserDao.findByUuid(uuid);

                                            if(inserUserList!=null && inserUserList.size() > 0){
                                                dbUser=inserUserList.get(0);

                                                WxUser dbWxUser = new WxUser();

                                                dbWxUser.setNickName(nickName);
                                                dbWxUser.setHeadImgUrl(headImgUrl);
                                                dbWxUser.setCountry(country);
                                                dbWxUser.setProvince(province);
                                                dbWxUser.setCity(city);
                                                dbWxUser.setOpenid(openid);
                                                dbWxUser.setCreateUserId(dbUser.getId());

                                                dbWxUserDao.insert(dbWxUser);

                                                UserInfo dbUserInfo=new UserInfo();
                                                dbUserInfo.setCreateUserId(dbUser.getId());
                                                dbUserInfo.setRealName(realName);

                                                dbUserInfoDao.insert(dbUserInfo);
                                            }
                                        }


                                        if(dbUser!=null){
                                            // Clears isDefault on all of this user's teams, so
                                            // that only the team chosen below ends up as the
                                            // default.
                                            List<Team> teamList=dbTeamDao.findByUserIdAndIsDefault(dbUser.getId(),1);


                                            if(teamList!=null && teamList.size() > 0){
                                                for(int i=0;i <teamList.size();i++){
                                                    Team currTeam=teamList.get(i);

                                                    currTeam.setIsDefault(0);

                                                    dbTeamDao.updateTeams(currTeam);
                                                }
                                            }



                                            Team dbTeam=null;

                                            // userId 0 marks data created while nobody was logged
                                            // in. The team is picked in this order: the first
                                            // guest team, else the first team this user created,
                                            // else a new team named 我的公司/施工队. Each choice is
                                            // claimed by this user and made default.
                                            List<Team> noAuthTeamList=dbTeamDao.findByUserId(0L);



                                            if(noAuthTeamList!=null && noAuthTeamList.size() > 0) {
                                                dbTeam=noAuthTeamList.get(0);

                                                dbTeam.setUserId(dbUser.getId());
                                                dbTeam.setCreateUserId(dbUser.getId());
                                                dbTeam.setIsDefault(1);

                                                dbTeamDao.updateTeams(dbTeam);
                                            }
                                            else{
                                                List<Team> createUserIdTeamList=dbTeamDao.findByCreateUserId(dbUser.getId());

                                                if(createUserIdTeamList!=null && createUserIdTeamList.size() > 0) {
                                                    dbTeam=createUserIdTeamList.get(0);

                                                    dbTeam.setUserId(dbUser.getId());
                                                    dbTeam.setCreateUserId(dbUser.getId());
                                                    dbTeam.setIsDefault(1);

                                                    dbTeamDao.updateTeams(dbTeam);
                                                }
                                                else{
                                                    dbTeam=new Team();
                                                    dbTeam.setName("我的公司/施工队");
                                                    dbTeam.setCreateDate(new Date());
                                                    dbTeam.setUpdateDate(new Date());

                                                    dbTeam.setIsDefault(1);
                                                    dbTeam.setUserId(dbUser.getId());
                                                    dbTeam.setCreateUserId(dbUser.getId());

                                                    // insertTeams returns the new row id. Storing it on
                                                    // the object lets the updateTeams call for
                                                    // defaultTeam below hit this row.
                                                    dbTeam.setId(dbTeamDao.insertTeams(dbTeam));
                                                }
                                            }



                                            // When the server sends defaultTeam, its name, uuid,
                                            // dates and a non-empty teamCode overwrite the chosen
                                            // local team, and isUpload is set to 1. An empty or
                                            // missing teamCode keeps the local one.
                                            JSONObject defaultTeam=dataSource.getJSONObject("defaultTeam");

                                            if(dbTeam!=null && defaultTeam!=null){
                                                String name=defaultTeam.getString("name");
                                                String teamUuid=defaultTeam.getString("uuid");
                                                String teamCode=defaultTeam.getString("teamCode");

                                                Date createDate=defaultTeam.getDate("createDate");
                                                Date updateDate=defaultTeam.getDate("updateDate");


                                                dbTeam.setName(name);
                                                dbTeam.setUuid(teamUuid);

                                                if(teamCode!=null && !teamCode.equals("")){
                                                    dbTeam.setTeamCode(teamCode);
                                                }


                                                dbTeam.setIsUpload(1);

                                                dbTeam.setCreateDate(createDate);
                                                dbTeam.setUpdateDate(updateDate);

                                                dbTeamDao.updateTeams(dbTeam);
                                            }

                                            // Unlike teams, where only the first guest team is
                                            // claimed, every guest project is reassigned. For
                                            // example, three projects with userId 0 all get this
                                            // user's id as userId and createUserId.
                                            List<Project> projectList=dbProjectDao.findByUserId(0L);

                                            if(projectList!=null && projectList.size() > 0){
                                                for(int i=0;i < projectList.size();i++){
                                                    Project currProject=projectList.get(i);

                                                    currProject.setUserId(dbUser.getId());
                                                    currProject.setCreateUserId(dbUser.getId());

                                                    dbProjectDao.updateProjects(currProject);
                                                }
                                            }

                                            // Every guest photo is reassigned the same way.
                                            List<Photo> photoList=dbPhotoDao.findByUserId(0L);

                                            if(photoList!=null && photoList.size() > 0){
                                                for(int i=0;i < photoList.size();i++){
                                                    Photo currPhoto=photoList.get(i);

                                                    currPhoto.setUserId(dbUser.getId());
                                                    currPhoto.setCreateUserId(dbUser.getId());

                                                    dbPhotoDao.updatePhotos(currPhoto);
                                                }
                                            }


                                            // Every guest waiting download is reassigned the same
                                            // way.
                                            List<WaitingDownload> waitingDownloadList=dbWaitingDownloadDao.findByUserId(0L);

                                            if(waitingDownloadList!=null && waitingDownloadList.size() > 0){
                                                for(int i=0;i < waitingDownloadList.size();i++){
                                                    WaitingDownload currWaitingDownload=waitingDownloadList.get(i);

                                                    currWaitingDownload.setUserId(dbUser.getId());
                                                    currWaitingDownload.setCreateUserId(dbUser.getId());

                                                    dbWaitingDownloadDao.update(currWaitingDownload);
                                                }
                                            }



                                        }

                                        // Commit first; the session Constants below are filled
                                        // only after the transaction has ended.
                                        db.setTransactionSuccessful();
                                        db.endTransaction();

                                        // These Constants form the in-memory session. On this path
                                        // userId is the local row id.
                                        if(dbUser!=null){
                                            Constants.userId=dbUser.getId();
                                            Constants.userUuid=uuid;
                                            Constants.isLogin=true;
                                            Constants.userCode=userCode;
                                            Constants.nickName=nickName;
                                            Constants.headImgUrl=headImgUrl;
                                            Constants.realName=realName;
                                        }
                                    }
                                    else{
                                        // Without a database there is no local row, so
                                        // Constants.userId keeps its previous value.
                                        Constants.userUuid=uuid;
                                        Constants.isLogin=true;
                                        Constants.userCode=userCode;
                                        Constants.nickName=nickName;
                                        Constants.headImgUrl=headImgUrl;
                                        Constants.realName=realName;
                                    }
                                }
                            }
                            catch(Exception e){
                                System.out.println();
                            }
                        }

                    }

                });
                requestThread.start();

                try {
                    // Blocks onResp until the worker finishes. An interrupt is ignored and
                    // execution continues to finish.
                    requestThread.join();
                } catch (Exception e) {

                }
            }
        }


        // Runs for every response path after the join, so receivers of the broadcast below see the
        // updated Constants.
        finish();

        Intent endLoginIntent = new Intent("com.quatevel.projphoto.EndLoginBroadcast");
        // Limits delivery to receivers inside this app's package.
        endLoginIntent.setPackage(getPackageName());
        sendBroadcast(endLoginIntent);
    }
}
