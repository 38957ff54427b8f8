/*
 * Extends AddPhotoPreviewFragment with a save mode that writes the marked image back over the
 * original file. newInstance parses the JSON parameter string, hands it to the inherited init and
 * keeps its originFileName. savePhoto(0) draws the mark, rewrites that JPEG, has the media scanner
 * rescan it, then updates the matching photo row using that row's stored location fields; any
 * other mode uses the inherited savePhoto.
 */
package com.quatevel.projphoto.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ImageUtil;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.List;

/**
 * One photo of the batch mark edit: the photo without its mark, shown and drawn with the selected
 * mark; saveMode 0 replaces the original photo and its row, 1 adds a new photo.
 */
public class ModifyMarkBatchPreviewFragment extends AddPhotoPreviewFragment {

    /**
     * Path of the photo being edited: both the file that is overwritten and the key used to find
     * its database row.
     */
    private String originFileName;

    public static ModifyMarkBatchPreviewFragment newInstance(Context context, String projId, String paramObjStr, String part, String notPart) {
        ModifyMarkBatchPreviewFragment fragment = new ModifyMarkBatchPreviewFragment();
        // paramObjStr must be a JSON object string; the same object also carries originFileName.
        JSONObject param = JSONObject.parseObject(paramObjStr);
        fragment.init(context, projId, param, part, notPart);
        fragment.originFileName = param.getString("originFileName");
        return fragment;
    }

    public void savePhoto(int saveMode) {
        // Any mode other than 0 falls back to the inherited save.
        if (saveMode != 0) {
            savePhoto();
            return;
        }
        // When drawMark returns null, nothing is written.
        Bitmap photo = drawMark();
        if (photo == null) {
            return;
        }
        try {
            // FileOutputStream truncates the original file, so the new image fully replaces it.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(originFileName));
            photo.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            // On a write failure nothing further runs: no rescan and no database update.
            return;
        }
        // Asks the media scanner to rescan the changed file so that other apps see the new image.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + originFileName)));
        List<Photo> photos = DbUtils.getDbV2(context).photoDao().findByFileName(originFileName);
        // With no matching row, the file is already rewritten but no row is updated.
        if (photos == null || photos.size() == 0) {
            return;
        }
        // Only the first match is used; its location, coordinates and uuid are carried over, while
        // the mark text and records come from this fragment.
        Photo p = photos.get(0);
        ImageUtil.updatePhoto2DbV3(context, projId, part, p.getPartTxt(), originFileName, originFileName, fileDate,
                p.getProvince(), p.getCity(), p.getDistrict(), p.getTown(), p.getStreet(), p.getStreetNum(), p.getAddr(),
                p.getAddrRef(), p.getLng(), p.getLat(), p.getAlt(), markRemark, markCustom, markCustom2, "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", projRecord, progressRecord, p.getOriginLng(), p.getOriginLat(),
                p.getUuid(), null);
    }
}
