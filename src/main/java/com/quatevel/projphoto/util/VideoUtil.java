/*
 * Saves one captured video as a database row, unless the file name is already recorded or the
 * project is unknown. It looks up the owning project to take its team id, doubles single quotes in
 * the location, part and mark text fields, and copies every argument onto a new Video. It then
 * inserts the row and writes the generated id back as both id and position. Any exception is
 * caught and logged, so the caller gets no signal of success or failure.
 */
package com.quatevel.projphoto.util;

import android.content.Context;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Video;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoUtil {
    private static Logger logger = LoggerFactory.getLogger(VideoUtil.class);
    /**
     * Every argument arrives as a String: projId must parse as a long and partFolder as an int.
     * createDate is either empty or in the pattern used below. The method returns early, without
     * writing, when the file name exists or the project is missing.
     */
    public static void saveVideo2DbV3(Context context,String projId,String partFolder,String partFolderTxt, String fileName,
                                                 String createDate,String province,String city,String district, String town,
                                                 String street, String streetNum,String address,String addressDesc,String lng,String lat,String alt,
                                                 String markCustom1,String markCustom2,String markCustom3,String markCustom4,String markCustom5,String markCustom6,
                                                 String markCustom7,String markCustom8,String markCustom9,String markCustom10,
                                                 String projCustom1,String projCustom2,String projCustom3,String projCustom4,String projCustom5,String projCustom6,
                                                 String projCustom7,String projCustom8,String projCustom9,String projCustom10
                                                 ){

        try {

            // Both DAOs come from the same getDbV2 accessor on the application context.
            VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
            ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();

            // Deduplication is by file name only, so a second call with the same fileName inserts
            // nothing and just logs.
            List<Video> list = videoDao.findByFileName(fileName);
            if(list!=null && list.size()>0){
                logger.info("fileName:"+fileName + " exist");
                return;
            }

            // A null or non-numeric projId throws NumberFormatException here, which the outer
            // catch logs, so nothing is saved; only the first matching project is used below.
            List<Project> projects = projectDao.findById(Long.parseLong(projId));
            if(projects==null || projects.size()<=0){
                logger.info("projId:"+projId + " not exist");
                return;
            }

            long teamId = projects.get(0).getTeamId();

            // Each quote is doubled, e.g. "O'Brien" becomes "O''Brien"; lat, lng, alt and
            // projCustom1 to projCustom8 are stored exactly as passed.
            if(partFolderTxt!=null){
                partFolderTxt = partFolderTxt.replaceAll("'","''");
            }

            if(markCustom1!=null){
                markCustom1 = markCustom1.replaceAll("'","''");
            }
            if(markCustom2!=null){
                markCustom2 = markCustom2.replaceAll("'","''");
            }
            if(markCustom3!=null){
                markCustom3 = markCustom3.replaceAll("'","''");
            }
            if(markCustom4!=null){
                markCustom4 = markCustom4.replaceAll("'","''");
            }
            if(markCustom5!=null){
                markCustom5 = markCustom5.replaceAll("'","''");
            }
            if(markCustom6!=null){
                markCustom6 = markCustom6.replaceAll("'","''");
            }
            if(markCustom7!=null){
                markCustom7 = markCustom7.replaceAll("'","''");
            }
            if(markCustom8!=null){
                markCustom8 = markCustom8.replaceAll("'","''");
            }
            if(markCustom9!=null){
                markCustom9 = markCustom9.replaceAll("'","''");
            }
            if(markCustom10!=null){
                markCustom10 = markCustom10.replaceAll("'","''");
            }

            // projCustom9 and projCustom10 end up in ProjectTxt and SubProjectTxt, not in numbered
            // project fields.
            if(projCustom9!=null){
                projCustom9 = projCustom9.replaceAll("'","''");
            }
            if(projCustom10!=null){
                projCustom10 = projCustom10.replaceAll("'","''");
            }

            if(province!=null){
                province = province.replaceAll("'","''");
            }
            if(city!=null){
                city = city.replaceAll("'","''");
            }
            if(district!=null){
                district = district.replaceAll("'","''");
            }
            if(town!=null){
                town = town.replaceAll("'","''");
            }
            if(street!=null){
                street = street.replaceAll("'","''");
            }
            if(streetNum!=null){
                streetNum = streetNum.replaceAll("'","''");
            }
            if(address!=null){
                address = address.replaceAll("'","''");
            }
            if(addressDesc!=null){
                addressDesc = addressDesc.replaceAll("'","''");
            }



            Video video = new Video();
            video.setFileName(fileName);
            video.setProjId(Long.parseLong(projId));
            // partFolder such as "3" becomes part 3, while partFolderTxt keeps its text label; a
            // non-integer value throws before any insert.
            video.setPart(Integer.parseInt(partFolder));
            video.setPartTxt(partFolderTxt);

            video.setProvince(province);
            video.setCity(city);
            video.setDistrict(district);
            video.setTown(town);
            video.setStreet(street);
            video.setStreetNum(streetNum);
            video.setAddr(address);
            video.setAddrRef(addressDesc);
            video.setLat(lat);
            video.setLng(lng);
            video.setAlt(alt);

            video.setCustomTxt1(markCustom1);
            video.setCustomTxt2(markCustom2);
            video.setCustomTxt3(markCustom3);
            video.setCustomTxt4(markCustom4);
            video.setCustomTxt5(markCustom5);
            video.setCustomTxt6(markCustom6);
            video.setCustomTxt7(markCustom7);
            video.setCustomTxt8(markCustom8);
            video.setCustomTxt9(markCustom9);
            video.setCustomTxt10(markCustom10);

            // projCustom1 to projCustom8 map one-to-one onto Project1Txt to Project8Txt.
            video.setProject1Txt(projCustom1);
            video.setProject2Txt(projCustom2);
            video.setProject3Txt(projCustom3);

            video.setProject4Txt(projCustom4);
            video.setProject5Txt(projCustom5);
            video.setProject6Txt(projCustom6);

            video.setProject7Txt(projCustom7);
            video.setProject8Txt(projCustom8);
            video.setProjectTxt(projCustom9);
            video.setSubProjectTxt(projCustom10);



            // An empty string falls back to the current time; text not matching the pattern throws
            // ParseException, and a null createDate throws NullPointerException, both caught
            // below.
            video.setCreateDate(!createDate.equals("")? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDate):new Date());
            video.setUpdateDate(new Date());
            // The current Constants.userId is recorded as both creator and owner of the video.
            video.setCreateUserId(Constants.userId);
            video.setUserId(Constants.userId);
            video.setTeamId(teamId);

            // pos depends on the generated row id, so a second write is needed: an insert
            // returning 42 gives id 42 and pos 42.
            long id = videoDao.insertVideos(video);
            video.setId(id);
            video.setPos(id);
            videoDao.updateVideos(video);

        }catch (Exception ex){
            // Only the exception's toString is logged, with no stack trace, and the method returns
            // normally.
            logger.error(ex.toString());
        }
    }
}
