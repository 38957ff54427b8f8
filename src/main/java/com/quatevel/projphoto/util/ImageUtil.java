/*
 * Image and photo-record helpers. The two Bitmap transforms build a Matrix and let
 * Bitmap.createBitmap produce a new bitmap from it. The save path checks that the file name is not
 * stored yet and that the project exists, builds a Photo from the string arguments, inserts it and
 * writes the returned id back as pos. It then sets lastPhotoId on the owning project and on every
 * ancestor reached through parentId. The update path finds a row by its previous file name,
 * overwrites its fields and resets its upload flags; both paths log failures and return false
 * instead of throwing.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUtil {

	private static Logger logger = LoggerFactory.getLogger(ImageUtil.class);

	/**
	 * Scales both axes by the same factor with bilinear filtering (the final true), so scale 0.5
	 * on a 4000x3000 source gives about 2000x1500. With scale 1 Android may hand back the source
	 * instance itself, so recycling the source could also recycle the result.
	 */
	public static Bitmap scaleBitmap(Bitmap mainPic, float scale){
		Bitmap rBitmap=null;
		Matrix matrix=new Matrix();
		matrix.postScale(scale, scale);
		rBitmap=Bitmap.createBitmap(mainPic, 0, 0,mainPic.getWidth(),
				mainPic.getHeight(), matrix, true);
		return rBitmap;
	}
	/**
	 * The rotation is about the origin, and createBitmap shifts the result so its bounds start at
	 * zero; 90 or 270 degrees therefore swap the sides, so 4000x3000 becomes 3000x4000. Filtering
	 * is off, so angles that are not right angles give hard edges.
	 */
	public static Bitmap getRotateBitmap(Bitmap b,float rotateDegree){
		Matrix matrix =new Matrix();
		matrix.postRotate((float)rotateDegree);
		
		Bitmap rotaBitmap=Bitmap.createBitmap(b,0,0,b.getWidth(),b.getHeight(),
				matrix,false);
		return rotaBitmap;
	}
	/**
	 * For callers with no temporary source file and no mark info: delegates with an empty
	 * temp-file name and a null markInfo.
	 */
	public static boolean savePhoto2DbV3(Context context, String projId, String part, String partTxt, String fileName,
										 String createDate,
										 String province,
										 String city,
										 String district,
										 String town,
										 String street,
										 String streetNum,
										 String addr,
										 String addrRef, String lng, String lat, String alt, String markCustom1, String markCustom2, String markCustom3, String markCustom4, String markCustom5, String markCustom6, String markCustom7, String markCustom8, String markCustom9, String markCustom10, String proj1Record, String proj2Record, String proj3Record, String proj4Record, String proj5Record, String proj6Record, String proj7Record, String proj8Record, String projRecord, String subProjRecord, String originLng, String originLat, String uuid, List<JSONObject> markRect, String weather,String weatherDesc, String weatherTemp, String weatherWind, String weatherHum, String angle) {
		return savePhoto2DbV3(context, projId, part, partTxt, fileName, createDate, province, city, district, town, street, streetNum, addr, addrRef, lng, lat, alt, markCustom1, markCustom2, markCustom3, markCustom4, markCustom5, markCustom6, markCustom7, markCustom8, markCustom9, markCustom10, proj1Record, proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record, proj8Record, projRecord, subProjRecord, originLng, originLat, uuid, markRect, weather, weatherDesc, weatherTemp, weatherWind, weatherHum, angle, "",null);
	}
	/**
	 * Returns true only after a new row is inserted and the project chain is updated. Returns
	 * false when the file name is already stored, when projId matches no project, or when any step
	 * throws. projId and part must be decimal strings, and createDate must be non-null and either
	 * empty or in yyyy-MM-dd HH:mm:ss form.
	 */
	public static boolean savePhoto2DbV3(Context context, String projId, String part, String partTxt, String fileName,
										 String createDate,
										 String province,
										 String city,
										 String district,
										 String town,
										 String street,
										 String streetNum,
										 String addr,
										 String addrRef, String lng, String lat, String alt, String markCustom1, String markCustom2, String markCustom3, String markCustom4, String markCustom5, String markCustom6, String markCustom7, String markCustom8, String markCustom9, String markCustom10, String proj1Record, String proj2Record, String proj3Record, String proj4Record, String proj5Record, String proj6Record, String proj7Record, String proj8Record, String projRecord, String subProjRecord, String originLng, String originLat, String uuid, List<JSONObject> markRect, String weather,String weatherDesc, String weatherTemp, String weatherWind, String weatherHum, String angle, String tmpSrcFileName, List<JSONObject> markInfo) {

		try {
			PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
			ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
			// The file name is the uniqueness key here: any existing row with this name stops the
			// save, so saving the same file twice never adds a second row.
			List<Photo> photos = photoDao.findByFileName(fileName);
			if (photos!=null && photos.size()>0){
				logger.info("fileName:"+fileName+" exist");
				return false;
			}
			// Long.parseLong throws on a null or non-numeric projId, which the catch turns into
			// false; only the first matching row is used.
			List<Project> projects = projectDao.findById(Long.parseLong(projId));
			if (projects==null || projects.size()<=0){
				logger.info("projId:"+projId+" not exist");
				return false;
			}

			final Project      project       = projects.get(0);
			// The new photo takes its team from the project, not from the caller.
			long               projectTeamId = project.getTeamId();
			Photo photo = new Photo();
			photo.setUuid(uuid);
			photo.setFileName(fileName);
			photo.setProjId(Long.parseLong(projId));
			photo.setPart(Integer.parseInt(part));
			photo.setPartTxt(partTxt);
			photo.setProvince(province);
			photo.setCity(city);
			photo.setDistrict(district);
			photo.setTown(town);
			photo.setStreet(street);
			photo.setStreetNum(streetNum);
			photo.setAddr(addr);
			photo.setAddrRef(addrRef);
			photo.setLat(lat);
			photo.setLng(lng);
			photo.setAlt(alt);
			photo.setCustomTxt1(markCustom1);
			photo.setCustomTxt2(markCustom2);
			photo.setCustomTxt3(markCustom3);
			photo.setCustomTxt4(markCustom4);
			photo.setCustomTxt5(markCustom5);
			photo.setCustomTxt6(markCustom6);
			photo.setCustomTxt7(markCustom7);
			photo.setCustomTxt8(markCustom8);
			photo.setCustomTxt9(markCustom9);
			photo.setCustomTxt10(markCustom10);
			photo.setProject1Txt(proj1Record);
			photo.setProject2Txt(proj2Record);
			photo.setProject3Txt(proj3Record);
			photo.setProject4Txt(proj4Record);
			photo.setProject5Txt(proj5Record);
			photo.setProject6Txt(proj6Record);
			photo.setProject7Txt(proj7Record);
			photo.setProject8Txt(proj8Record);
			photo.setProjectTxt(projRecord);
			photo.setSubProjectTxt(subProjRecord);
			photo.setWeatherCondition(weatherDesc);
			photo.setWeatherDegree(weatherTemp);
			photo.setWeatherWind(weatherWind);
			photo.setWeatherHumidity(weatherHum);
			// An empty createDate means the current time. A value that does not match the pattern
			// throws ParseException and the whole save returns false.
			if (!createDate.equals("")) {
				Date dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDate);
				photo.setCreateDate(dt);
			}else {
				photo.setCreateDate(new Date());
			}
			// The update time is always the moment of saving, even when createDate came from the
			// caller.
			photo.setUpdateDate(new Date());
	        photo.setCreateUserId(Constants.userId);
	        photo.setUserId(Constants.userId);
			photo.setTeamId(projectTeamId);
			photo.setOriginLng(originLng);
			photo.setOriginLat(originLat);
			// The list is stored as its toString text; with fastjson objects, two rects become
			// text like [{...}, {...}]. A null list leaves the field unset, but an empty list is
			// stored as []. markInfo below is stored only when it has at least one element.
			if (markRect!=null){
			    photo.setMarkRect(markRect.toString());
            }
			photo.setWeather(weather);
			photo.setAngleTxt(angle);
			photo.setTmpSrcFile(tmpSrcFileName);
			if (markInfo!=null && markInfo.size()>0) {
				photo.setMarkInfo(markInfo.toString());
			}
			// The long returned by insertPhotos is copied into pos and written back with a second
			// call, so the stored row carries that value.
			long pos = photoDao.insertPhotos(photo);
			photo.setPos(pos);
			photoDao.updatePhotos(photo);
			project.setLastPhotoId(pos);
			projectDao.updateProjects(project);

			// 逐级更新上级项目的最后一张照片
			long x = project.getParentId();
			while (x>0){
				projects = projectDao.findById(x);
				if (projects!=null && projects.size()>0){
					Project p1 = projects.get(0);
					p1.setLastPhotoId(pos);
					projectDao.updateProjects(p1);
					x = p1.getParentId();
				}else{
					x=0;
				}
			}
			return true;
		}catch (Exception e){
			logger.error(e.toString());
			return false;
		}
	}

	/**
	 * Finds the first row whose file name equals originFileName and overwrites it with the given
	 * values, including a possibly new fileName. Returns false when no row matches or when
	 * anything throws. isRecordUpload and isUpload are set back to 0.
	 */
	public static boolean updatePhoto2DbV3(Context context, String projId, String part, String partTxt, String fileName,
										   String originFileName,
										   String createDate,
										   String province,
										   String city,
										   String district,
										   String town,
										   String street,
										   String streetNum,
										   String addr,
										   String addrRef,
										   String lng, String lat, String alt,
										   String markCustom1,
										   String markCustom2,
										   String markCustom3,
										   String markCustom4,
										   String markCustom5,
										   String markCustom6,
										   String markCustom7,
										   String markCustom8,
										   String markCustom9,
										   String markCustom10,
										   String proj1Record, String proj2Record, String proj3Record, String proj4Record, String proj5Record, String proj6Record, String proj7Record, String proj8Record, String projRecord, String subProjRecord, String originLng, String originLat, String uuid, List<JSONObject> markRect) {

		try {
			PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
			DbUtils.getDbV2(context.getApplicationContext()).projectDao();
			List<Photo> photos = photoDao.findByFileName(originFileName);
			if (photos!=null && photos.size()>0){
				Photo photo = photos.get(0);
				// After this write, later lookups must use fileName rather than originFileName.
				photo.setFileName(fileName);
				photo.setUuid(uuid);
				photo.setProjId(Long.parseLong(projId));
				photo.setPart(Integer.parseInt(part));
				photo.setPartTxt(partTxt);
				photo.setProvince(province);
				photo.setCity(city);
				photo.setDistrict(district);
				photo.setTown(town);
				photo.setStreet(street);
				photo.setStreetNum(streetNum);
				photo.setAddr(addr);
				photo.setAddrRef(addrRef);
				photo.setLat(lat);
				photo.setLng(lng);
				photo.setAlt(alt);
				photo.setCustomTxt1(markCustom1);
				photo.setCustomTxt2(markCustom2);
				photo.setCustomTxt3(markCustom3);
				photo.setCustomTxt4(markCustom4);
				photo.setCustomTxt5(markCustom5);
				photo.setCustomTxt6(markCustom6);
				photo.setCustomTxt7(markCustom7);
				photo.setCustomTxt8(markCustom8);
				photo.setCustomTxt9(markCustom9);
				photo.setCustomTxt10(markCustom10);
				photo.setProject1Txt(proj1Record);
				photo.setProject2Txt(proj2Record);
				photo.setProject3Txt(proj3Record);
				photo.setProject4Txt(proj4Record);
				photo.setProject5Txt(proj5Record);
				photo.setProject6Txt(proj6Record);
				photo.setProject7Txt(proj7Record);
				photo.setProject8Txt(proj8Record);
				photo.setProjectTxt(projRecord);
				photo.setSubProjectTxt(subProjRecord);
				photo.setUpdateDate(new Date());

				photo.setOriginLng(originLng);
				photo.setOriginLat(originLat);
				// A null markRect keeps the stored rectangles, while any non-null list, even an
				// empty one, replaces them.
				if (markRect!=null) {
					photo.setMarkRect(markRect.toString());
				}
				photo.setIsRecordUpload(0);
				photo.setIsUpload(0);

				photoDao.updatePhotos(photo);
				return true;
			}else{
				logger.info("fileName:"+originFileName+" not exist");
				return false;
			}
		}catch (Exception e){
			logger.error(e.toString());
			return false;
		}
	}

	public static void deleteImg(String fn){
	}
}
