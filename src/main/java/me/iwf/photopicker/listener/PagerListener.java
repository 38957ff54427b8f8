/*
 * Declares the callbacks a photo and video pager relies on. They cover counting, deleting,
 * cancelling, permanently deleting and moving photos and videos. They fetch project lists as
 * fastjson arrays, and read or update per-photo text fields keyed by photo id. Because the
 * interface extends Serializable, an implementation can travel as a Serializable extra in an
 * Intent or Bundle. Any fields it holds must then be serializable as well.
 */
package me.iwf.photopicker.listener;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

public interface PagerListener extends Serializable {
    /**
     * Ids change type between methods: canMove takes the project id as a String, while movePhoto
     * takes it as a long. Delete methods take photo ids as Strings, while canMove takes a long.
     * Callers convert between these forms.
     */
    boolean canMove(String projectId, long photoId, int move);
    boolean canMoveVideo(String projectId, long photoId, int move);

    int getTotalDeletePhoto();
    int getTotalDeleteVideo();
    /**
     * Single-id and list forms exist side by side, so an implementation must keep both overloads
     * consistent.
     */
    void deletePhoto(String photoId);
    void deletePhoto(List<String> selectedPhotoIds);
    void permanentDeletePhoto(String photoId);
    int getCurrentDeletePhoto();
    void cancelDeletePhoto();
    void cancelDeletePhoto(String photoId);
    void deleteVideo(List<String> selectedVideoIds);
    void permanentDeleteVideo(String videoId);
    int getCurrentDeleteVideo();
    void cancelDeleteVideo();
    void cancelDeleteVideo(String videoId);
    void movePhoto(String photoId, long projectId, int position);
    void moveVideo(String videoId, long projectId, int position);

    int getWorkMode();
    /**
     * Each list comes back as a JSONArray; only getSubProjectList is keyed, by the parent's long
     * id.
     */
    JSONArray getSubProjectList(long parentProjectId);
    JSONArray getParentProjectMyCreationList();
    JSONArray getParentProjectMyJoinList();
    JSONArray getParentProjectGroupVisibleList();
    JSONArray getParentProjectMyVisibleList();
    JSONArray getParentProjectAllVisibleList();
    JSONArray getParentProjectList();
    boolean getIsMyTeam();
    String getPartName();
    String getAllProject(String projectId);
    void modifyMark(String photoId);
    void photoReport(List<String> selectedPhotoIds);
    void downloadBigPhoto(String selectedUrl);
    void downloadPhoto(String selectedUrl);
    boolean isDownload(String selectedUrl);
    boolean isUpload(String selectedUrl);
    boolean isMarkModifyVisible(String selectedUrl);
    boolean isMapVisible(String selectedUrl);

    /**
     * Per-photo getters, each keyed by the String photo id and returning text.
     */
    String getPhotoDate(String photoId);
    String getPhotoLat(String photoId);
    String getPhotoLng(String photoId);
    String getPhotoAddr(String photoId);
    String getPhotoProject1Txt(String photoId);
    String getPhotoProject2Txt(String photoId);
    String getPhotoProject3Txt(String photoId);
    String getPhotoProject4Txt(String photoId);
    String getPhotoProject5Txt(String photoId);
    String getPhotoProject6Txt(String photoId);
    String getPhotoProject7Txt(String photoId);
    String getPhotoProject8Txt(String photoId);
    String getPhotoAlt(String photoId);


    /**
     * A second set of per-photo text getters with the same String-id key.
     */
    String getPhotoProjectTxt(String photoId);
    String getPhotoSubProjectTxt(String photoId);
    String getPhotoPartTxt(String photoId);
    String getPhotoCustomTxt1(String photoId);
    String getPhotoCustomTxt2(String photoId);
    String getPhotoCustomTxt3(String photoId);
    String getPhotoCustomTxt4(String photoId);
    String getPhotoCustomTxt5(String photoId);
    String getPhotoCustomTxt6(String photoId);
    String getPhotoCustomTxt7(String photoId);
    String getPhotoCustomTxt8(String photoId);
    String getPhotoCustomTxt9(String photoId);
    String getPhotoCustomTxt10(String photoId);
    void updatePhotoUpdateDate(String photoId);
    String getSearchMark(String photoId);
    void updateSearchMark(String photoId,String mark);
    void savePhotoUsePhotoInfo(String photoId,String photoJson);

    /**
     * These two take a file path rather than a photo id.
     */
    String getPhotoOriginLat(String path);
    String getPhotoOriginLng(String path);

}
