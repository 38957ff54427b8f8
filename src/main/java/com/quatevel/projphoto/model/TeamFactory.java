/*
 * Merges a downloaded JSON array of teams into the local database for the user in
 * Constants.userId, inside one transaction. It first marks every stored team of that user as not
 * joined. Then, for each entry that has a createUser object, it finds or creates the creator's
 * local User row by uuid. With that user id it upserts the creator's wxUser and userInfo rows, and
 * then updates or inserts the Team row. Teams the server leaves out therefore keep isUserJoin 0,
 * and the method returns true only if it reaches the commit.
 */
package com.quatevel.projphoto.model;

import android.content.ContextWrapper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeamFactory {
    /**
     * Returns false if any exception escapes the body, and true once setTransactionSuccessful and
     * endTransaction have run. Callers can treat false as "nothing guaranteed written".
     */
    public static boolean handleDownloadUserTeam(ContextWrapper contextWrapper, JSONArray teams) {
        try {

            // The transaction is opened on this instance; each DAO below is fetched through its
            // own getDbV2 call on the same application context.
            MyRoomDatabase db = DbUtils.getDbV2(contextWrapper.getApplicationContext());
            // 开始事务
            db.beginTransaction();

            TeamDao teamDao = DbUtils.getDbV2(contextWrapper.getApplicationContext()).teamDao();

            UserDao userDao = DbUtils.getDbV2(contextWrapper.getApplicationContext()).userDao();

            WxUserDao wxUserDao = DbUtils.getDbV2(contextWrapper.getApplicationContext()).wxUserDao();

            UserInfoDao userInfoDao = DbUtils.getDbV2(contextWrapper.getApplicationContext()).userInfoDao();

            // Reset pass: every local team of this user gets isUserJoin 0, and only teams found in
            // the download are set back to 1 below. Example: local teams A and B, server sends
            // only A, so A ends at 1 and B at 0.
            List<Team> teamList = teamDao.findByUserId(Constants.userId);
            if (teamList != null && teamList.size() > 0) {
                for (int i = 0; i < teamList.size(); i++) {
                    Team team = teamList.get(i);
                    team.setIsUserJoin(0);
                    teamDao.updateTeams(team);
                }
            }

            // A null or empty array skips all merging, so only the reset runs, every local team
            // ends unjoined, and the method still returns true.
            if (teams != null && teams.size() > 0) {
                for (int i = 0; i < teams.size(); i++) {

                    JSONObject obj = teams.getJSONObject(i);

                    JSONObject createUserObj = obj.getJSONObject("createUser");

                    // Entries without a createUser object are skipped entirely, so a matching
                    // local team stays at isUserJoin 0 from the reset.
                    if (createUserObj != null) {

                        String name = obj.getString("name");

                        String createDateStr = obj.getString("createDate");
                        // The pattern expects 24-hour "yyyy-MM-dd HH:mm:ss" text. A string in
                        // another shape raises ParseException in the branches below, and that
                        // team's createDate is left as it was.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        String createUserUuid = createUserObj.getString("uuid");

                        // The creator is resolved to a local id: the first User with this uuid
                        // wins. Otherwise a new User with isLogin 0 is inserted and the value
                        // returned by insert is used as its id. Every row written below links to
                        // this id.
                        long createUserId = 0 ;
                        List<User> userList = userDao.findByUuid(createUserUuid);
                        if (userList != null && !userList.isEmpty()) {
                            createUserId = userList.get(0).getId();
                        } else {
                            User user =  new User();
                            String userName = createUserObj.getString("userName");
                            String userCode = createUserObj.getString("userCode");
                            user.setUserName(userName);
                            user.setUserCode(userCode);
                            user.setUuid(createUserUuid);
                            user.setIsLogin(0);
                            user.setCreateDate(new Date());
                            user.setUpdateDate(new Date());
                            createUserId = userDao.insert(user);
                        }

                        JSONObject wxUserObj = createUserObj.getJSONObject("wxUser");
                        if (wxUserObj != null) {
                            String nickname = wxUserObj.getString("nickname");
                            String headImgUrl = wxUserObj.getString("headImgUrl");
                            String sex = wxUserObj.getString("sex");
                            String province = wxUserObj.getString("province");
                            String city = wxUserObj.getString("city");
                            String country = wxUserObj.getString("country");


                            // isUpdate stays 0 unless some compared field differs, so an unchanged
                            // existing row is not written and its updateDate is not touched.
                            int isUpdate = 0;
                            List<WxUser> wxUserList = wxUserDao.findByCreateUserId(createUserId);

                            if (wxUserList != null && !wxUserList.isEmpty()) {
                                WxUser wxUser = wxUserList.get(0);
                                // A null stored value always counts as changed. A null incoming
                                // value against a non-null stored one also counts, because
                                // equals(null) is false, so the stored value is overwritten with
                                // null.
                                if (wxUser.getNickName() == null || !wxUser.getNickName().equals(nickname)) {
                                    wxUser.setNickName(nickname);
                                    isUpdate = 1;
                                }
                                if (wxUser.getHeadImgUrl() == null || !wxUser.getHeadImgUrl().equals(headImgUrl)) {
                                    wxUser.setHeadImgUrl(headImgUrl);
                                    isUpdate = 1;
                                }
                                if (wxUser.getCountry() == null || !wxUser.getCountry().equals(country)) {
                                    wxUser.setCountry(country);
                                    isUpdate = 1;
                                }
                                if (wxUser.getProvince() == null || !wxUser.getProvince().equals(province)) {
                                    wxUser.setProvince(province);
                                    isUpdate = 1;
                                }
                                if (wxUser.getCity() == null || !wxUser.getCity().equals(city)) {
                                    wxUser.setCity(city);
                                    isUpdate = 1;
                                }
                                if (isUpdate == 1) {
                                    wxUser.setUpdateDate(new Date());
                                    wxUserDao.update(wxUser);
                                }
                            } else {
                                // No row exists for this creator yet, so one is created with both
                                // dates set to now and linked through createUserId.
                                WxUser addWxUser = new WxUser();
                                addWxUser.setNickName(nickname);
                                addWxUser.setHeadImgUrl(headImgUrl);
                                addWxUser.setCountry(country);
                                addWxUser.setProvince(province);
                                addWxUser.setCity(city);
                                addWxUser.setCreateDate(new Date());
                                addWxUser.setUpdateDate(new Date());
                                addWxUser.setCreateUserId(createUserId);
                                wxUserDao.insert(addWxUser);
                            }
                        }

                        JSONObject userInfoObj = createUserObj.getJSONObject("userInfo");
                        if (userInfoObj != null) {
                            String realName = userInfoObj.getString("realName");
                            // A missing or empty realName leaves any existing userInfo row
                            // unchanged and creates none.
                            if (realName != null && !realName.equals("")) {
                                List<UserInfo> userInfoList = userInfoDao.findByCreateUserId(createUserId);
                                if (userInfoList != null && !userInfoList.isEmpty()) {
                                    UserInfo userInfo = userInfoList.get(0);
                                    userInfo.setRealName(realName);
                                    userInfoDao.update(userInfo);
                                } else {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setRealName(realName);
                                    userInfo.setCreateUserId(createUserId);
                                    userInfoDao.insert(userInfo);
                                }
                            }
                        }


                        String uuid = obj.getString("uuid");
                        if (uuid.equals("960f7871-eb74-497d-8c5a-5e3b75964a40")) {
                            System.out.println();
                        }
                        // The first match is by owner plus server uuid. Every matching row is
                        // updated, not just the first.
                        List<Team> teamResults = teamDao.findByUserIdAndUuid(Constants.userId, uuid);

                        if (teamResults != null && teamResults.size() > 0) {
                            for (int j = 0; j < teamResults.size(); j++) {
                                Team team = teamResults.get(j);
                                // getIntValue yields 0 when the key is absent, so missing VIP
                                // flags reset the stored values to 0.
                                int isVipValid = obj.getIntValue("isVipValid");
                                int isVipFull = obj.getIntValue("isVipFull");
                                String teamCode = team.getTeamCode();
                                // A non-blank local teamCode is kept; the server's code only fills
                                // an empty or null one.
                                if (teamCode == null || teamCode.equals("")) {
                                    team.setTeamCode(obj.getString("teamCode"));
                                }
                                team.setIsVipValid(isVipValid);
                                team.setIsVipFull(isVipFull);
                                team.setVipName(obj.getString("vipName"));
                                team.setIsUserJoin(1);
                                team.setExceedMaxUser(obj.getIntValue("exceedMaxUser"));
                                teamDao.updateTeams(team);
                            }
                        } else {

                            // When no row carries this uuid, the first row with the same owner,
                            // name and creator is adopted. It takes the server uuid, isUpload 1
                            // and the server createDate, so later downloads match it by uuid at
                            // the step above.
                            List<Team> resultTeam = teamDao.findByUserIdAndNameAndCreateUserId(Constants.userId, name,createUserId);
                            if (resultTeam != null && resultTeam.size() > 0) {
                                Team team = resultTeam.get(0);
                                team.setUuid(uuid);
                                team.setIsUpload(1);
                                int isVipValid = obj.getIntValue("isVipValid");
                                int isVipFull = obj.getIntValue("isVipFull");
                                team.setIsVipValid(isVipValid);
                                team.setIsVipFull(isVipFull);
                                if (createDateStr != null) {
                                    try {
                                        Date createDate = sdf.parse(createDateStr);
                                        team.setCreateDate(createDate);
                                    } catch (ParseException e) {
                                        // A parse failure is only printed; the loop continues and
                                        // the team is still updated.
                                        e.printStackTrace();
                                    }
                                }

                                String teamCode = team.getTeamCode();
                                if (teamCode == null || teamCode.equals("")) {
                                    team.setTeamCode(obj.getString("teamCode"));
                                }
                                team.setVipName(obj.getString("vipName"));
                                team.setIsUserJoin(1);
                                team.setExceedMaxUser(obj.getIntValue("exceedMaxUser"));
                                team.setUpdateDate(new Date());
                                teamDao.updateTeams(team);
                            } else {
                                // With no match by uuid or by name and creator, a new team row is
                                // inserted for this user, already marked uploaded and joined.
                                Team team = new Team();
                                team.setIsUpload(1);
                                team.setName(name);
                                team.setUuid(uuid);
                                team.setUserId(Constants.userId);

                                if (createDateStr != null) {
                                    try {
                                        Date createDate = sdf.parse(createDateStr);
                                        team.setCreateDate(createDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                int isVipValid = obj.getIntValue("isVipValid");
                                int isVipFull = obj.getIntValue("isVipFull");
                                team.setIsVipValid(isVipValid);
                                team.setIsVipFull(isVipFull);
                                team.setCreateUserId(createUserId);
                                team.setUpdateDate(new Date());
                                team.setTeamCode(obj.getString("teamCode"));
                                team.setVipName(obj.getString("vipName"));
                                team.setIsUserJoin(1);
                                team.setExceedMaxUser(obj.getIntValue("exceedMaxUser"));
                                teamDao.insertTeams(team);
                            }
                        }
                    }
                }
            }

            // The commit is reached only after every entry is processed; an exception anywhere
            // above jumps to the catch and skips it.
            db.setTransactionSuccessful();
            db.endTransaction();
            return true;
        } catch (Exception e) {
            // Any failure, from JSON access or from a DAO call, makes the method return false.
            System.out.println();
            return false;
        }
    }
}
