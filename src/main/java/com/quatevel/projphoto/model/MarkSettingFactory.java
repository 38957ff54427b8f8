/*
 * Loads and stores a project's watermark settings; a project without its own row inherits the
 * nearest ancestor's row by walking parent ids through ProjectDao. Each MarkSetting is stored as
 * flat show/pos column pairs but edited through per-item objects. getMarkSetting(Context, long)
 * therefore copies the columns into the items, and save copies the items back before writing. Item
 * edits reach the database only through save, and the items reflect stored columns only after
 * getMarkSetting has run. Project id 0 holds a default record.
 */
package com.quatevel.projphoto.model;

import android.content.Context;

import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.util.DbUtils;

import java.util.List;

/**
 * 水印设置工厂类
 * Project : projphoto
 */
public class MarkSettingFactory {
    /**
     * Checks for a row on the project itself, then on its direct parent only. Unlike
     * getMarkSetting, it does not climb further, so a grandparent's setting is not counted here. A
     * parent id of 0 means no parent and is not queried.
     */
    public static boolean hasMarkSetting(Context context, Project proj){
        MarkSettingDao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingDao();
        List<MarkSetting> markSettingList = markSettingDao.findByProjId(proj.getId());
        if(markSettingList != null && markSettingList.size() > 0){
            return true;
        }
        long parentProjId = proj.getParentId();
        if(parentProjId != 0) {
            List<MarkSetting> psList = markSettingDao.findByProjId(parentProjId);
            if(psList != null && psList.size() > 0){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the default record stored under project id 0, creating and inserting a fresh
     * MarkSetting on first use. The inner call returns null for id 0 when no row exists, because
     * the ancestor walk is skipped for 0. The key returned by insert is not written back to the
     * returned object.
     */
    public static MarkSetting getMarkSetting(Context context){
        MarkSetting ps = getMarkSetting(context, 0);
        if(ps == null){
            ps = new MarkSetting();
            MarkSettingDao sd = DbUtils.getDbV2(context.getApplicationContext()).markSettingDao();
            sd.insert(ps);
        }
        return ps;
    }

    /**
     * Looks only at the project's own rows, with no parent lookup. Any database exception is
     * swallowed and reported as false.
     */
    public static boolean markSettingExist(Context context, long projId){
		boolean exist = false;
		try {
			MarkSettingDao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingDao();
			List<MarkSetting> list = markSettingDao.findByProjId(projId);
			if(list != null && list.size() > 0){
				exist = true;
			}else{
				return false;
			}
		} catch (Exception e) {
			//ignore
		}
		return exist;
	}

    /**
     * 获得水印设置
     */
    public static MarkSetting getMarkSetting(Context context, long projId){
        // Resolves the setting for projId, falling back to the nearest ancestor that has a row. It
        // returns null when no ancestor has one, or when projId is 0 and has no row. Example:
        // project 7 has parent 3, whose parent is 0. If only 3 has a row, the first pass finds it
        // and the result is 3's row relabelled with projId 7. If 3 had no row either, the walk
        // reaches 3, sees parent 0 and stops, returning null. The id-0 default record is never
        // consulted as a fallback.
        MarkSettingDao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingDao();
        MarkSetting markSetting;
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
        List<MarkSetting> msList = markSettingDao.findByProjId(projId);
        if(msList == null || msList.size() <= 0){//该工程未保存标记设置，往上查找
            if(projId == 0){
                return null;
            }

            Project project;
            List<Project> projList = projectDao.findById(projId);
            if(projList != null && projList.size() > 0){
                project = projList.get(0);
            }else{
                project = null;
            }

            // Each pass queries the current project's parent, then moves up to that parent. The
            // loop ends at a root (parent 0), at the first parent with a row, or when a parent id
            // has no project record.
            while (project != null) {
                if(project.getParentId() == 0){//是根工程，不用往上查找
                    break;
                }

                msList = markSettingDao.findByProjId(project.getParentId());
                if (msList != null && msList.size() > 0) {
                    break;
                }

                Project parentProject;
                List<Project> parentProjectList = projectDao.findById(project.getParentId());
                if (parentProjectList != null && parentProjectList.size() > 0) {
                    parentProject = parentProjectList.get(0);
                } else {
                    parentProject = null;
                }
                project = parentProject;
            }

            // Only the first row is used when several share a project id.
            if(msList != null && msList.size() > 0){//有水印设置
                markSetting = msList.get(0);
            }else{
                return null;
            }
        }else{//直接返回
            markSetting = msList.get(0);
        }
        // Copies each stored show/pos column pair into its matching item object. The subProj
        // columns feed progressItem and the datetime columns feed dateItem; save uses the same
        // pairing in reverse.
        int weatherShow = markSetting.getWeatherShow();
        int weatherPos = markSetting.getWeatherPos();
        markSetting.weatherMarkItem.setShow(weatherShow);
        markSetting.weatherMarkItem.setPos(weatherPos);

        int latLngShow = markSetting.getLatLngShow();
        int latLngPos = markSetting.getLatLngPos();
        markSetting.latLngItem.setShow(latLngShow);
        markSetting.latLngItem.setPos(latLngPos);

        int altShow = markSetting.getAltShow();
        int altPos = markSetting.getAltPos();
        markSetting.altItem.setShow(altShow);
        markSetting.altItem.setPos(altPos);

        int addrShow = markSetting.getAddrShow();
        int addrPos = markSetting.getAddrPos();
        markSetting.addrItem.setShow(addrShow);
        markSetting.addrItem.setPos(addrPos);

        int addrRefShow = markSetting.getAddrRefShow();
        int addrRefPos = markSetting.getAddrRefPos();
        markSetting.addrRefItem.setShow(addrRefShow);
        markSetting.addrRefItem.setPos(addrRefPos);

        int projShow = markSetting.getProjShow();
        int projPos = markSetting.getProjPos();
        markSetting.projItem.setShow(projShow);
        markSetting.projItem.setPos(projPos);

        int subProjShow = markSetting.getSubProjShow();
        int subProjPos = markSetting.getSubProjPos();
        markSetting.progressItem.setShow(subProjShow);
        markSetting.progressItem.setPos(subProjPos);

        int datetimeShow = markSetting.getDatetimeShow();
        int datetimePos = markSetting.getDatetimePos();
        markSetting.dateItem.setShow(datetimeShow);
        markSetting.dateItem.setPos(datetimePos);

        int custom1Show = markSetting.getCustom1Show();
        int custom1Pos = markSetting.getCustom1Pos();
        markSetting.custom1Item.setShow(custom1Show);
        markSetting.custom1Item.setPos(custom1Pos);

        int custom2Show = markSetting.getCustom2Show();
        int custom2Pos = markSetting.getCustom2Pos();
        markSetting.custom2Item.setShow(custom2Show);
        markSetting.custom2Item.setPos(custom2Pos);

		int custom3Show = markSetting.getCustom3Show();
		int custom3Pos = markSetting.getCustom3Pos();
		markSetting.custom3Item.setShow(custom3Show);
		markSetting.custom3Item.setPos(custom3Pos);

		int custom4Show = markSetting.getCustom4Show();
		int custom4Pos = markSetting.getCustom4Pos();
		markSetting.custom4Item.setShow(custom4Show);
		markSetting.custom4Item.setPos(custom4Pos);

		int custom5Show = markSetting.getCustom5Show();
		int custom5Pos = markSetting.getCustom5Pos();
		markSetting.custom5Item.setShow(custom5Show);
		markSetting.custom5Item.setPos(custom5Pos);

        int angleShow = markSetting.getAngleShow();
        int anglePos = markSetting.getAnglePos();
        markSetting.angleItem.setShow(angleShow);
        markSetting.angleItem.setPos(anglePos);

        int imeiShow = markSetting.getImeiShow();
        int imeiPos = markSetting.getImeiPos();
        markSetting.imeiItem.setShow(imeiShow);
        markSetting.imeiItem.setPos(imeiPos);

		//到这里，markSetting里的projId和id不匹配了，修改成相同
		markSetting.setProjId(projId);

        // With projId overwritten above, an inherited result still carries the ancestor row's id.
        // Passing it to save therefore updates that ancestor row, now holding the requesting
        // project's id, rather than inserting a new one.
        return markSetting;
    }

    /**
     * 保存水印设置
     */
    public static void save(Context context, MarkSetting markSetting){
        // Copies every item's show and pos back into the flat columns that the DAO writes, using
        // the same item-to-column pairs as getMarkSetting.
        MarkSettingDao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingDao();
        int weatherShow = markSetting.weatherMarkItem.getShow();
        int weatherPos = markSetting.weatherMarkItem.getPos();
        markSetting.setWeatherShow(weatherShow);
        markSetting.setWeatherPos(weatherPos);

        int latLngShow = markSetting.latLngItem.getShow();
        int latLngPos = markSetting.latLngItem.getPos();
        markSetting.setLatLngShow(latLngShow);
        markSetting.setLatLngPos(latLngPos);

        int altShow = markSetting.altItem.getShow();
        int altPos = markSetting.altItem.getPos();
        markSetting.setAltShow(altShow);
        markSetting.setAltPos(altPos);

        int addrShow = markSetting.addrItem.getShow();
        int addrPos = markSetting.addrItem.getPos();
        markSetting.setAddrShow(addrShow);
        markSetting.setAddrPos(addrPos);

        int addrRefShow = markSetting.addrRefItem.getShow();
        int addrRefPos = markSetting.addrRefItem.getPos();
        markSetting.setAddrRefShow(addrRefShow);
        markSetting.setAddrRefPos(addrRefPos);

        int projShow = markSetting.projItem.getShow();
        int projPos = markSetting.projItem.getPos();
        markSetting.setProjShow(projShow);
        markSetting.setProjPos(projPos);

        int subProjShow = markSetting.progressItem.getShow();
        int subProjPos = markSetting.progressItem.getPos();
        markSetting.setSubProjShow(subProjShow);
        markSetting.setSubProjPos(subProjPos);

        int datetimeShow = markSetting.dateItem.getShow();
        int datetimePos = markSetting.dateItem.getPos();
        markSetting.setDatetimeShow(datetimeShow);
        markSetting.setDatetimePos(datetimePos);

        int custom1Show = markSetting.custom1Item.getShow();
        int custom1Pos = markSetting.custom1Item.getPos();
        markSetting.setCustom1Show(custom1Show);
        markSetting.setCustom1Pos(custom1Pos);

        int custom2Show = markSetting.custom2Item.getShow();
        int custom2Pos = markSetting.custom2Item.getPos();
        markSetting.setCustom2Show(custom2Show);
        markSetting.setCustom2Pos(custom2Pos);

		int custom3Show = markSetting.custom3Item.getShow();
		int custom3Pos = markSetting.custom3Item.getPos();
		markSetting.setCustom3Show(custom3Show);
		markSetting.setCustom3Pos(custom3Pos);

		int custom4Show = markSetting.custom4Item.getShow();
		int custom4Pos = markSetting.custom4Item.getPos();
		markSetting.setCustom4Show(custom4Show);
		markSetting.setCustom4Pos(custom4Pos);

		int custom5Show = markSetting.custom5Item.getShow();
		int custom5Pos = markSetting.custom5Item.getPos();
		markSetting.setCustom5Show(custom5Show);
		markSetting.setCustom5Pos(custom5Pos);

        int angleShow = markSetting.angleItem.getShow();
        int anglePos = markSetting.angleItem.getPos();
        markSetting.setAngleShow(angleShow);
        markSetting.setAnglePos(anglePos);

        int imeiShow = markSetting.imeiItem.getShow();
        int imeiPos = markSetting.imeiItem.getPos();
        markSetting.setImeiShow(imeiShow);
        markSetting.setImeiPos(imeiPos);

        // Every save resets the upload flag to 0, whether it inserts or updates.
        markSetting.setIsUpload(0);

        // An id of 0 is treated as not yet stored and is inserted; any other id updates that row.
        if(markSetting.getId() != 0) {//有id，修改
            markSettingDao.update(markSetting);
        }else{
            //插入
            markSettingDao.insert(markSetting);
        }
    }
}
