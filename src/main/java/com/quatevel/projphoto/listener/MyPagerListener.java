/*
 * Answers the photo picker's PagerListener callbacks from the app's Room database, turning each
 * key string the picker passes into a Photo or Video row that it reads, edits, soft-deletes or
 * restores. Most callbacks parse the text after the last '#' in the key as a numeric row id for
 * findById and otherwise match the whole key with findByFileName, and single-item callbacks use
 * the first row returned; isDownload, downloadBigPhoto and the two mark callbacks instead keep the
 * text before the '#'. The batch delete callbacks share progress counters and cancel flags with
 * the getters and cancel callbacks, so a caller can watch and stop a running batch. Restores also
 * undelete a deleted owning project and a chain of its first children, project-list callbacks
 * return fastjson id/name arrays, and two callbacks start other activities from the held Context.
 */
package com.quatevel.projphoto.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ModifyMarkActivity;
import com.quatevel.projphoto.PhotoReportAddActivity_;
import com.quatevel.projphoto.dao.PartConfDao;
import com.quatevel.projphoto.dao.PartSettingDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.PartConf;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Keeps one Context for its whole life; database access goes through DbUtils.getDbV2 on the
 * application context in most callbacks, while activity launches and toasts use the held context
 * directly.
 */
public class MyPagerListener implements PagerListener {
    /**
     * Must be an Activity instance: the constructor and photoReport cast it, and a plain Context
     * would throw ClassCastException there.
     */
    private Context context;
    /**
     * WeChat SDK handle, created once in the constructor from the application object.
     */
    private IWXAPI api;
    private int mTargetScene = 0;

    /**
     * Starts true and is set to false when a batch photo delete begins; cancelDeletePhoto() sets
     * it back to true, and the batch loop checks it before each item, so setting it before a batch
     * starts has no effect on that batch.
     */
    private boolean isCancelDeletePhoto = true;
    /**
     * Zero-based index of the item the batch photo delete is working on; it is not advanced past
     * the end, so a finished batch of 5 leaves it at 4 while the total reads 5.
     */
    private int currentDeletePhoto = 0;
    /**
     * Size of the list passed to the latest batch photo delete; it keeps its old value when that
     * list is null or empty.
     */
    private int totalDeletePhoto = 0;

    /**
     * Same cancel protocol as the photo flag, but it only guards the pass in deleteVideo that
     * sorts keys into ids and names.
     */
    private boolean isCancelDeleteVideo = true;
    /**
     * Index reached in deleteVideo's sorting pass, zero-based as for photos.
     */
    private int currentDeleteVideo = 0;
    /**
     * Size of the last non-empty list passed to deleteVideo.
     */
    private int totalDeleteVideo = 0;

    public MyPagerListener(Context context) {
        this.context = context;

        String appId = "YOUR_WECHAT_APP_ID";
        // Casting the context to Activity is where a non-Activity context fails first; the false
        // argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(((Activity) context).getApplication(), appId, false);
    }

    @Override
    public int getWorkMode() {
        // Returns the global mode straight from Constants, so it reflects whatever value is set
        // there at the moment of the call.
        return Constants.workMode;
    }

    @Override
    public boolean getIsMyTeam() {
        // Defaults to 0 so that a missing team row or a query error still gives a comparable
        // value; with no team found, the result is true only when Constants.userId is also 0.
        long uid = 0;
        try {
            // Looks the current team up by the global team id and takes the creator from the first
            // row returned.
            List<Team> teamList = DbUtils.getDbV2(context.getApplicationContext()).teamDao().findById(Constants.teamId);
            if (teamList != null && teamList.size() > 0) {
                Team team = teamList.get(0);
                uid = team.getCreateUserId();
            }
        } catch (Exception ex) {
        }

        // The team counts as the user's own when the team's creator id equals the logged-in user
        // id.
        boolean isMyTeam = uid == Constants.userId ? true : false;
        return isMyTeam;
    }

    @Override
    public boolean isDownload(String fileName) {
        try {
            boolean isDownload = false;
            // Drops everything from the last '#' on, keeping the path or URL part; a '#' at
            // position 0 is left in place because the test is index > 0.
            int index = fileName.lastIndexOf("#");
            if (index > 0) {
                fileName = fileName.substring(0, index);
            }
            // Cuts the thumbnail suffix and anything after it, so a thumbnail key resolves to the
            // same record as its full-size photo; for example, the server prefix followed by
            // abc.thumbail.jpg#12 becomes the prefix plus abc after these two steps.
            index = fileName.lastIndexOf(".thumbail.jpg");
            if (index > 0) {
                fileName = fileName.substring(0, index);
            }
            // replaceAll takes a regular expression and removes every match, not only a leading
            // one; what remains, abc in the example, is used as the photo's uuid.
            fileName = fileName.replaceAll("https://files.example/", "");

            // Matched on uuid rather than file name, because the stripped key is the server-side
            // name.
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByUuid(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String dbFileName = photo.getFileName();
                // downloadPhoto blanks this column, so a photo queued for re-download reads as not
                // downloaded here; a null column throws and falls into the catch, which also
                // returns false.
                if (!dbFileName.equals("")) {
                    // The existence check uses the stripped key itself as the file path, not the
                    // stored file name.
                    File file = new File(fileName);
                    isDownload = file.exists();
                }
            }

            return isDownload;
        } catch (Exception e) {
            // Any lookup or string failure is reported as not downloaded.
            return false;
        }
    }

    @Override
    public boolean isUpload(String fileName) {
        // Both the local login flag and the server login flag must be set; otherwise every key
        // reads as not uploaded without touching the database.
        if (!Constants.isLogin) {
            return false;
        }
        if (!Constants.isServerLogin) {
            return false;
        }

        try {
            boolean isUpload = false;
            // Here a '#' anywhere, including position 0, selects the id branch, unlike the getters
            // below that require index > 0.
            int index = fileName.lastIndexOf("#");
            if(index >= 0){
                fileName = fileName.substring(index + 1);
                // A non-numeric id throws NumberFormatException, which the catch turns into false.
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    // Only the value 1 counts as uploaded; updatePhotoUpdateDate and
                    // savePhotoUsePhotoInfo write 0, which makes this return false until the
                    // column is set to 1 again.
                    isUpload = photo.getIsUpload() == 1 ? true : false;
                }
            }
            else{
                // Without '#', the whole key must match a stored file name.
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    isUpload = photo.getIsUpload() == 1 ? true : false;
                }
            }
            return isUpload;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void deletePhoto(String fileName) {
        // Soft-deletes one photo by id key or file-name key; the row stays in the table and is
        // only flagged, so cancelDeletePhoto(String) can restore it and permanentDeletePhoto can
        // remove it later.
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
        List<Photo> photoList = null;

        // A '#' at any position, including 0, selects the id branch.
        int index = fileName.lastIndexOf("#");
        if(index >= 0){
            fileName = fileName.substring(index + 1);
            try {
                // Parse and query errors in this branch are swallowed, so a bad id silently
                // deletes nothing.
                photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);

                    // isDel 1 marks the row and delDate records the moment, while the file on disk
                    // is left alone.
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);

                    // 清除所有引用此照片的项目记录
                    List<Project> projectList = projectDao.findByLastPhotoId(photo.getId());
                    if (projectList != null && projectList.size() > 0) {
                        for (int i = 0; i < projectList.size(); i++) {
                            Project project = projectList.get(i);
                            // Writing 0 detaches each project that recorded this photo as its last
                            // one, so it no longer refers to a deleted row.
                            project.setLastPhotoId(0);
                            projectDao.updateProjects(project);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        else {
            // This branch has no try, so a DAO exception reaches the caller.
            photoList = photoDao.findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);

                photo.setIsDel(1);
                photo.setDelDate(new Date());
                photoDao.updatePhotos(photo);

                // 清除所有引用此照片的项目记录
                List<Project> projectList = projectDao.findByLastPhotoId(photo.getId());
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        project.setLastPhotoId(0);
                        projectDao.updateProjects(project);
                    }
                }
            }
        }
    }

    @Override
    public void deletePhoto(List<String> fileNameList) {
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
        List<Photo> photoList = null;

        // Reset before the loop so an earlier cancel does not stop this batch; a cancel call made
        // before this point is lost.
        isCancelDeletePhoto = false;

        List<Long> idList = new ArrayList<>();
        List<String> fileNameList2 = new ArrayList<>();
        if (fileNameList != null && fileNameList.size() > 0) {
            // Set once per batch so a reader can show current/total; an empty or null list leaves
            // both counters from the last batch.
            totalDeletePhoto = fileNameList.size();
            for (int i = 0; i < fileNameList.size(); i++) {
                // Checked before each item, so a cancel lets the current item finish and stops
                // before the next; photos already processed stay deleted.
                if (isCancelDeletePhoto) {
                    break;
                }

                // Updated before the item is processed, so a reader sees the index of the item in
                // progress.
                currentDeletePhoto = i;
                // Cleared each pass so a lookup that finds nothing cannot act on the previous
                // item's result.
                photoList = null;
                String fileName = fileNameList.get(i);
                int index = fileName.lastIndexOf("#");
                if (index >= 0) {
                    fileName = fileName.substring(index + 1);
                    // An unparsable id leaves 0, and the lookup then runs with id 0 instead of
                    // throwing.
                    long id = 0;
                    try {
                        id = Long.parseLong(fileName);
                    } catch (Exception ex) {
                    }
                    photoList = photoDao.findById(id);
                    if (photoList != null && photoList.size() > 0) {
                        Photo photo = photoList.get(0);
                        photo.setIsDel(1);
                        photo.setDelDate(new Date());
                        photoDao.updatePhotos(photo);

                        // 清除所有引用此照片的项目记录
                        List<Project> projectList = projectDao.findByLastPhotoId(photo.getId());
                        if (projectList != null && projectList.size() > 0) {
                            for (int j = 0; j < projectList.size(); j++) {
                                Project project = projectList.get(j);
                                project.setLastPhotoId(0);
                                projectDao.updateProjects(project);
                            }
                        }
                    }
                } else {
                    // Uses the untouched list entry, which equals fileName in this branch because
                    // no '#' was found.
                    photoList = photoDao.findByFileName(fileNameList.get(i));
                    if (photoList != null && photoList.size() > 0) {
                        Photo photo = photoList.get(0);
                        photo.setIsDel(1);
                        photo.setDelDate(new Date());
                        photoDao.updatePhotos(photo);

                        // 清除所有引用此照片的项目记录
                        List<Project> projectList = projectDao.findByLastPhotoId(photo.getId());
                        if (projectList != null && projectList.size() > 0) {
                            for (int j = 0; j < projectList.size(); j++) {
                                Project project = projectList.get(j);
                                project.setLastPhotoId(0);
                                projectDao.updateProjects(project);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void deleteVideo(List<String> fileNameList) {
        // Keys are first sorted into numeric ids and plain names, then each group is soft-deleted
        // through one batch query and one transaction.
        List<Long> idList = new ArrayList<>();
        List<String> fileNameList2 = new ArrayList<>();
        // Reset before the sorting pass, so only a cancel that arrives during it has any effect.
        isCancelDeleteVideo = false;
        if (fileNameList != null && fileNameList.size() > 0) {
            totalDeleteVideo = fileNameList.size();
            for (int i = 0; i < fileNameList.size(); i++) {
                // Cancelling stops only the collection of keys; whatever ids and names were
                // gathered so far are still deleted below. For example, cancelling while index 3
                // of 10 is current deletes the first three or four keys, depending on whether item
                // 3 had already passed this check.
                if (isCancelDeleteVideo) {
                    break;
                }

                currentDeleteVideo = i;
                String fileName = fileNameList.get(i);
                int index = fileName.lastIndexOf("#");
                // Unlike deletePhoto, a '#' at position 0 is treated as part of a file name here.
                if (index > 0) {
                    fileName = fileName.substring(index + 1);
                    // Not guarded: a non-numeric id throws NumberFormatException out of
                    // deleteVideo before any row is changed.
                    idList.add(Long.parseLong(fileName));
                } else {
                    fileNameList2.add(fileName);
                }
            }

            VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
            ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();

            if (fileNameList2.size() > 0) {
                // One IN query fetches all rows for the collected names; keys without a row are
                // skipped.
                List<Video> videoList = videoDao.findByFileNameIn(fileNameList2);
                if (videoList != null && videoList.size() > 0) {
                    MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
                    // The updates in this group commit together when setTransactionSuccessful is
                    // reached before endTransaction.
                    db.beginTransaction();

                    for (int i = 0; i < videoList.size(); i++) {
                        Video video = videoList.get(i);
                        video.setIsDel(1);
                        video.setDelDate(new Date());
                        videoDao.updateVideos(video);
                    }

                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
            }

            if (idList.size() > 0) {
                // Ids are handled after names, in a separate transaction, so a failure here does
                // not undo the name group already committed.
                List<Video> videoList = videoDao.findByIdIn(idList);
                if (videoList != null && videoList.size() > 0) {
                    MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
                    db.beginTransaction();

                    for (int i = 0; i < videoList.size(); i++) {
                        Video video = videoList.get(i);
                        video.setIsDel(1);
                        video.setDelDate(new Date());
                        videoDao.updateVideos(video);
                    }

                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
            }
        }
    }

    @Override
    public String getPhotoLat(String fileName) {
        // Returns the stored latitude text; a '#' only selects the id branch when it is not the
        // first character.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                // A non-numeric id or query error is swallowed and the method falls through to
                // return null.
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String lat = photo.getLat();
                    return lat;
                }
            } catch (Exception ex) {
            }
        }
        else{
            // No try in this branch, so DAO exceptions reach the caller.
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String lat = photo.getLat();
                return lat;
            }
        }
        // null means no matching row or a failed id lookup, not an empty coordinate.
        return null;
    }

    @Override
    public String getPhotoLng(String fileName) {
        // Longitude counterpart of getPhotoLat, with the same key rules and a null result when
        // nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String lng = photo.getLng();
                    return lng;
                }
            } catch (Exception ex) {
            }
        }
        else{
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String lng = photo.getLng();
                return lng;
            }
        }
        return null;
    }

    @Override
    public String getPhotoAlt(String fileName) {
        // Altitude lookup; unlike the latitude and longitude getters, both branches here catch
        // exceptions, so any failure gives null.
        int index = fileName.lastIndexOf("#");
        if (index > 0) {
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String alt = photo.getAlt();
                    return alt;
                }
            } catch (Exception ex) {
            }
        } else {
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String alt = photo.getAlt();
                    return alt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoOriginLat(String fileName) {
        // Returns the original latitude, falling back to the current latitude when no original is
        // stored.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String originLat = photo.getOriginLat();
                    // A null or empty original falls back to lat, so a photo with an empty
                    // originLat and lat 31.2 returns 31.2.
                    if (originLat == null || originLat.equals("")) {
                        originLat = photo.getLat();
                    }
                    return originLat;
                }
            } catch (Exception ex) {
            }
        }
        else{
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String originLat = photo.getOriginLat();
                if (originLat == null || originLat.equals("")) {
                    originLat = photo.getLat();
                }
                return originLat;
            }
        }
        return null;
    }

    @Override
    public String getPhotoOriginLng(String fileName) {
        // Longitude twin of getPhotoOriginLat, with the same fallback from originLng to lng.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String originLng = photo.getOriginLng();
                    if (originLng == null || originLng.equals("")) {
                        originLng = photo.getLng();
                    }
                    return originLng;
                }
            } catch (Exception ex) {
            }
        }
        else{
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String originLng = photo.getOriginLng();
                if (originLng == null || originLng.equals("")) {
                    originLng = photo.getLng();
                }
                return originLng;
            }
        }
        return null;
    }

    @Override
    public String getPhotoAddr(String fileName) {
        // Returns the stored address text, or null when no row matches or the id lookup fails.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String addr = photo.getAddr();
                    return addr;
                }
            } catch (Exception ex) {
            }
        }
        else{
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String addr = photo.getAddr();
                return addr;
            }
        }
        return null;
    }

    @Override
    public boolean isMapVisible(String fileName) {
        // The map is shown only when both latitude and longitude are present and non-empty; for
        // example lat 31.2 with an empty lng gives false.
        boolean isValid = false;
        String lat;
        String lng;
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            // Neither branch catches exceptions, so a non-numeric id throws NumberFormatException
            // to the caller.
            List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                lat = photo.getLat();
                lng = photo.getLng();
                if (lat != null && lng != null && !lat.equals("") && !lng.equals("")) {
                    isValid = true;
                }
            }
        }
        else{
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                lat = photo.getLat();
                lng = photo.getLng();
                if (lat != null && lng != null && !lat.equals("") && !lng.equals("")) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    @Override
    public void downloadBigPhoto(String fileName) {
        int index = -1;
        // Normalises the key exactly as isDownload does (drop from '#', cut the thumbnail suffix,
        // remove the server prefix), so both derive the same uuid from a thumbnail key.
        index = fileName.lastIndexOf("#");
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }

        index = fileName.lastIndexOf(".thumbail.jpg");
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }
        fileName = fileName.replaceAll("https://files.example/", "");

        try {
            WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(context.getApplicationContext()).waitingDownloadDao();
            WaitingDownload waitingDownload = new WaitingDownload();
            waitingDownload.setUserId(Constants.userId);
            // The derived string is stored as the photo uuid without checking that such a photo
            // exists.
            waitingDownload.setPhotoUuid(fileName);
            // The type marks this as a big-photo request, distinct from downloadPhoto's
            // single-photo request in the same queue.
            waitingDownload.setType(Constants.DOWNLOAD_BIG_PHOTO);
            waitingDownload.setCreateDate(new java.util.Date());
            // Insert errors are swallowed, so a failed enqueue gives the picker no signal.
            waitingDownloadDao.insert(waitingDownload);
        } catch (Exception ex) {
        }
    }

    @Override
    public void downloadPhoto(String fileName) {
        // Queues the photo for download again and drops its local copy: a waiting-download record
        // and a cleared file name are written in one transaction, and the file is deleted
        // afterwards.
        MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(context.getApplicationContext()).waitingDownloadDao();
        int index = fileName.lastIndexOf("#");
        // A '#' at any position selects the id branch; the parse is not guarded, so a bad id
        // throws to the caller.
        if (index >= 0) {
            String dbFileName = fileName.substring(index + 1);
            List<Photo> photoList = photoDao.findById(Long.parseLong(dbFileName));
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                // The uuid is read before the file name is cleared, since the queue entry is keyed
                // by uuid.
                String uuid = photo.getUuid();

                db.beginTransaction();

                // 在下载列表中插入记录
                WaitingDownload waitingDownload = new WaitingDownload();
                waitingDownload.setUserId(Constants.userId);
                waitingDownload.setPhotoUuid(uuid);
                waitingDownload.setType(Constants.DOWNLOAD_SINGLE_PHOTO);
                waitingDownload.setCreateDate(new java.util.Date());
                waitingDownloadDao.insert(waitingDownload);

                // An empty file name is what isDownload reads as not downloaded; the stored name
                // also no longer equals the old path.
                photo.setFileName("");
                photo.setUpdateDate(new java.util.Date());
                photoDao.updatePhotos(photo);

                // The queue insert and the photo update commit together only once this line is
                // reached before endTransaction.
                db.setTransactionSuccessful();
                db.endTransaction();

                // The file is deleted only after the transaction ends, so the record change lands
                // even if deletion fails; deletion errors are ignored.
                try {
                    int index2 = fileName.lastIndexOf("#");
                    // The local path is the part before the '#', the id having been taken from the
                    // part after it.
                    String fileName2 = fileName.substring(0, index2);
                    File file = new File(fileName2);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            // Without '#', the key itself is both the lookup name and the path of the file to
            // delete.
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                String uuid = photo.getUuid();

                db.beginTransaction();

                // 在下载列表中插入记录
                WaitingDownload waitingDownload = new WaitingDownload();
                waitingDownload.setUserId(Constants.userId);
                waitingDownload.setPhotoUuid(uuid);
                waitingDownload.setType(Constants.DOWNLOAD_SINGLE_PHOTO);
                waitingDownload.setCreateDate(new java.util.Date());
                waitingDownloadDao.insert(waitingDownload);

                photo.setFileName("");
                photo.setUpdateDate(new java.util.Date());
                photoDao.updatePhotos(photo);

                db.setTransactionSuccessful();
                db.endTransaction();

                try {
                    File file = new File(fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void updatePhotoUpdateDate(String fileName) {
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        // Matches the key by file name only, without the '#' id handling of the other callbacks.
        List<Photo> photoList = photoDao.findByFileName(fileName);
        if (photoList != null && photoList.size() > 0) {
            Photo photo = photoList.get(0);
            photo.setUpdateDate(new java.util.Date());
            // Resetting isUpload to 0 makes isUpload() report false for this photo until the
            // column is set to 1 again.
            photo.setIsUpload(0);
            photoDao.updatePhotos(photo);
        }
    }

    @Override
    public void savePhotoUsePhotoInfo(String newFileName, String fileName) {
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        // Copies the record of an existing photo as a new record for newFileName; the source row
        // is only read, since the only write is an insert.
        List<Photo> photoList = photoDao.findByFileName(fileName);
        if (photoList != null && photoList.size() > 0) {
            Photo photo = photoList.get(0);

            // The copy keeps every other column of the source, such as coordinates and text
            // fields, but gets id 0, an empty uuid, reset upload flags, new dates and the current
            // user as creator.
            photo.setId(0);
            photo.setFileName(newFileName);
            photo.setCreateDate(new java.util.Date());
            photo.setUpdateDate(new java.util.Date());
            photo.setUuid("");
            photo.setIsRecordUpload(0);
            photo.setIsUpload(0);
            photo.setCreateUserId(Constants.userId);
            photoDao.insertPhotos(photo);
        }
    }

    @Override
    public boolean canMove(String fileName, long newProjId, int newPart) {
        // Reports whether moving would change anything: true only if the photo is found and its
        // project id or part differs from the target.
        boolean canMove = false;
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findById(Long.parseLong(fileName));
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                long oldProjId = photo.getProjId();
                int oldPart = photo.getPart();
                // For example, a photo in project 7 part 2 moved to project 7 part 3 gives true,
                // while project 7 part 2 gives false; no row found also gives false.
                if (oldProjId != newProjId || oldPart != newPart) {
                    canMove = true;
                }
            }
        }
        else{
            List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                long oldProjId = photo.getProjId();
                int oldPart = photo.getPart();
                if (oldProjId != newProjId || oldPart != newPart) {
                    canMove = true;
                }
            }
        }
        return canMove;
    }

    @Override
    public boolean canMoveVideo(String fileName, long newProjId, int newPart) {
        // Same rule as canMove, applied to the video table; parse errors are not caught in either
        // branch.
        boolean canMove = false;
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            List<Video> videoList = DbUtils.getDbV2(context.getApplicationContext()).videoDao().findById(Long.parseLong(fileName));
            if (videoList != null && videoList.size() > 0) {
                Video video = videoList.get(0);
                long oldProjId = video.getProjId();
                int oldPart = video.getPart();
                if (oldProjId != newProjId || oldPart != newPart) {
                    canMove = true;
                }
            }
        }
        else{
            List<Video> videoList = DbUtils.getDbV2(context.getApplicationContext()).videoDao().findByFileName(fileName);
            if (videoList != null && videoList.size() > 0) {
                Video video = videoList.get(0);
                long oldProjId = video.getProjId();
                int oldPart = video.getPart();
                if (oldProjId != newProjId || oldPart != newPart) {
                    canMove = true;
                }
            }
        }
        return canMove;
    }

    @Override
    public void movePhoto(String fileName, long newProjId, int newPart) {
        int index = fileName.lastIndexOf("#");
        // Moves a photo to another project and part; the id branch swallows errors, the file-name
        // branch does not.
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    photo.setProjId(newProjId);
                    photo.setPart(newPart);
                    // isRecordUpload and isProjectUpdate both go back to 0, together with the new
                    // project, part and update date.
                    photo.setIsRecordUpload(0);
                    photo.setIsProjectUpdate(0);
                    photo.setUpdateDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            } catch (Exception ex) {
            }
        }
        else{
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                photo.setProjId(newProjId);
                photo.setPart(newPart);
                photo.setIsRecordUpload(0);
                photo.setIsProjectUpdate(0);
                photo.setUpdateDate(new Date());
                photoDao.updatePhotos(photo);
        }
    }
    }

    @Override
    public void moveVideo(String fileName, long newProjId, int newPart) {
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
            try {
                List<Video> videoList = videoDao.findById(Long.parseLong(fileName));
                if (videoList != null && videoList.size() > 0) {
                    Video video = videoList.get(0);
                    video.setProjId(newProjId);
                    video.setPart(newPart);
                    // Unlike movePhoto, only isRecordUpload is reset here; no isProjectUpdate
                    // value is written for videos.
                    video.setIsRecordUpload(0);
                    video.setUpdateDate(new Date());
                    videoDao.updateVideos(video);
                }
            } catch (Exception ex) {
            }
        }
        else{
            VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
            List<Video> videoList = videoDao.findByFileName(fileName);
            if (videoList != null && videoList.size() > 0) {
                Video video = videoList.get(0);
                video.setProjId(newProjId);
                video.setPart(newPart);
                video.setIsRecordUpload(0);
                video.setUpdateDate(new Date());
                videoDao.updateVideos(video);
        }
    }
    }

    @Override
    public int getCurrentDeletePhoto() {
        // Read with getTotalDeletePhoto to show batch progress; index 2 of total 5 means the third
        // photo is in progress.
        return currentDeletePhoto;
    }

    @Override
    public int getTotalDeletePhoto() {
        // Returns the size recorded by the last non-empty batch photo delete.
        return totalDeletePhoto;
    }

    @Override
    public void cancelDeletePhoto() {
        // Only takes effect while deletePhoto(List) is looping, because that method resets the
        // flag when it starts.
        isCancelDeletePhoto = true;
    }

    @Override
    public void cancelDeletePhoto(String fileName) {
        // Restores a soft-deleted photo found by file name and undeletes its project chain, all
        // inside one transaction.
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
        List<Photo> photoList = photoDao.findByFileName(fileName);
        if (photoList != null && photoList.size() > 0) {
            MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
            db.beginTransaction();

            Photo photo = photoList.get(0);
            // isDel goes back to 0 but delDate is left as it was.
            photo.setIsDel(0);
            photo.setUpdateDate(new Date());
            photoDao.updatePhotos(photo);

            List<Project> projectList = projectDao.findById(photo.getProjId());
            if (projectList != null && projectList.size() > 0) {
                Project project = projectList.get(0);
                // Only a deleted project is restored and walked; if the owning project is not
                // deleted, its children are not touched.
                if (project.getIsDel() == 1) {
                    project.setIsDel(0);
                    project.setUpdateDate(new Date());
                    projectDao.updateProjects(project);

                    // Continues down through first children; the project's own parent is not
                    // restored.
                    cancelDeleteParentProject(projectDao, project);
                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    @Override
    public int getCurrentDeleteVideo() {
        // Index reached by deleteVideo's sorting pass, read together with getTotalDeleteVideo.
        return currentDeleteVideo;
    }

    @Override
    public int getTotalDeleteVideo() {
        // Returns the size recorded by the last non-empty deleteVideo call.
        return totalDeleteVideo;
    }

    @Override
    public void cancelDeleteVideo() {
        // Takes effect only during deleteVideo's key sorting pass; the database updates that
        // follow are not interrupted by it.
        isCancelDeleteVideo = true;
    }

    @Override
    public void cancelDeleteVideo(String fileName) {
        // Video counterpart of cancelDeletePhoto(String): restores the row and its deleted project
        // chain in one transaction.
        VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();
        List<Video> videoList = videoDao.findByFileName(fileName);
        if (videoList != null && videoList.size() > 0) {
            MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
            db.beginTransaction();

            Video video = videoList.get(0);
            video.setIsDel(0);
            video.setUpdateDate(new Date());
            videoDao.updateVideos(video);

            List<Project> projectList = projectDao.findById(video.getProjId());
            if (projectList != null && projectList.size() > 0) {
                Project project = projectList.get(0);
                if (project.getIsDel() == 1) {
                    project.setIsDel(0);
                    project.setUpdateDate(new Date());
                    projectDao.updateProjects(project);

                    cancelDeleteParentProject(projectDao, project);
                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    @Override
    public void permanentDeletePhoto(String fileName) {
        // Removes the row outright, as opposed to the isDel flag set by the delete callbacks; the
        // media file is not touched here.
        PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
        List<Photo> photoList = photoDao.findByFileName(fileName);
        if (photoList != null && photoList.size() > 0) {
            // Only the first matching row is removed.
            photoDao.deletePhotos(photoList.get(0));
        }
    }

    @Override
    public void permanentDeleteVideo(String fileName) {
        VideoDao videoDao = DbUtils.getDbV2(context.getApplicationContext()).videoDao();
        List<Video> videoList = videoDao.findByFileName(fileName);
        if (videoList != null && videoList.size() > 0) {
            videoDao.deleteVideos(videoList.get(0));
        }
        }

    @Override
    public String getPartName() {
        // Resolves the current part name: the PartSetting with the highest id supplies
        // partNameIndex, which is used as a PartConf id.
        PartSettingDao partSettingDao = DbUtils.getDbV2(context.getApplicationContext()).partSettingDao();
        PartConfDao partConfDao = DbUtils.getDbV2(context.getApplicationContext()).partConfDao();
        String partName = null;
        // Descending order makes element 0 the setting with the highest id.
        List<PartSetting> partSettingList = partSettingDao.findAllOrderByIdDesc();
        if (partSettingList != null && partSettingList.size() > 0) {
            PartSetting partSetting = partSettingList.get(0);
            // partNameIndex is passed straight to findById, so it must hold a PartConf id; a
            // missing PartConf or no settings at all gives null.
            List<PartConf> partConfList = partConfDao.findById(partSetting.getPartNameIndex());
            if (partConfList != null && partConfList.size() > 0) {
                PartConf partConf = partConfList.get(0);
                partName = partConf.getName();
            }
        }
        return partName;
    }

    @Override
    public JSONArray getParentProjectList() {
        // Builds a JSON array of objects with a string id and a name for the user's top-level
        // projects that are not deleted.
        JSONArray jsonArray = new JSONArray();
        // Parent id 0 selects top-level projects and isDel 0 excludes soft-deleted ones.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndParentIdAndIsDel(Constants.userId, 0, 0);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                // The id is sent as a string, so id 42 becomes the string 42.
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getParentProjectMyCreationList() {
        JSONArray jsonArray = new JSONArray();
        // Top-level projects the current user created, passing the user id both as the owner
        // filter and as the creator.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndCreateUserIdAndParentId(Constants.userId, Constants.userId, 0);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getParentProjectMyJoinList() {
        JSONArray jsonArray = new JSONArray();
        // Top-level projects in the user's list whose creator is someone else.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndCreateUserIdNotAndParentId(Constants.userId, Constants.userId, 0);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getParentProjectAllVisibleList() {
        JSONArray jsonArray = new JSONArray();
        // Top-level projects of the current team with visible mode 1; the two lists below use
        // modes 0 and 2 on the same query.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 1);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getParentProjectGroupVisibleList() {
        JSONArray jsonArray = new JSONArray();
        // Visible mode 0 variant of the team project query.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 0);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getParentProjectMyVisibleList() {
        JSONArray jsonArray = new JSONArray();
        // Visible mode 2 variant of the team project query.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 2);
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public JSONArray getSubProjectList(long projId) {
        JSONArray jsonArray = new JSONArray();
        // Children of the given project, passing the empty string as the name to exclude.
        List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().
                findByParentIdAndNameNot(projId, "");
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                String id = "" + project.getId();
                String name = project.getName();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("name", name);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    @Override
    public String getSearchMark(String fileName) {
                // Reads the photo's search mark; both branches catch errors, so null stands for no
                // row, a bad id or a failed query.
                String searchMark = null;
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    searchMark = photo.getSearchMark();
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    searchMark = photo.getSearchMark();
                }
            } catch (Exception ex) {
            }
        }
        return searchMark;
    }

    @Override
    public void updateSearchMark(String fileName, String searchMark) {
        // Writes the search mark without changing updateDate or the upload flags.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    photo.setSearchMark(searchMark);
                    photoDao.updatePhotos(photo);
                }
            } catch (Exception ex) {
            }
        }
        else{
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList != null && photoList.size() > 0) {
                Photo photo = photoList.get(0);
                photo.setSearchMark(searchMark);
                photoDao.updatePhotos(photo);
        }
    }
    }

    @Override
    public String getAllProject(String fileName) {
        // Resolves the photo first, then builds its project path with getAllProjectName.
        Photo photo = null;

        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    photo = photoList.get(0);
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    photo = photoList.get(0);
                }
            } catch (Exception ex) {
            }
        }
        // No photo, including a swallowed lookup error, gives null, whereas a photo whose project
        // is missing gives an empty string.
        if (photo == null) {
            return null;
        }
        long projId = photo.getProjId();
        return getAllProjectName(projId);
    }

    @Override
    public String getPhotoDate(String fileName) {
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    // Formats createDate as year-month-day hour:minute:second in 24-hour time in
                    // the device's default time zone; a null createDate throws and yields null.
                    String photoDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(photo.getCreateDate());
                    return photoDate;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String photoDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(photo.getCreateDate());
                    return photoDate;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoPartTxt(String fileName) {
        // The text getters from here on share one shape: id from after a non-leading '#', else a
        // file-name match, with every error caught and null returned when nothing is found; this
        // one returns partTxt.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String partTxt = photo.getPartTxt();
                    return partTxt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String partTxt = photo.getPartTxt();
                    return partTxt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject1Txt(String fileName) {
        // Returns project1Txt under the shared text-getter rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project1Txt = photo.getProject1Txt();
                    return project1Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project1Txt = photo.getProject1Txt();
                    return project1Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject2Txt(String fileName) {
        // Returns project2Txt, or null when the key matches no row.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project2Txt = photo.getProject2Txt();
                    return project2Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project2Txt = photo.getProject2Txt();
                    return project2Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject3Txt(String fileName) {
        // Returns project3Txt, or null on a bad id or no match.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project3Txt = photo.getProject3Txt();
                    return project3Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project3Txt = photo.getProject3Txt();
                    return project3Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject4Txt(String fileName) {
        // Returns project4Txt under the same rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project4Txt = photo.getProject4Txt();
                    return project4Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project4Txt = photo.getProject4Txt();
                    return project4Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject5Txt(String fileName) {
        // Returns project5Txt under the same rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project5Txt = photo.getProject5Txt();
                    return project5Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project5Txt = photo.getProject5Txt();
                    return project5Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject6Txt(String fileName) {
        // Returns project6Txt under the same rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project6Txt = photo.getProject6Txt();
                    return project6Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project6Txt = photo.getProject6Txt();
                    return project6Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject7Txt(String fileName) {
        // Returns project7Txt under the same rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project7Txt = photo.getProject7Txt();
                    return project7Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project7Txt = photo.getProject7Txt();
                    return project7Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProject8Txt(String fileName) {
        // Returns project8Txt, the last of the numbered project texts.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project8Txt = photo.getProject8Txt();
                    return project8Txt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String project8Txt = photo.getProject8Txt();
                    return project8Txt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoProjectTxt(String fileName) {
        // Returns projectTxt, separate from the numbered project texts above.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String projectTxt = photo.getProjectTxt();
                    return projectTxt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String projectTxt = photo.getProjectTxt();
                    return projectTxt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoSubProjectTxt(String fileName) {
        // Returns subProjectTxt under the shared text-getter rules.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String subProjectTxt = photo.getSubProjectTxt();
                    return subProjectTxt;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String subProjectTxt = photo.getSubProjectTxt();
                    return subProjectTxt;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt1(String fileName) {
        // Returns customTxt1; the ten custom getters differ only in the column read.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt1 = photo.getCustomTxt1();
                    return customTxt1;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt1 = photo.getCustomTxt1();
                    return customTxt1;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt2(String fileName) {
        // Returns customTxt2, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt2 = photo.getCustomTxt2();
                    return customTxt2;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt2 = photo.getCustomTxt2();
                    return customTxt2;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt3(String fileName) {
        // Returns customTxt3, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt3 = photo.getCustomTxt3();
                    return customTxt3;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt3 = photo.getCustomTxt3();
                    return customTxt3;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt4(String fileName) {
        // Returns customTxt4, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt4 = photo.getCustomTxt4();
                    return customTxt4;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt4 = photo.getCustomTxt4();
                    return customTxt4;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt5(String fileName) {
        // Returns customTxt5, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt5 = photo.getCustomTxt5();
                    return customTxt5;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt5 = photo.getCustomTxt5();
                    return customTxt5;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt6(String fileName) {
        // Returns customTxt6, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt6 = photo.getCustomTxt6();
                    return customTxt6;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt6 = photo.getCustomTxt6();
                    return customTxt6;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt7(String fileName) {
        // Returns customTxt7, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt7 = photo.getCustomTxt7();
                    return customTxt7;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt7 = photo.getCustomTxt7();
                    return customTxt7;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt8(String fileName) {
        // Returns customTxt8, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt8 = photo.getCustomTxt8();
                    return customTxt8;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt8 = photo.getCustomTxt8();
                    return customTxt8;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt9(String fileName) {
        // Returns customTxt9, or null when nothing matches.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt9 = photo.getCustomTxt9();
                    return customTxt9;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt9 = photo.getCustomTxt9();
                    return customTxt9;
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public String getPhotoCustomTxt10(String fileName) {
        // Returns customTxt10, the last custom text column.
        int index = fileName.lastIndexOf("#");
        if(index > 0){
            fileName = fileName.substring(index + 1);
            PhotoDao photoDao = DbUtils.getDbV2(context.getApplicationContext()).photoDao();
            try {
                List<Photo> photoList = photoDao.findById(Long.parseLong(fileName));
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                    String customTxt10 = photo.getCustomTxt10();
                    return customTxt10;
                }
            } catch (Exception ex) {
            }
        }
        else{
            try {
                List<Photo> photoList = DbUtils.getDbV2(context.getApplicationContext()).photoDao().findByFileName(fileName);
                if (photoList != null && photoList.size() > 0) {
                    Photo photo = photoList.get(0);
                String customTxt10 = photo.getCustomTxt10();
                return customTxt10;
            }
        } catch (Exception ex) {
        }
        }
        return null;
    }

    @Override
    public void photoReport(List<String> fileNameList) {
        // Opens the report screen for the selected photos; a null context returns without doing
        // anything.
        if(context == null) {
            return;
        }
        // Casts the held context to Activity for both the intent and startActivity.
        Intent intent = new Intent((Activity)context, PhotoReportAddActivity_.class);
        ArrayList<String> list = new ArrayList<>();
        // The keys are copied into an ArrayList because putStringArrayListExtra needs that type; a
        // null list throws here.
        list.addAll(fileNameList);
        intent.putStringArrayListExtra("fileNameList", list);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Recursively builds a path from the top-level ancestor down, joined with ' > '; for project 5
     * named Floor 2 under project 3 named Building A with parent 0, the result is Building A >
     * Floor 2.
     */
    private String getAllProjectName(long projId) {
        String allProjectName = "";
        try {
            List<Project> projectList = DbUtils.getDbV2(context.getApplicationContext()).projectDao().findById(projId);
            if (projectList != null && projectList.size() > 0) {
                Project project = projectList.get(0);
                // Parent id 0 ends the recursion at a top-level project.
                if (project.getParentId() != 0) {
                    allProjectName = getAllProjectName(project.getParentId());
                    // The separator is added only when the ancestor path is not empty, so a
                    // missing parent row gives just this project's name.
                    if (!allProjectName.equals("")) {
                        allProjectName += " > ";
                    }
                }
                allProjectName += project.getName();
            }
        } catch (Exception ex) {
        }
        // An unknown project id or a query error gives an empty string, never null.
        return allProjectName;
    }

    /**
     * 递归取消给定项目的第一个子项目链的删除
     */
    private void cancelDeleteParentProject(ProjectDao projectDao, Project parentProject) {
        // Looks only at the first row returned for this parent.
        List<Project> projectList = projectDao.findByParentId(parentProject.getId());
        if (projectList != null && projectList.size() > 0) {
            Project project2 = projectList.get(0);
            // Stops at the first child that is not deleted; if the caller restores A, whose
            // children B and C are both deleted, this restores B and B's first-child chain while C
            // stays deleted.
            if (project2.getIsDel() == 1) {
                project2.setIsDel(0);
                project2.setUpdateDate(new Date());
                projectDao.updateProjects(project2);

                cancelDeleteParentProject(projectDao, project2);
            }
        }
    }

    @Override
    public void modifyMark(String fileName) {
        // Unlike the id-based callbacks, this keeps the part before the last '#' as a file path.
        int index = -1;
        index = fileName.lastIndexOf("#");
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }

        // Uses the held context rather than the application context, both for the database and for
        // launching the editor.
        List<Photo> photoList = DbUtils.getDbV2(context).photoDao().findByFileName(fileName);
        if(photoList != null && photoList.size() > 0){
            // The editor receives the stripped path as the fileName extra.
            Intent intent = new Intent(context, ModifyMarkActivity.class);
            intent.putExtra("fileName", fileName);
            context.startActivity(intent);
        }
        else{
            // When no record matches, a short toast is shown and no screen opens.
            Toast.makeText(context, "照片不存在", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isMarkModifyVisible(String fileName) {
        // Shows the mark-edit button when a source copy of the photo exists both as a record and
        // as a file, or when the photo has a non-empty markRect.
        boolean isVisible = false;
        int index = -1;
        index = fileName.lastIndexOf("#");
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }
        PhotoDao photoDao = DbUtils.getDbV2(context).photoDao();
        List<Photo> photoList = photoDao.findByFileName(fileName);
        if (photoList != null && photoList.size() > 0) {
            Photo photo = photoList.get(0);

            String fileName2 = fileName;
            // Derives the source file name by inserting _src before the last four characters,
            // which assumes a four-character extension: /a/p123.jpg becomes /a/p123_src.jpg, and a
            // name already ending in _src.jpg is checked against itself.
            if(!fileName2.endsWith("_src.jpg")){
                fileName2 = fileName;
                fileName2 = fileName2.substring(0, fileName2.length() - 4) + "_src" + fileName2.substring(fileName.length() - 4);
            }

            // 如果有src文件，显示按钮
            photoList = photoDao.findByFileName(fileName2);
            // Both a record and a file on disk are required for the source copy to count.
            if(photoList != null && photoList.size() > 0){
                File file = new File(fileName2);
                if(file.exists()){
                    isVisible = true;
                }
            }

            // Falls back to the stored markRect only when no source copy was found.
            if(!isVisible){
                String markRect = photo.getMarkRect();
                if(markRect != null && !markRect.equals("")){
                    isVisible = true;
                }
            }
        }
        return isVisible;
    }
}
