/*
 * Provides the single part display setting row and a lookup from part configuration ids to names.
 * getPartSetting reads the newest row or inserts a default one. save only ever updates and never
 * inserts.
 */
package com.quatevel.projphoto.model;

import android.content.Context;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.PartConfDao;
import com.quatevel.projphoto.dao.PartSettingDao;
import com.quatevel.projphoto.util.DbUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Project : projphoto
 */
public class PartSettingFactory {
    public static PartSetting getPartSetting(Context context){
        // Returns null until Constants.dbInit is set, so callers must check for null.
        if(!Constants.dbInit){
            return null;
        }else{
            //查询分部显示设置
            PartSetting partSetting;
            PartSettingDao partSettingDao = DbUtils.getDbV2(context.getApplicationContext()).partSettingDao();
            // Rows are sorted by id descending, so the first one is the most recently created and
            // older rows are ignored.
            List<PartSetting> partSettingList = partSettingDao.findAllOrderByIdDesc();
            if(partSettingList != null && partSettingList.size() > 0){
                partSetting = partSettingList.get(0);
            }else{
                partSetting = new PartSetting();
                partSettingDao.insert(partSetting);
            }
            return partSetting;
        }
    }
    public static void save(Context context, PartSetting partSetting){
        DbUtils.getDbV2(context.getApplicationContext()).partSettingDao().update(partSetting);
    }
    /**
     * 无分部配置时返回空map
     */
    public static Map<String, String> getPartNameMap(Context context){
        // Keys are PartConf ids as decimal strings; for example, id 12 is stored under "12". An
        // empty map, not null, comes back when no configuration exists.
        Map<String, String> map = new HashMap<>();
        PartConfDao partConfDao = DbUtils.getDbV2(context.getApplicationContext()).partConfDao();
        List<PartConf> partConfList = partConfDao.findAllOrderByIdDesc();
        if(partConfList != null && partConfList.size() > 0){
            for(int i = 0; i < partConfList.size(); i++){
                PartConf partConf = partConfList.get(i);
                map.put(partConf.getId() + "", partConf.getName());
            }
        }
        return map;
    }
}
