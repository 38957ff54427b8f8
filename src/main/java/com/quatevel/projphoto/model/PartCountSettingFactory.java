/*
 * Resolves and saves a project's part counter settings. A project inherits from the nearest
 * ancestor that has a row, or else gets a fresh counter starting at 1 with step 1. An inherited
 * row comes back with id 0 so that a later save inserts it as the project's own row.
 */
package com.quatevel.projphoto.model;

import android.content.Context;

import com.quatevel.projphoto.dao.PartCountSettingDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.util.DbUtils;

import java.util.List;

/**
 * Project : projphoto
 */
public class PartCountSettingFactory {
    /**
     * Returns null on any exception, so callers must handle null as well as a default. Unlike the
     * watermark lookup, the walk also queries a root's parent id 0, so a row stored under id 0 is
     * a last fallback. Example: project 7 has parent 3, whose parent is 0, and only 3 has a row.
     * The first pass finds that row and resets its id to 0 and its projId to 7.
     */
    public static PartCountSetting getPartCountSetting(Context context, long projId){
        try {
            PartCountSettingDao sd = DbUtils.getDbV2(context).partCountSettingDao();
            ProjectDao pd = DbUtils.getDbV2(context).projectDao();
            List<PartCountSetting> list = sd.findByProjId(projId);
            if (list == null || list.size() <= 0) {//不存在，从父集查找
                //若找不到，往上找
                if(projId != 0){
                    Project project;
                    List<Project> projList = pd.findById(projId);
                    if(projList != null && projList.size() > 0){
                        project = projList.get(0);
                    }else{
                        project = null;
                    }

                    Project parentProject;
                    while (project != null) {
                        List<PartCountSetting> pcsList = sd.findByProjId(project.getParentId());
                        if (pcsList != null && pcsList.size() > 0) {
                            PartCountSetting one = pcsList.get(0);
                            one.setId(0);
                            one.setProjId(projId);
                            return one;
                        }
                        // The loop ends once findById returns nothing, including for parent id 0
                        // when no project has that id.
                        parentProject = null;
                        List<Project> parentProjList = pd.findById(project.getParentId());
                        if (parentProjList != null) {
                            if (parentProjList.size() != 0) {
                                parentProject = parentProjList.get(0);
                            }
                        }
                        project = parentProject;
                    }
                }
                PartCountSetting partCountSetting = new PartCountSetting();
                partCountSetting.setProjId(projId);
                partCountSetting.setLastCount(1);
                partCountSetting.setStepCount(1);
                return partCountSetting;
            } else {
                return list.get(0);
            }
        }catch (Exception e){
            return null;
        }
    }
    /**
     * 失败返回false, 成功返回true
     */
    public static boolean save(Context context, PartCountSetting partCountSetting){
        // A new row's generated key is stored back, narrowed to int, so a second save of the same
        // object updates instead of inserting again.
        try {
            PartCountSettingDao sd = DbUtils.getDbV2(context).partCountSettingDao();
            if (partCountSetting.getId() == 0) {//不存在，插入
                partCountSetting.setId((int) sd.insert(partCountSetting));
            } else {
                sd.update(partCountSetting);
            }
        }catch (Exception e){
            return false;
        }
        return true;
    }
}
