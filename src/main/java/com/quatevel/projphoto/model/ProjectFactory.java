/*
 * Merges project records fetched from the cloud API into the local database for the signed-in user
 * held in Constants.userId. handleDownloadProject stores a batch of top-level projects, then pulls
 * each one's sub-projects page by page, and both paths hand single JSON objects to
 * doHandleDownloadProjectFun. That method either updates the row with the same uuid, or resolves
 * the creator, parent and team, then reuses a local project with the same team, parent and name or
 * inserts a new one. Along the way it queues WaitingDownload tasks and sends the DownloadBroadcast
 * intent when local data changes. Parents must be stored before their children, because a child
 * whose parent has no local row returns null unsaved.
 */
package com.quatevel.projphoto.model;

import android.content.ContextWrapper;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectFactory {
	/**
	 * Top-level entries are stored first so that each sub-project can find its parent row by uuid
	 * when it is processed.
	 */
	public static void handleDownloadProject(ContextWrapper cw,JSONArray projectArr){
		//首先处理顶级项目
		handleDownloadProjectFun(cw,projectArr);
		
		//依次处理子项目
		for(int i=0;i<projectArr.size();i++){
			JSONObject projObj=projectArr.getJSONObject(i);
			String uuid=projObj.getString("uuid");

			int pageNum=1;
			boolean isCont=true;
			while(isCont){
				// Only direct children of the entries in projectArr are requested; the
				// sub-projects stored here are not searched for further children.
				String result=HttpUtils.get(Constants.CLOUD_API_URL+"safe/subProjectList?uuid="+uuid+"&page="+pageNum);
				// Paging starts at 1 and stops on the first null response, an errCode other than
				// 1, or a missing or empty dataSource. For example, children on pages 1 and 2 and
				// an empty page 3 cost three requests.
				if(result!=null){
					JSONObject tempObject=JSONObject.parseObject(result);
					if(tempObject.getIntValue("errCode")==1){
						JSONArray tempArray=JSON.parseArray(tempObject.getString("dataSource"));
						if(tempArray!=null && tempArray.size()>0){
							isCont=true;
							pageNum+=1;
							handleDownloadProjectFun(cw,tempArray);
						}else{
							isCont=false;
							break;
						}
					}else{
						isCont=false;
						break;
					}
				}else{
					isCont=false;
					break;
				}
			}
		}
	}
	/**
	 * Passes each element to doHandleDownloadProjectFun in array order and discards the returned
	 * projects, so entries that come back null are skipped without notice.
	 */
	public static void handleDownloadProjectFun(ContextWrapper cw,JSONArray projectArr){
		ArrayList<Project> delList = new ArrayList<>();		
		
		ProjectDao projectDao=DbUtils.getDbV2(cw.getApplicationContext()).projectDao();
		TeamDao teamDao=DbUtils.getDbV2(cw.getApplicationContext()).teamDao();
		UserDao userDao=DbUtils.getDbV2(cw.getApplicationContext()).userDao();
		WaitingDownloadDao waitingDownloadDao=DbUtils.getDbV2(cw.getApplicationContext()).waitingDownloadDao();
		
		for(int i=0;i<projectArr.size();i++){
			JSONObject object=projectArr.getJSONObject(i);
			doHandleDownloadProjectFun(cw,object);
		}
				
	}

	/**
	 * Returns the stored Project, or null when the object has no createUser, its parentProject
	 * uuid has no local row, or a team that is new locally has no createUser.
	 */
	public static Project doHandleDownloadProjectFun(ContextWrapper cw,JSONObject object){
		List<Project> tempList = new ArrayList<>();

		ProjectDao projectDao=DbUtils.getDbV2(cw.getApplicationContext()).projectDao();
		TeamDao teamDao=DbUtils.getDbV2(cw.getApplicationContext()).teamDao();
		UserDao userDao=DbUtils.getDbV2(cw.getApplicationContext()).userDao();
		WaitingDownloadDao waitingDownloadDao=DbUtils.getDbV2(cw.getApplicationContext()).waitingDownloadDao();

		String projUuid=object.getString("uuid");
		String projName=object.getString("name");
		int visibleMode=object.getIntValue("visibleMode");
		//首先根据 uuid 项目的uuid 是否已存在
		synchronized (Constants.downloadProjectLock){
			List<Project> temp2List=projectDao.findByUserIdAndUuid(Constants.userId,projUuid);

			if(temp2List!=null && temp2List.size()>0){
				Project tempProj=temp2List.get(0);

				boolean needNotify=false;
				// A broadcast is sent only when the name changed or the row was not yet marked
				// uploaded; a null name never counts as a change but is still written.
				if((projName!=null && !projName.equals(tempProj.getName()))||tempProj.getIsUpload()==0){
					needNotify=true;
				}
				tempProj.setName(projName);
				tempProj.setVisibleMode(visibleMode);
				tempProj.setIsUpload(1);
				tempProj.setUpdateDate(new Date());
				JSONObject teamObj=object.getJSONObject("team");
				if(teamObj!=null){
					String teamUuid=teamObj.getString("uuid");
					String teamName=teamObj.getString("name");

					// The team link changes only when the team already exists locally; an unknown
					// team leaves the old teamId in place.
					List<Team> teamList= teamDao.findByUserIdAndUuid(Constants.userId,teamUuid);
					if(teamList!=null&&teamList.size()>0){
						tempProj.setTeamId(teamList.get(0).getId());
					}
				}

				long parentId=0L;
				JSONObject parentProjObj=object.getJSONObject("parentProject");
				if(parentProjObj!=null){
					String parentProjUuid=parentProjObj.getString("uuid");

					List<Project> parentProjList=projectDao.findByUserIdAndUuid(Constants.userId,parentProjUuid);
					// Returning here leaves the existing row untouched, since nothing has been
					// written yet.
					if(parentProjList==null||parentProjList.size()<=0){
						return null;
					}
					parentId=parentProjList.get(0).getId();
				}

				tempProj.setParentId(parentId);

				projectDao.updateProjects(tempProj);
				tempList.add(tempProj);

				if (needNotify){
					Intent intent=new Intent("com.quatevel.projphoto.DownloadBroadcast");
					cw.sendBroadcast(intent);
				}
				return tempProj;
			}
		}

		long userId=0L;
		//通过createUuid 在 用户表中 查找用户，如果找到，用用户id
		//如果找不到，插入该用户，并指定该用户，插入时 isLogin 字段设为0 ， 表示非登陆用户， 否则 1
		JSONObject createUserObj=object.getJSONObject("createUser");
		if(createUserObj==null) {
			return null;
		}
		String createDateStr=object.getString("createDate");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		User user=null;
		String createUserUuid=createUserObj.getString("uuid");
		// Users are matched by uuid alone, not per signed-in account. An unknown creator is
		// inserted with isLogin 0, and the id returned by insert is used.
		List<User> userList=userDao.findByUuid(createUserUuid);
		if(userList!=null&&userList.size()>0){
			user=userList.get(0);
			userId=user.getId();
		}else{
			user=new User();
			String userName=createUserObj.getString("userName");
			String userCode=createUserObj.getString("userCode");
			user.setUserName(userName);
			user.setUserCode(userCode);
			user.setUuid(createUserUuid);
			user.setIsLogin(0);
			user.setCreateDate(new Date());
			user.setUpdateDate(new Date());
			userId=userDao.insert(user);
		}

		//找到 父 项目 ， 找不到忽略之
		long parentId=0L;
		JSONObject parentProjObj=object.getJSONObject("parentProject");
		if(parentProjObj!=null){
			String parentProjUuid=parentProjObj.getString("uuid");
			// A parent uuid with no local row returns null, and the creator user inserted above
			// stays in the table.
			List<Project> parentProjList=projectDao.findByUserIdAndUuid(Constants.userId,parentProjUuid);
			if(parentProjList==null||parentProjList.size()<=0){
				return null;
			}
			parentId=parentProjList.get(0).getId();
		}


		//如果指定了团队， 则 获取teamID ，没有指定，则为0
		long teamId=0L;
		JSONObject teamObj=object.getJSONObject("team");
		if(teamObj!=null){
			String teamUuid=teamObj.getString("uuid");
			String teamName=teamObj.getString("name");
			String teamCode=teamObj.getString("teamCode");
			List<Team> teamList= teamDao.findByUserIdAndUuid(Constants.userId,teamUuid);
			if(teamList!=null&&teamList.size()>0){
				teamId=teamList.get(0).getId();
			}else{
				//立即下载团队
				Team team=new Team();
				team.setIsUpload(1);
				team.setName(teamName);
				team.setUuid(teamUuid);
				team.setUserId(Constants.userId);
				team.setTeamCode(teamCode);

				// The team's createDate is set only when present and in the yyyy-MM-dd HH:mm:ss
				// pattern; a parse failure is printed and leaves it unset.
				String createDate2Str=teamObj.getString("createDate");
				if(createDate2Str!=null) {
					try {
						Date createDate2=format.parse(createDate2Str);
						team.setCreateDate(createDate2);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

				JSONObject createUser4TeamObj=teamObj.getJSONObject("createUser");
				// This return comes before the team insert, so no team row or type 0 task is
				// written.
				if(createUser4TeamObj==null) {
					return null;
				}
				String createUser4TeamUuid=createUser4TeamObj.getString("uuid");
				User user4Team=null;
				long user4TeamId=0L;
				List<User> userList2= userDao.findByUuid(createUser4TeamUuid);
				if(userList2!=null&&userList2.size()>0){
					user4Team=userList2.get(0);
					user4TeamId=user4Team.getId();
				}else{
					user4Team=new User();
					String userName=createUser4TeamObj.getString("userName");
					String userCode=createUser4TeamObj.getString("userCode");
					user4Team.setUserName(userName);
					user4Team.setUserCode(userCode);
					user4Team.setUuid(createUser4TeamUuid);
					user4Team.setIsLogin(0);
					user4Team.setCreateDate(new Date());
					user4Team.setUpdateDate(new Date());
					user4TeamId=userDao.insert(user4Team);
				}
				team.setCreateUserId(user4TeamId);
				team.setUpdateDate(new Date());

				teamId=teamDao.insertTeams(team);

				//插入待下载任务
				WaitingDownload waitingDownload=new WaitingDownload();
				waitingDownload.setType(0);
				waitingDownload.setCnt(0);
				waitingDownload.setUserId(Constants.userId);
				waitingDownload.setCreateDate(new Date());
				waitingDownloadDao.insert(waitingDownload);
			}
		}

		//首先查找指定名字的本地的项目，如果有 直接设置 此项目的 uuid ,设置 isUpload为1
		List<Project> tempProject=projectDao.findByUserIdAndTeamIdAndParentIdAndName(Constants.userId,teamId,parentId,projName);
		if(tempProject!=null&&tempProject.size()>0){
			Project tempProj=tempProject.get(0);
			boolean needNotify=false;
			if(tempProj.getIsUpload()==0){
				needNotify=true;
			}
			tempProj.setIsUpload(1);
			tempProj.setUuid(projUuid);

			try {
				// A createDate that fails to parse is printed, and the earlier date stays.
				tempProj.setCreateDate(format.parse(createDateStr));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			tempProj.setVisibleMode(visibleMode);
			tempProj.setUpdateDate(new Date());
			projectDao.updateProjects(tempProj);
			tempList.add(tempProj);
			if(needNotify){
				Intent intent=new Intent("com.quatevel.projphoto.DownloadBroadcast");
				cw.sendBroadcast(intent);
			}
			return tempProj;
		}else{
			Project tempProject2=new Project();
			tempProject2.setIsUpload(1);
			tempProject2.setName(projName);
			tempProject2.setUuid(projUuid);

			try {
				tempProject2.setCreateDate(format.parse(createDateStr));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			tempProject2.setUserId(Constants.userId);
			tempProject2.setCreateUserId(userId);
			tempProject2.setTeamId(teamId);
			tempProject2.setParentId(parentId);
			tempProject2.setVisibleMode(visibleMode);
			tempProject2.setUpdateDate(new Date());
			// pos is copied from the generated id, which exists only after the insert, so the new
			// row is written twice.
			long projId=projectDao.insertProjects(tempProject2);
			tempProject2.setId(projId);
			tempProject2.setPos(projId);
			projectDao.updateProjects(tempProject2);

			WaitingDownload waitingDownload=new WaitingDownload();
			// Type 6 tasks carry the new project's uuid, and a newly inserted project always sends
			// the broadcast.
			waitingDownload.setType(6);
			waitingDownload.setProjUuid(tempProject2.getUuid());
			waitingDownload.setCnt(0);
			waitingDownload.setUserId(Constants.userId);
			waitingDownload.setCreateDate(new Date());
			waitingDownloadDao.insert(waitingDownload);

			tempList.add(tempProject2);
			Intent intent=new Intent("com.quatevel.projphoto.DownloadBroadcast");
			cw.sendBroadcast(intent);

			return tempProject2;
		}
	}
}
