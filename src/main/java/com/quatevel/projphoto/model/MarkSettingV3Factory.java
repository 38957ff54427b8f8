/*
 * Keeps watermark templates (Mark rows) and per-project watermark settings (MarkSettingV3 rows) in
 * step with server JSON, with the local database and with image files on external storage. It also
 * works out which setting a project uses. A server payload enters through handleMarkSettingV3,
 * which ensures the referenced Mark exists via handleMark, downloads a logo when one is needed and
 * writes the setting in a transaction. handleMark and downloadMarkFile fetch every image a
 * template names through handleDownloadMarkFile. All downloads share one lazily built static OSS
 * client, a cached login token and static result flags that the download callbacks set. Each
 * setting holds show/pos values both as columns and as in-memory item objects, which
 * setMarkShowAndPos and getMarkShowAndPos copy in opposite directions.
 */
package com.quatevel.projphoto.model;

import android.content.Context;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.MarkCatDao;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.MarkTypeDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MarkSettingV3Factory {
    /**
     * Logger used by handleMark, downloadMarkFile and both download paths for download results and
     * failures; other failures in this class are printed to stdout or ignored.
     */
    public static Logger logger = LoggerFactory.getLogger(MarkSettingV3Factory.class);
    /**
     * Built lazily by whichever of handleDownloadMarkFile or handleMarkSettingV3 first needs it,
     * then reused by both; it is only assigned while null, so the credential provider chosen at
     * that first creation stays with the client for the rest of the process.
     */
    private static OSS oss;
    /**
     * Bucket that every object download in this class reads from; the object key is always the
     * bare file name with no directory prefix.
     */
    private static String bucketName = "projphoto2";
    /**
     * Endpoint handed to the OSS client when it is created; it is read only at that moment.
     */
    private static String endpoint = Constants.SERVER;
    /**
     * Written by the logo download callback in handleMarkSettingV3 and read right after the task
     * finishes; being static, it holds whatever the most recent call left there.
     */
    private static boolean downloadLogoSuccess = false;
    /**
     * Login token cached after the first successful admin login in handleDownloadMarkFile. While
     * it is null, every call that finds oss null tries the login again. The credential provider
     * built there reads this field each time it asks for temporary keys.
     */
    private static String token = null;
    /**
     * Result of the latest handleDownloadMarkFile call: cleared at entry, set true by the success
     * callback only after the file has been moved to its final path, and returned once the request
     * task has finished.
     */
    private static boolean handleResult = false;

    /**
     * Upgrade level given to settings created locally. It equals the highest threshold tested in
     * upgradeMarkSetting (202403042), so a row created with it skips both upgrade steps.
     */
    public static int lastVer = 202403042;

    /**
     * Upserts one Mark from a server JSON object keyed by its uuid, then fetches its preview, its
     * logo and every image its content layout names. Type and category references are resolved to
     * local ids by uuid and become 0 when absent or unknown locally. Any exception from the
     * database part is swallowed with no log, so callers that need the row must query for it
     * again, as handleMarkSettingV3 does.
     */
    public static void handleMark(Context context, JSONObject jsonObject){
        try {
            // Each DAO comes from getDbV2 given the application context rather than the caller's
            // context.
            MarkCatDao markCatDao = DbUtils.getDbV2(context.getApplicationContext()).markCatDao();
            MarkDao markDao = DbUtils.getDbV2(context.getApplicationContext()).markDao();
            MarkTypeDao markTypeDao = DbUtils.getDbV2(context.getApplicationContext()).markTypeDao();
            // Both ids stay 0 when the payload has no markType or markCat object or when its uuid
            // has no local row; 0 is then what gets stored on the mark.
            long markCatId = 0;
            long markTypeId = 0;
            // fastjson getString returns null for a missing key; the update branch below keeps the
            // stored value for a null string, while the insert branch stores the null.
            String name = jsonObject.getString("name");
            String content = jsonObject.getString("content");
            String itemSetting = jsonObject.getString("itemSetting");
            String uuid = jsonObject.getString("uuid");
            // getIntValue returns 0 for a missing or null key, so an absent numeric field reads as
            // 0 and, on an existing mark, replaces the stored value with 0.
            int ver = jsonObject.getIntValue("ver");
            int isDel = jsonObject.getIntValue("isDel");
            int pos = jsonObject.getIntValue("pos");
            int remark = jsonObject.getIntValue("remark");
            String previewFileName = jsonObject.getString("previewFileName");
            String logoFileName = jsonObject.getString("logoFileName");
            int isDefault = jsonObject.getIntValue("isDefault");
            int isOnline = jsonObject.getIntValue("isOnline");
            // Nested objects carry the referenced type and category; only their uuid is used, and
            // the rest of each object is ignored here.
            JSONObject markTypeObj = jsonObject.getJSONObject("markType");
            JSONObject markCatObj = jsonObject.getJSONObject("markCat");
            List<MarkType> markTypeList;
            // Only the first row with the matching uuid counts; the assignment inside the
            // condition fetches the list and guards against a null or empty result in one step.
            if (markTypeObj != null && (markTypeList = markTypeDao.findByUuid(markTypeObj.getString("uuid"))) != null && markTypeList.size() > 0){
                markTypeId = markTypeList.get(0).getId();
            }
            if (markCatObj != null){
                // Same first-match rule for the category; an unknown category uuid leaves
                // markCatId at 0.
                List<MarkCat> markCatList = markCatDao.findByUuid(markCatObj.getString("uuid"));
                if (markCatList != null && markCatList.size() > 0){
                    markCatId = markCatList.get(0).getId();
                }
            }
            List<Mark> markList;
            // An existing mark with this uuid is compared field by field and written only when
            // something differs, so re-syncing an unchanged payload leaves updateDate alone.
            if ((markList = markDao.findByUuid(uuid)) != null && markList.size() > 0){
                Mark mark = markList.get(0);
                boolean changed = false;
                // Strings are replaced only by a non-null payload value that differs; a stored
                // null is replaced by any non-null payload value, and a null payload value never
                // clears a stored one.
                if (name != null && (mark.getName() == null || !mark.getName().equals(name))){
                    mark.setName(name);
                    changed = true;
                }
                if (content != null && (mark.getContent() == null || !mark.getContent().equals(content))){
                    mark.setContent(content);
                    changed = true;
                }
                if (itemSetting != null && (mark.getItemSetting() == null || !mark.getItemSetting().equals(itemSetting))){
                    mark.setItemSetting(itemSetting);
                    changed = true;
                }
                // Integer fields have no absent state, so each one is compared and copied
                // unconditionally; for example a payload without pos turns a stored pos of 3 into
                // 0.
                if (mark.getPos() != pos){
                    mark.setPos(pos);
                    changed = true;
                }
                if (mark.getIsDel() != isDel){
                    mark.setIsDel(isDel);
                    changed = true;
                }
                if (mark.getVer() != ver){
                    mark.setVer(ver);
                    changed = true;
                }
                if (mark.getRemark() != remark){
                    mark.setRemark(remark);
                    changed = true;
                }
                if (previewFileName != null && (mark.getPreviewFileName() == null || !mark.getPreviewFileName().equals(previewFileName))){
                    mark.setPreviewFileName(previewFileName);
                    changed = true;
                }
                if (logoFileName != null && (mark.getLogoFileName() == null || !mark.getLogoFileName().equals(logoFileName))){
                    mark.setLogoFileName(logoFileName);
                    changed = true;
                }
                if (mark.getIsDefault() != isDefault){
                    mark.setIsDefault(isDefault);
                    changed = true;
                }
                if (mark.getIsOnline() != isOnline){
                    mark.setIsOnline(isOnline);
                    changed = true;
                }
                // Type and category ids are reassigned even when they resolved to 0, so a payload
                // lacking markType detaches an existing mark from its type.
                if (mark.getMarkTypeId() != markTypeId){
                    mark.setMarkTypeId(markTypeId);
                    changed = true;
                }
                if (mark.getMarkCatId() != markCatId){
                    mark.setMarkCatId(markCatId);
                    changed = true;
                }
                // updateDate moves only when at least one field changed; createDate is never
                // touched on this path.
                if (changed){
                    mark.setUpdateDate(new Date());
                    // Written with update, so the existing row keeps its id and uuid.
                    markDao.update(mark);
                }
            } else {
                // No local mark with this uuid: a new row is built from every payload value, nulls
                // included, with both dates set to now.
                Mark mark = new Mark();
                mark.setName(name);
                mark.setContent(content);
                mark.setUuid(uuid);
                mark.setIsDel(isDel);
                mark.setVer(ver);
                mark.setPos(pos);
                mark.setRemark(remark);
                mark.setPreviewFileName(previewFileName);
                mark.setLogoFileName(logoFileName);
                mark.setIsDefault(isDefault);
                mark.setIsOnline(isOnline);
                mark.setMarkTypeId(markTypeId);
                mark.setMarkCatId(markCatId);
                mark.setCreateDate(new Date());
                mark.setUpdateDate(new Date());
                mark.setItemSetting(itemSetting);
                // Inserted before the downloads below, so the row exists even if a later download
                // fails.
                markDao.insert(mark);
            }
            // Downloads run after the database write whether or not anything changed, so each sync
            // fetches the referenced files again; null or empty names are skipped.
            if (previewFileName != null && !previewFileName.equals("")){
                if (previewFileName.equals("mark_a8828cef-1a10-47be-a29a-730a5ec373a5.jpg")){
                    System.out.println("");
                }
                // Preview images go to the mark directory, logos (isLogo true) to its logo
                // subdirectory; each call blocks until its download has finished.
                handleDownloadMarkFile(context, previewFileName, false);
            }
            if (logoFileName != null && !logoFileName.equals("")){
                handleDownloadMarkFile(context, logoFileName, true);
            }

            // content holds a JSON array describing the layout, and downloadMarkFile collects the
            // image names inside it; a parse failure is logged and does not undo the mark write
            // above.
            if (content != null && !content.equals("")){
                try {
                    JSONArray jsonArray = JSONObject.parseArray(content);
                    downloadMarkFile(context, jsonArray);
                } catch (Exception e){
                    logger.error(e.toString());
                }
            }

        } catch (Exception e){

        }
    }

    /**
     * Walks a layout array and downloads every image it names, one blocking download at a time.
     * Items of type "img" name a file in content; items of type "ll" may carry a background image
     * and a nested content array, which is walked recursively; other types are ignored. A null
     * array returns at once.
     */
    public static void downloadMarkFile(Context context, JSONArray jsonArray){
        if (jsonArray == null){
            return;
        }
        try {
            // Items are handled in array order, and each download finishes before the next item is
            // read.
            for (int i = 0; i < jsonArray.size(); ++i){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String type = jsonObject.getString("type");
                // Switching on a null type throws; the catch below logs it and the rest of this
                // array level is skipped, while an exception raised inside a nested level ends
                // only that nested walk.
                switch (type){
                    case "img":
                        String fileName = jsonObject.getString("content");
                        // A value that begins with "{" or ends with "}" is not downloaded; for
                        // example "logo.png" is fetched while "{x}" is skipped.
                        if (fileName != null && !fileName.startsWith("{") && !fileName.endsWith("}")){
                            handleDownloadMarkFile(context, fileName, false);
                        }
                        break;
                    case "ll":
                        JSONObject background = jsonObject.getJSONObject("background");
                        if (background != null){
                            String backgroundType = background.getString("type");
                            // Only a background whose own type is "img" names a file; its content
                            // is passed on without a null or brace check.
                            if (backgroundType != null && backgroundType.equals("img")){
                                String backgroundFileName = background.getString("content");
                                handleDownloadMarkFile(context, backgroundFileName, false);
                            }
                        }
                        // Recursion handles "ll" groups nested to any depth, and each level has
                        // its own try, so a bad nested item stops only that level.
                        JSONArray content = jsonObject.getJSONArray("content");
                        if (content != null){
                            downloadMarkFile(context, content);
                        }
                        break;
                }
            }
        } catch (Exception e){
            // Logged with the stack trace; downloads already done for earlier items are kept.
            logger.error("downloadMarkFile", e);
        }
    }

    /**
     * 下载水印文件
     */
    public static boolean handleDownloadMarkFile(Context context, String downloadFileName, boolean isLogo){
        // Downloads one object from the bucket into the mark directory on shared external storage,
        // or into its logo subdirectory when isLogo is set. The bytes go first to a tmp directory
        // in the app's external files area and are then renamed into place. Returns true only when
        // the success callback finished the move. Returns false when a path leaves its directory,
        // no client could be built, the request failed or any step threw. The shared flag is
        // cleared first so that an earlier call's result cannot leak into this one.
        handleResult = false;
        try {
            // Files end up under <external storage>/ProjPhoto/mark, and logos under .../mark/logo;
            // the directory is created on demand.
            String downloadDirPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
            if (isLogo){
                downloadDirPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
            }
            File downloadDir = new File(downloadDirPath);
            if (!downloadDir.exists()){
                downloadDir.mkdirs();
            }
            // The final path joins the directory and the name as received, so a name holding
            // separators or ".." is checked below before anything is written.
            String downloadFilePath = downloadDirPath + File.separator + downloadFileName;

            // The cache file lives in the app-specific external files directory, so a partly
            // written download never appears under the mark directory.
            File tmpDir = new File(context.getExternalFilesDir(null), "tmp");
            if (!tmpDir.exists()){
                tmpDir.mkdirs();
            }
            String cachePath = tmpDir.getAbsolutePath() + File.separator + downloadFileName;

            // isInsideDir resolves both paths canonically; a name such as "../x.png" resolves
            // outside the mark directory, and the download is skipped with false. Both the final
            // path and the cache path must stay inside their directories.
            if (!isInsideDir(downloadDir, new File(downloadFilePath)) || !isInsideDir(tmpDir, new File(cachePath))){
                logger.info("mark download skipped:" + downloadFileName);
                return false;
            }

            if (downloadFileName.equals("mark_8a77c272-e75e-46a3-8160-72d3efa5ebf9.png")){
                System.out.println("");
            }

            GetObjectRequest request = new GetObjectRequest(bucketName, downloadFileName);
            // The client is built only once; later calls skip the login and credential setup
            // entirely.
            if (oss == null){
                // Login runs only while no token is cached; a failed login leaves token null, and
                // the next call that still finds oss null retries it.
                if (token == null){
                    // Admin login body with the fixed user name "app"; the password is encoded by
                    // MiscUtil before sending.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userName", "app");
                    jsonObject.put("password", MiscUtil.encode3DesSafe("PASSWORD_PLACEHOLDER"));

                    // Blocking POST to the cloud API; a null reply leaves token null.
                    String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/admin",JSON.toJSONString(jsonObject));
                    if(result != null){
                        jsonObject = JSONObject.parseObject(result);
                        // errCode 1 marks a successful reply, and the token is read from
                        // dataSource; any other code leaves token null, and no client is built.
                        if (jsonObject.getIntValue("errCode") == 1){
                            token = jsonObject.getJSONObject("dataSource").getString("token");
                        }
                    }
                }

                // Without a token oss stays null, so the request below is never sent and the
                // method returns false.
                if (token != null){

                    // The SDK asks this provider for temporary STS keys whenever it needs
                    // credentials. It fetches them from the cloud API's sts path, passing the
                    // cached login token. It returns null when the reply is missing, when errCode
                    // is not 1, or when an exception is thrown.
                    OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                        @Override
                        public OSSFederationToken getFederationToken() {
                            try {
                                // The static login token is read at each fetch, so a token cached
                                // later would be used by later fetches.
                                String stsResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts?token=" + token);
                                if (stsResult != null){
                                    JSONObject jsonObject = JSONObject.parseObject(stsResult);
                                    if (jsonObject.getIntValue("errCode") == 1) {
                                        JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                        String tempAk = dataSource.getString("AccessKeyId");
                                        String tempSk = dataSource.getString("AccessKeySecret");
                                        // This local token is the STS security token for OSS
                                        // requests; inside this block it shadows the static login
                                        // token.
                                        String token = dataSource.getString("SecurityToken");
                                        String expirationTime = dataSource.getString("Expiration");
                                        // The expiration string lets the SDK decide when to call
                                        // the provider again.
                                        return new OSSFederationToken(tempAk, tempSk, token, expirationTime);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };

                    // The first successful creation fixes this provider for every later download,
                    // including the logo downloads in handleMarkSettingV3.
                    oss = new OSSClient(context, endpoint, credentialProvider);
                }
            }

            // oss is still null only when login failed, and handleResult then stays false.
            if (oss != null){
                // waitUntilFinished below blocks this thread until the task is done, so
                // handleResult is read only after the callback has run.
                oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        // 请求成功
                        int statusCode = result.getStatusCode();
                        // Any status other than 200 writes nothing and leaves handleResult false.
                        if (statusCode != 200) {
                            return;
                        }
                        try {
                            long contentLength = result.getContentLength();
                            // The whole object is read into memory, with the buffer sized by
                            // casting the content length to int.
                            int tmpLength = (int) contentLength;
                            byte[] buffer = new byte[tmpLength];
                            int len = 0;
                            int readPos = 0;
                            InputStream inputStream = result.getObjectContent();
                            // Reads until the stream ends or the buffer is full: with 5000 bytes,
                            // reads of 4096 and 904 fill it, then a read of length 0 returns 0 and
                            // the loop stops.
                            while ((len = inputStream.read(buffer, readPos, (tmpLength - readPos))) > 0) {
                                readPos += len;
                            }

                            // Written to the cache path first; the rename below then places the
                            // complete file at the final path.
                            FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                            fileOutputStream.write(buffer);
                            fileOutputStream.close();

                            File cacheFile = new File(cachePath);
                            // The final file appears only after the full buffer has been written,
                            // and handleResult becomes true only after this step.
                            cacheFile.renameTo(new File(downloadFilePath));
                            logger.info("mark download success:" + downloadFileName);
                            handleResult = true;
                        } catch (Exception e) {
                            logger.error("", e);
                        }
                    }
                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException,  ServiceException serviceException) {
                        System.out.println("");
                        // A client or server failure only logs the name; handleResult stays false.
                        logger.info("mark download fail:" + downloadFileName);
                    }
                }).waitUntilFinished(); // 等待请求完成
            }
        } catch (Exception e){
            // Covers path resolution, login and client setup; the result stays false.
            logger.error(e.toString());
        }

        // Reads the shared flag, which holds this call's outcome because the flag was cleared at
        // entry and the task was awaited.
        return handleResult;
    }

    /**
     * 处理水印
     */
    public static boolean handleMarkSettingV3(Context context, JSONObject jsonObject, Project project) {
        // Stores the watermark setting that a server payload describes for one project. The
        // payload's mark object decides which Mark the setting belongs to, and that Mark is
        // inserted through handleMark when missing. The row is keyed by project and mark: an
        // existing row is overwritten field by field, otherwise a new one is built. When a logo
        // must come from the bucket, the row is saved only if that download succeeds. Returns true
        // only when the row was written; any exception, a null project included, ends with false.
        boolean result = false;
        try {
            // Both DAOs come from the same database whose transaction is used at the end.
            MarkDao markDao = DbUtils.getDbV2(context).markDao();
            MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(context).markSettingV3Dao();
            // Every numeric field is read with getIntValue, so an absent key becomes 0 and
            // overwrites the stored value of an existing row; payloads have to carry the full
            // setting rather than a diff.
            int markSwitch = jsonObject.getIntValue("markSwitch");
            int weatherSwitch = jsonObject.getIntValue("weatherSwitch");
            int addrSwitch = jsonObject.getIntValue("addrSwitch");
            int projSwitch1 = jsonObject.getIntValue("projSwitch1");
            int projSwitch2 = jsonObject.getIntValue("projSwitch2");
            int projSwitch3 = jsonObject.getIntValue("projSwitch3");
            int projSwitch4 = jsonObject.getIntValue("projSwitch4");
            int projSwitch5 = jsonObject.getIntValue("projSwitch5");
            int projSwitch6 = jsonObject.getIntValue("projSwitch6");
            int projSwitch7 = jsonObject.getIntValue("projSwitch7");
            int projSwitch8 = jsonObject.getIntValue("projSwitch8");
            int projSwitch = jsonObject.getIntValue("projSwitch");
            int subProjSwitch = jsonObject.getIntValue("subProjSwitch");
            int datetimeSwitch = jsonObject.getIntValue("datetimeSwitch");
            int datetimeSwitch2 = jsonObject.getIntValue("datetimeSwitch2");
            int datetimeSwitch3 = jsonObject.getIntValue("datetimeSwitch3");
            int markColor = jsonObject.getIntValue("markColor");
            int fontSize = jsonObject.getIntValue("fontSize");
            int latLngSwitch = jsonObject.getIntValue("latLngSwitch");
            int altSwitch = jsonObject.getIntValue("altSwitch");
            int addrRefSwitch = jsonObject.getIntValue("addrRefSwitch");
            int imeiSwitch = jsonObject.getIntValue("imeiSwitch");
            // String fields are null when absent and are written as null, unlike handleMark, which
            // keeps stored strings when the payload has none.
            String customTxt1 = jsonObject.getString("customTxt1");
            String customTxt2 = jsonObject.getString("customTxt2");
            String customTxt3 = jsonObject.getString("customTxt3");
            String customTxt4 = jsonObject.getString("customTxt4");
            String customTxt5 = jsonObject.getString("customTxt5");
            String customTxt6 = jsonObject.getString("customTxt6");
            String customTxt7 = jsonObject.getString("customTxt7");
            String customTxt8 = jsonObject.getString("customTxt8");
            String customTxt9 = jsonObject.getString("customTxt9");
            String customTxt10 = jsonObject.getString("customTxt10");
            // Placement, background and format codes, stored as given with no range checks.
            int markPos = jsonObject.getIntValue("markPos");
            int markPosVertical = jsonObject.getIntValue("markPosVertical");
            int markTransparent  = jsonObject.getIntValue("markTransparent");
            int markBgColor = jsonObject.getIntValue("markBgColor");
            int latLngFormat = jsonObject.getIntValue("latLngFormat");
            int datetimeFormat = jsonObject.getIntValue("datetimeFormat");
            int datetimeFormat2 = jsonObject.getIntValue("datetimeFormat2");
            int datetimeFormat3 = jsonObject.getIntValue("datetimeFormat3");
            int addrFormat = jsonObject.getIntValue("addrFormat");

            // On/off values for the ten custom text lines; their titles and texts arrive in
            // separate keys.
            int custom1Switch = jsonObject.getIntValue("custom1Switch");
            int custom2Switch = jsonObject.getIntValue("custom2Switch");
            int custom3Switch = jsonObject.getIntValue("custom3Switch");
            int custom4Switch = jsonObject.getIntValue("custom4Switch");
            int custom5Switch = jsonObject.getIntValue("custom5Switch");
            int custom6Switch = jsonObject.getIntValue("custom6Switch");
            int custom7Switch = jsonObject.getIntValue("custom7Switch");
            int custom8Switch = jsonObject.getIntValue("custom8Switch");
            int custom9Switch = jsonObject.getIntValue("custom9Switch");
            int custom10Switch = jsonObject.getIntValue("custom10Switch");

            // Title and text pairs for the eight numbered project lines plus the main project and
            // sub project lines.
            String proj1Title = jsonObject.getString("proj1Title");
            String proj1Txt = jsonObject.getString("proj1Txt");
            String proj2Title = jsonObject.getString("proj2Title");
            String proj2Txt = jsonObject.getString("proj2Txt");
            String proj3Title = jsonObject.getString("proj3Title");
            String proj3Txt = jsonObject.getString("proj3Txt");
            String proj4Title = jsonObject.getString("proj4Title");
            String proj4Txt = jsonObject.getString("proj4Txt");
            String proj5Title = jsonObject.getString("proj5Title");
            String proj5Txt = jsonObject.getString("proj5Txt");
            String proj6Title = jsonObject.getString("proj6Title");
            String proj6Txt = jsonObject.getString("proj6Txt");
            String proj7Title = jsonObject.getString("proj7Title");
            String proj7Txt = jsonObject.getString("proj7Txt");
            String proj8Title = jsonObject.getString("proj8Title");
            String proj8Txt = jsonObject.getString("proj8Txt");
            String projTitle = jsonObject.getString("projTitle");
            String subProjTitle = jsonObject.getString("subProjTitle");
            String projTxt = jsonObject.getString("projTxt");
            String subProjTxt = jsonObject.getString("subProjTxt");
            // Style and title bar values; colours arrive here as integers, and free-form colour
            // strings come later in the custom colour fields.
            int angleSwitch = jsonObject.getIntValue("angleSwitch");
            int markStyle = jsonObject.getIntValue("markStyle");
            String standardMarkTitle = jsonObject.getString("standardMarkTitle");
            int titleAlpha = jsonObject.getIntValue("titleAlpha");
            int standardMarkTitleBgColor = jsonObject.getIntValue("standardMarkTitleBgColor");
            int standardMarkTitleColor = jsonObject.getIntValue("standardMarkTitleColor");
            int standardMarkTitleSwitch = jsonObject.getIntValue("standardMarkTitleSwitch");
            String customTitle1 = jsonObject.getString("customTitle1");
            String customTitle2 = jsonObject.getString("customTitle2");
            String customTitle3 = jsonObject.getString("customTitle3");
            String customTitle4 = jsonObject.getString("customTitle4");
            String customTitle5 = jsonObject.getString("customTitle5");
            String customTitle6 = jsonObject.getString("customTitle6");
            String customTitle7 = jsonObject.getString("customTitle7");
            String customTitle8 = jsonObject.getString("customTitle8");
            String customTitle9 = jsonObject.getString("customTitle9");
            String customTitle10 = jsonObject.getString("customTitle10");
            // Show/pos pairs for each line, stored as received; whether upgradeMarkSetting later
            // rescales them depends on the localUpgradeVer read below.
            int weatherShow = jsonObject.getIntValue("weatherShow");
            int weatherPos = jsonObject.getIntValue("weatherPos");
            int latLngShow = jsonObject.getIntValue("latLngShow");
            int latLngPos = jsonObject.getIntValue("latLngPos");
            int altShow = jsonObject.getIntValue("altShow");
            int altPos = jsonObject.getIntValue("altPos");
            int imeiShow = jsonObject.getIntValue("imeiShow");
            int imeiPos = jsonObject.getIntValue("imeiPos");
            int addrShow = jsonObject.getIntValue("addrShow");
            int addrPos = jsonObject.getIntValue("addrPos");
            int addrRefShow = jsonObject.getIntValue("addrRefShow");
            int addrRefPos = jsonObject.getIntValue("addrRefPos");
            int proj1Show = jsonObject.getIntValue("proj1Show");
            int proj1Pos = jsonObject.getIntValue("proj1Pos");
            int proj2Show = jsonObject.getIntValue("proj2Show");
            int proj2Pos = jsonObject.getIntValue("proj2Pos");
            int proj3Show = jsonObject.getIntValue("proj3Show");
            int proj3Pos = jsonObject.getIntValue("proj3Pos");
            int proj4Show = jsonObject.getIntValue("proj4Show");
            int proj4Pos = jsonObject.getIntValue("proj4Pos");
            int proj5Show = jsonObject.getIntValue("proj5Show");
            int proj5Pos = jsonObject.getIntValue("proj5Pos");
            int proj6Show = jsonObject.getIntValue("proj6Show");
            int proj6Pos = jsonObject.getIntValue("proj6Pos");
            int proj7Show = jsonObject.getIntValue("proj7Show");
            int proj7Pos = jsonObject.getIntValue("proj7Pos");
            int proj8Show = jsonObject.getIntValue("proj8Show");
            int proj8Pos = jsonObject.getIntValue("proj8Pos");
            int projShow = jsonObject.getIntValue("projShow");
            int projPos = jsonObject.getIntValue("projPos");
            int subProjShow = jsonObject.getIntValue("subProjShow");
            int subProjPos = jsonObject.getIntValue("subProjPos");
            int datetimeShow = jsonObject.getIntValue("datetimeShow");
            int datetimePos = jsonObject.getIntValue("datetimePos");
            int datetimeShow2 = jsonObject.getIntValue("datetimeShow2");
            int datetimePos2 = jsonObject.getIntValue("datetimePos2");
            int datetimeShow3 = jsonObject.getIntValue("datetimeShow3");
            int datetimePos3 = jsonObject.getIntValue("datetimePos3");
            int custom1Show = jsonObject.getIntValue("custom1Show");
            int custom1Pos = jsonObject.getIntValue("custom1Pos");
            int custom2Show = jsonObject.getIntValue("custom2Show");
            int custom2Pos = jsonObject.getIntValue("custom2Pos");
            int custom3Show = jsonObject.getIntValue("custom3Show");
            int custom3Pos = jsonObject.getIntValue("custom3Pos");
            int custom4Show = jsonObject.getIntValue("custom4Show");
            int custom4Pos = jsonObject.getIntValue("custom4Pos");
            int custom5Show = jsonObject.getIntValue("custom5Show");
            int custom5Pos = jsonObject.getIntValue("custom5Pos");
            int custom6Show = jsonObject.getIntValue("custom6Show");
            int custom6Pos = jsonObject.getIntValue("custom6Pos");
            int custom7Show = jsonObject.getIntValue("custom7Show");
            int custom7Pos = jsonObject.getIntValue("custom7Pos");
            int custom8Show = jsonObject.getIntValue("custom8Show");
            int custom8Pos = jsonObject.getIntValue("custom8Pos");
            int custom9Show = jsonObject.getIntValue("custom9Show");
            int custom9Pos = jsonObject.getIntValue("custom9Pos");
            int custom10Show = jsonObject.getIntValue("custom10Show");
            int custom10Pos = jsonObject.getIntValue("custom10Pos");
            int angleShow = jsonObject.getIntValue("angleShow");
            int anglePos = jsonObject.getIntValue("anglePos");

            // Project end date line: show, position, switch, format, title and content.
            int projectEndDateShow = jsonObject.getIntValue("projectEndDateShow");
            int projectEndDatePos = jsonObject.getIntValue("projectEndDatePos");
            int projectEndDateSwitch = jsonObject.getIntValue("projectEndDateSwitch");
            int projectEndDateFormat = jsonObject.getIntValue("projectEndDateFormat");
            String projectEndDateTitle = jsonObject.getString("projectEndDateTitle");
            String projectEndDateContent = jsonObject.getString("projectEndDateContent");
            // isSelect is the payload's choice for this row; every other row of the project is
            // deselected anyway in the transaction below.
            int isSelect = jsonObject.getIntValue("isSelect");
            int hasLogo = jsonObject.getIntValue("hasLogo");
            String logoFileName = jsonObject.getString("logoFileName");
            int logoVer = jsonObject.getIntValue("logoVer");
            int logo = jsonObject.getIntValue("logo");
            int logoSize = jsonObject.getIntValue("logoSize");
            int hasTitle = jsonObject.getIntValue("hasTitle");
            int titleOnOff = jsonObject.getIntValue("titleOnOff");
            int canSort = jsonObject.getIntValue("canSort");
            int bgMarkMode = jsonObject.getIntValue("bgMarkMode");
            int bgMark = jsonObject.getIntValue("bgMark");
            int baby = jsonObject.getIntValue("baby");
            int titleDay = jsonObject.getIntValue("titleDay");
            int titleTwo = jsonObject.getIntValue("titleTwo");
            // The setting's own uuid, separate from the mark uuid read below; it is also what the
            // logo download log lines print.
            String uuid = jsonObject.getString("uuid");
            int titleLeftAlign = jsonObject.getIntValue("titleLeftAlign");
            int latLngFormat2 = jsonObject.getIntValue("latLngFormat2");
            int weatherFormat = jsonObject.getIntValue("weatherFormat");
            int angleFormat = jsonObject.getIntValue("angleFormat");
            int hasFooter = jsonObject.getIntValue("hasFooter");
            int footerNum = jsonObject.getIntValue("footerNum");
            int markWidth = jsonObject.getIntValue("markWidth");
            String titleTxtColorCustom = jsonObject.getString("titleTxtColorCustom");
            String titleBgColorCustom = jsonObject.getString("titleBgColorCustom");
            String txtColorCustom = jsonObject.getString("txtColorCustom");
            String bgColorCustom = jsonObject.getString("bgColorCustom");
            int qrcode = jsonObject.getIntValue("qrcode");
            int isPoiLock = jsonObject.getIntValue("isPoiLock");
            String poiName = jsonObject.getString("poiName");
            String poiAddr = jsonObject.getString("poiAddr");
            int realTime = jsonObject.getIntValue("realTime");
            // Version fields are taken as they come; a payload without localUpgradeVer stores 0,
            // so both upgradeMarkSetting steps run when this row is later loaded as the selected
            // setting.
            int ver = jsonObject.getIntValue("ver");
            int localUpgradeVer = jsonObject.getIntValue("localUpgradeVer");
            int logicalVer = jsonObject.getIntValue("logicalVer");

            // A payload without a mark object cannot be tied to a template and is rejected before
            // anything is written.
            JSONObject markObj = jsonObject.getJSONObject("mark");
            if (markObj == null){
                return false;
            }
            String markUuid = markObj.getString("uuid");
            Mark mark = null;
            List<Mark> markList;
            // First lookup of the referenced mark by uuid in the local table.
            if ((markList = markDao.findByUuid(markUuid)) != null && markList.size() > 0){
                mark = markList.get(0);
            }

            // Unknown mark: handleMark inserts it from the embedded object and downloads its
            // files. Because handleMark swallows its own errors, the table is queried again rather
            // than trusting the call.
            if (mark == null){
                handleMark(context, markObj);
            }
            if ((markList = markDao.findByUuid(markUuid)) != null && markList.size() > 0){
                mark = markList.get(0);
            }
            // Still missing after handleMark means its insert failed; nothing is written and false
            // is returned.
            if (mark == null){
                return false;
            }

            List<MarkSettingV3> markSettingV3List;
            MarkSettingV3 markSettingV3;
            boolean hasExists = false;
            // One row per project and mark pair is expected; if several exist only the first is
            // updated.
            if ((markSettingV3List = markSettingV3Dao.findByProjIdAndMarkId(project.getId(), mark.getId())) != null && markSettingV3List.size() > 0){
                markSettingV3 = markSettingV3List.get(0);
                hasExists = true;
            } else {
                // New row: the version defaults set here are replaced by the payload values
                // further down, and the ids tie the row to this project and mark.
                markSettingV3 = new MarkSettingV3();
                markSettingV3.setLogicalVer(1);
                markSettingV3.setLocalUpgradeVer(lastVer);
                markSettingV3.setProjId(project.getId());
                markSettingV3.setMarkId(mark.getId());
            }

            // From here on every payload value is copied onto the row under the entity's names,
            // for example addrSwitch goes to location and subProjSwitch to progress.
            markSettingV3.setMark(markSwitch);
            markSettingV3.setWeather(weatherSwitch);
            markSettingV3.setLocation(addrSwitch);
            markSettingV3.setProject1(projSwitch1);
            markSettingV3.setProject2(projSwitch2);
            markSettingV3.setProject3(projSwitch3);
            markSettingV3.setProject4(projSwitch4);
            markSettingV3.setProject5(projSwitch5);
            markSettingV3.setProject6(projSwitch6);
            markSettingV3.setProject7(projSwitch7);
            markSettingV3.setProject8(projSwitch8);
            // projSwitch maps to project and subProjSwitch to progress; the same pairing holds for
            // the titles and texts below.
            markSettingV3.setProject(projSwitch);
            markSettingV3.setProgress(subProjSwitch);
            markSettingV3.setDatetime(datetimeSwitch);
            markSettingV3.setDatetime2(datetimeSwitch2);
            markSettingV3.setDatetime3(datetimeSwitch3);
            markSettingV3.setMarkColor(markColor);
            markSettingV3.setFontSize(fontSize);
            markSettingV3.setLatLng(latLngSwitch);
            markSettingV3.setAltitude(altSwitch);
            markSettingV3.setLocRef(addrRefSwitch);
            markSettingV3.setImei(imeiSwitch);
            // The ten custom texts land in myMarkName through myMarkName10, the first one without
            // a numeric suffix.
            markSettingV3.setMyMarkName(customTxt1);
            markSettingV3.setMyMarkName2(customTxt2);
            markSettingV3.setMyMarkName3(customTxt3);
            markSettingV3.setMyMarkName4(customTxt4);
            markSettingV3.setMyMarkName5(customTxt5);
            markSettingV3.setMyMarkName6(customTxt6);
            markSettingV3.setMyMarkName7(customTxt7);
            markSettingV3.setMyMarkName8(customTxt8);
            markSettingV3.setMyMarkName9(customTxt9);
            markSettingV3.setMyMarkName10(customTxt10);

            // markTransparent is stored through setBg and markBgColor through setBgColor.
            markSettingV3.setPos(markPos);
            markSettingV3.setPosVertical(markPosVertical);
            markSettingV3.setBg(markTransparent);
            markSettingV3.setBgColor(markBgColor);
            markSettingV3.setLatLngFormat(latLngFormat);
            markSettingV3.setDateFormat(datetimeFormat);
            markSettingV3.setDateFormat2(datetimeFormat2);
            markSettingV3.setDateFormat3(datetimeFormat3);
            // The payload's addrFormat is stored as the address format.
            markSettingV3.setAddressFormat(addrFormat);

            markSettingV3.setCustom1(custom1Switch);
            markSettingV3.setCustom2(custom2Switch);
            markSettingV3.setCustom3(custom3Switch);
            markSettingV3.setCustom4(custom4Switch);
            markSettingV3.setCustom5(custom5Switch);
            markSettingV3.setCustom6(custom6Switch);
            markSettingV3.setCustom7(custom7Switch);
            markSettingV3.setCustom8(custom8Switch);
            markSettingV3.setCustom9(custom9Switch);
            markSettingV3.setCustom10(custom10Switch);

            // Project line titles go to the ...Name setters and texts to the ...Content setters;
            // the sub project pair goes to progressName and progressContent.
            markSettingV3.setProject1Name(proj1Title);
            markSettingV3.setProject1Content(proj1Txt);
            markSettingV3.setProject2Name(proj2Title);
            markSettingV3.setProject2Content(proj2Txt);
            markSettingV3.setProject3Name(proj3Title);
            markSettingV3.setProject3Content(proj3Txt);
            markSettingV3.setProject4Name(proj4Title);
            markSettingV3.setProject4Content(proj4Txt);
            markSettingV3.setProject5Name(proj5Title);
            markSettingV3.setProject5Content(proj5Txt);
            markSettingV3.setProject6Name(proj6Title);
            markSettingV3.setProject6Content(proj6Txt);
            markSettingV3.setProject7Name(proj7Title);
            markSettingV3.setProject7Content(proj7Txt);
            markSettingV3.setProject8Name(proj8Title);
            markSettingV3.setProject8Content(proj8Txt);
            markSettingV3.setProjectName(projTitle);
            markSettingV3.setProgressName(subProjTitle);
            markSettingV3.setProjectContent(projTxt);
            markSettingV3.setProgressContent(subProjTxt);
            // angleSwitch is the angle line's on/off column; its show/pos pair comes later.
            markSettingV3.setAngle(angleSwitch);
            markSettingV3.setStyle(markStyle);
            markSettingV3.setStandardMarkTitle(standardMarkTitle);
            markSettingV3.setTitleAlpha(titleAlpha);
            markSettingV3.setStandardMarkTitleBg(standardMarkTitleBgColor);
            markSettingV3.setStandardMarkTitleColor(standardMarkTitleColor);
            markSettingV3.setStandardMarkTitleSwitch(standardMarkTitleSwitch);

            // Custom titles, kept apart from the texts set earlier.
            markSettingV3.setCustomTitle1(customTitle1);
            markSettingV3.setCustomTitle2(customTitle2);
            markSettingV3.setCustomTitle3(customTitle3);
            markSettingV3.setCustomTitle4(customTitle4);
            markSettingV3.setCustomTitle5(customTitle5);
            markSettingV3.setCustomTitle6(customTitle6);
            markSettingV3.setCustomTitle7(customTitle7);
            markSettingV3.setCustomTitle8(customTitle8);
            markSettingV3.setCustomTitle9(customTitle9);
            markSettingV3.setCustomTitle10(customTitle10);

            // Only the show/pos columns are written; the item objects of this instance are
            // untouched. Because this method writes through the DAO rather than save(),
            // getMarkShowAndPos never overwrites these columns with the items.
            markSettingV3.setWeatherShow(weatherShow);
            markSettingV3.setWeatherPos(weatherPos);
            markSettingV3.setLatLngShow(latLngShow);
            markSettingV3.setLatLngPos(latLngPos);
            markSettingV3.setAltShow(altShow);
            markSettingV3.setAltPos(altPos);
            markSettingV3.setAddrShow(addrShow);
            markSettingV3.setAddrPos(addrPos);
            markSettingV3.setAddrRefShow(addrRefShow);
            markSettingV3.setAddrRefPos(addrRefPos);
            markSettingV3.setProj1Show(proj1Show);
            markSettingV3.setProj1Pos(proj1Pos);
            markSettingV3.setProj2Show(proj2Show);
            markSettingV3.setProj2Pos(proj2Pos);
            markSettingV3.setProj3Show(proj3Show);
            markSettingV3.setProj3Pos(proj3Pos);
            markSettingV3.setProj4Show(proj4Show);
            markSettingV3.setProj4Pos(proj4Pos);
            markSettingV3.setProj5Show(proj5Show);
            markSettingV3.setProj5Pos(proj5Pos);
            markSettingV3.setProj6Show(proj6Show);
            markSettingV3.setProj6Pos(proj6Pos);
            markSettingV3.setProj7Show(proj7Show);
            markSettingV3.setProj7Pos(proj7Pos);
            markSettingV3.setProj8Show(proj8Show);
            markSettingV3.setProj8Pos(proj8Pos);
            markSettingV3.setProjShow(projShow);
            markSettingV3.setProjPos(projPos);
            markSettingV3.setSubProjShow(subProjShow);
            markSettingV3.setSubProjPos(subProjPos);
            markSettingV3.setDatetimeShow(datetimeShow);
            markSettingV3.setDatetimePos(datetimePos);
            markSettingV3.setDatetime2Show(datetimeShow2);
            markSettingV3.setDatetime2Pos(datetimePos2);
            markSettingV3.setDatetime3Show(datetimeShow3);
            markSettingV3.setDatetime3Pos(datetimePos3);
            markSettingV3.setCustom1Show(custom1Show);
            markSettingV3.setCustom1Pos(custom1Pos);
            markSettingV3.setCustom2Show(custom2Show);
            markSettingV3.setCustom2Pos(custom2Pos);
            markSettingV3.setCustom3Show(custom3Show);
            markSettingV3.setCustom3Pos(custom3Pos);
            markSettingV3.setCustom4Show(custom4Show);
            markSettingV3.setCustom4Pos(custom4Pos);
            markSettingV3.setCustom5Show(custom5Show);
            markSettingV3.setCustom5Pos(custom5Pos);
            markSettingV3.setCustom6Show(custom6Show);
            markSettingV3.setCustom6Pos(custom6Pos);
            markSettingV3.setCustom7Show(custom7Show);
            markSettingV3.setCustom7Pos(custom7Pos);
            markSettingV3.setCustom8Show(custom8Show);
            markSettingV3.setCustom8Pos(custom8Pos);
            markSettingV3.setCustom9Show(custom9Show);
            markSettingV3.setCustom9Pos(custom9Pos);
            markSettingV3.setCustom10Show(custom10Show);
            markSettingV3.setCustom10Pos(custom10Pos);
            markSettingV3.setAngleShow(angleShow);
            markSettingV3.setAnglePos(anglePos);
            markSettingV3.setImeiShow(imeiShow);
            markSettingV3.setImeiPos(imeiPos);

            markSettingV3.setProjectEndDateShow(projectEndDateShow);
            markSettingV3.setProjectEndDatePos(projectEndDatePos);
            // projectEndDateSwitch is stored as the projectEndDate on/off column.
            markSettingV3.setProjectEndDate(projectEndDateSwitch);
            markSettingV3.setProjectEndDateFormat(projectEndDateFormat);
            markSettingV3.setProjectEndDateTitle(projectEndDateTitle);
            markSettingV3.setProjectEndDateContent(projectEndDateContent);

            // The project's other rows are deselected before this one is written with the
            // payload's isSelect.
            markSettingV3.setIsSelect(isSelect);
            markSettingV3.setHasLogo(hasLogo);
            // A logo named in the payload is set directly, and isLogoOnline keeps the value the
            // row already had, so for an existing row the download decision below depends on its
            // stored flag.
            if (logoFileName != null && !logoFileName.equals("")){
                markSettingV3.setLogoFileName(logoFileName);
            } else {
                // No logo in the payload: fall back to the mark's logo and flag it online (1),
                // which keeps the logo download below from running. logoFileName is reassigned so
                // that check sees this name.
                logoFileName = mark.getLogoFileName();
                if (logoFileName != null && !logoFileName.equals("")){
                    markSettingV3.setLogoFileName(logoFileName);
                    markSettingV3.setIsLogoOnline(1);
                }
            }
            // Logo display values are copied even when no logo file name was found.
            markSettingV3.setLogoVer(logoVer);
            markSettingV3.setLogo(logo);
            markSettingV3.setLogoSize(logoSize);
            markSettingV3.setHasTitle(hasTitle);
            markSettingV3.setTitleOnOff(titleOnOff);
            markSettingV3.setCanSort(canSort);
            markSettingV3.setBgMarkMode(bgMarkMode);
            markSettingV3.setBgMark(bgMark);
            markSettingV3.setBaby(baby);
            markSettingV3.setTitleDay(titleDay);
            markSettingV3.setTitleTwo(titleTwo);
            // The setting uuid is overwritten with the payload value, which is null when the key
            // is absent.
            markSettingV3.setUuid(uuid);
            markSettingV3.setTitleLeftAlign(titleLeftAlign);
            markSettingV3.setLatLngFormat2(latLngFormat2);
            markSettingV3.setWeatherFormat(weatherFormat);
            markSettingV3.setAngleFormat(angleFormat);

            // Footer, width and the custom colour strings, stored as given.
            markSettingV3.setHasFooter(hasFooter);
            markSettingV3.setFooterNum(footerNum);
            markSettingV3.setMarkWidth(markWidth);
            markSettingV3.setTitleBgCustom(titleBgColorCustom);
            markSettingV3.setTitleTxtCustom(titleTxtColorCustom);
            markSettingV3.setTxtCustom(txtColorCustom);
            markSettingV3.setBgCustom(bgColorCustom);
            markSettingV3.setQrcode(qrcode);

            // Point-of-interest lock and real-time values, stored as received.
            markSettingV3.setIsPoiLock(isPoiLock);
            markSettingV3.setPoiName(poiName);
            markSettingV3.setPoiAddr(poiAddr);
            markSettingV3.setRealTime(realTime);
            // ver, localUpgradeVer and logicalVer all come straight from the payload, replacing
            // the defaults given to a new row.
            markSettingV3.setVer(ver);
            markSettingV3.setLocalUpgradeVer(localUpgradeVer);
            markSettingV3.setLogicalVer(logicalVer);
            // latLngFormat3 is written only when present, so a payload lacking it keeps the row's
            // value instead of resetting it to 0.
            if (jsonObject.containsKey("latLngFormat3")){
                int latLngFormat3 = jsonObject.getIntValue("latLngFormat3");
                markSettingV3.setLatLngFormat3(latLngFormat3);
            }
            // Rows from the server are flagged as uploaded, and so is the logo; save() resets
            // isUpload to 0 for later local edits.
            markSettingV3.setIsUpload(1);
            markSettingV3.setIsLogoUpload(1);

            // Reset the shared flag so that a success left by an earlier call cannot let this one
            // save without its logo.
            downloadLogoSuccess = false;
            boolean needDownloadLogo = false;
            // A download is needed when a logo name is known and the row's online flag is 0; for
            // example payload logo "a.png" on such a row is downloaded, while the mark fallback
            // above sets the flag and skips it.
            if (logoFileName != null && !logoFileName.equals("") && markSettingV3.getIsLogoOnline() == 0){
                needDownloadLogo = true;
            }
            // No download needed counts as success, so the row is still written.
            if (!needDownloadLogo){
                downloadLogoSuccess = true;
            }

            if (needDownloadLogo){

                // 获得要下载的文件名的路径
                GetObjectRequest logoGet = new GetObjectRequest(bucketName, logoFileName);
                // With no client yet, this path builds one whose provider fetches STS keys from
                // the cloud API without the login token. Whichever path builds the client first
                // fixes its provider for all later downloads.
                if (oss == null){
                    OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                        @Override
                        public OSSFederationToken getFederationToken() {
                            try {
                                // The provider picks a branch by comparing the app version code
                                // with 1030001; in each branch an errCode 1 reply yields temporary
                                // keys, and any other reply or an exception yields null.
                                if (MiscUtil.getAppVerCode(context) < 1030001){
                                    String stsResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                                    if (stsResult != null){
                                        JSONObject jsonObject = JSONObject.parseObject(stsResult);
                                        if (jsonObject.getIntValue("errCode") == 1) {
                                            JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                            String tempAk = dataSource.getString("AccessKeyId");
                                            String tempSk = dataSource.getString("AccessKeySecret");
                                            String token = dataSource.getString("SecurityToken");
                                            String expirationTime = dataSource.getString("Expiration");
                                            return new OSSFederationToken(tempAk, tempSk, token, expirationTime);
                                        }
                                    }
                                } else {
                                    String stsResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/sts");
                                    if (stsResult != null){
                                        JSONObject jsonObject = JSONObject.parseObject(stsResult);
                                        if (jsonObject.getIntValue("errCode") == 1) {
                                            JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                            String tempAk = dataSource.getString("AccessKeyId");
                                            String tempSk = dataSource.getString("AccessKeySecret");
                                            String token = dataSource.getString("SecurityToken");
                                            String expirationTime = dataSource.getString("Expiration");
                                            return new OSSFederationToken(tempAk, tempSk, token, expirationTime);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };

                    // Stored in the shared field, so later handleDownloadMarkFile calls reuse this
                    // client and skip their own login.
                    oss = new OSSClient(context, endpoint, credentialProvider);
                }

                // Effectively final copy of logoFileName for use inside the callback.
                String finalLogoFileName = logoFileName;
                // Unlike handleDownloadMarkFile, this download does not check the names against
                // their directories before sending; the check happens inside the callback.
                OSSAsyncTask logoTask = oss.asyncGetObject(logoGet, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        // 请求成功
                        int statusCode = result.getStatusCode();
                        if (statusCode != 200) {
                            return;
                        }
                        try {
                            // Same whole-object read as in handleDownloadMarkFile: the buffer is
                            // sized from the content length and filled until the stream ends or
                            // the buffer is full.
                            long contentLength = result.getContentLength();
                            int tmpLength = (int) contentLength;
                            byte[] buffer = new byte[tmpLength];
                            int len = 0;
                            int readPos = 0;
                            InputStream inputStream = result.getObjectContent();
                            while ((len = inputStream.read(buffer, readPos, (tmpLength - readPos))) > 0) {
                                readPos += len;
                            }

                            // The logo is written straight into the mark logo directory, without
                            // the tmp-then-rename step handleDownloadMarkFile uses.
                            String downloadDirPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                            File downloadDir = new File(downloadDirPath);
                            if (!downloadDir.exists()) {
                                downloadDir.mkdirs();
                            }
                            String downloadFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + finalLogoFileName;
                            // A name that resolves outside the logo directory is skipped, leaving
                            // downloadLogoSuccess false so the setting is not saved.
                            if (!isInsideDir(downloadDir, new File(downloadFile))) {
                                logger.info("logo download skipped:" + uuid);
                                return;
                            }
                            FileOutputStream fileOutputStream = new FileOutputStream(downloadFile);
                            fileOutputStream.write(buffer);
                            fileOutputStream.close();
                            // Set only after the file is fully written; the outer code reads it
                            // after waiting on the task.
                            downloadLogoSuccess = true;
                            logger.info("logo download success:" + uuid);
                        } catch (Exception e) {
                            OSSLog.logInfo(e.toString());
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException,  ServiceException serviceException) {
                        System.out.println("");
                        // A failure leaves downloadLogoSuccess false, so the row is not written
                        // and the method returns false.
                        logger.info("logo download fail:" + uuid);
                    }
                });
                // Blocks until the logo task finishes, so the flag read below reflects this
                // download.
                logoTask.waitUntilFinished();
            }

            // Without the logo the row is neither inserted nor updated, and the project's current
            // selection stays as it was.
            if (downloadLogoSuccess){
                MyRoomDatabase db = DbUtils.getDbV2(context);
                // Deselection and write happen in one transaction; ending it without
                // setTransactionSuccessful would roll both back.
                db.beginTransaction();
                // Every row of the project is deselected first, this one included. The update that
                // follows then writes the payload's isSelect, so the order must stay
                // deselect-then-write or the new selection would be cleared.
                if (hasExists){
                    List<MarkSettingV3> projMarkSettingV3List;
                    if ((projMarkSettingV3List = markSettingV3Dao.findByProjId(project.getId())) != null && projMarkSettingV3List.size() > 0){
                        for (MarkSettingV3 markSettingV3Item:projMarkSettingV3List) {
                            markSettingV3Item.setIsSelect(0);
                            markSettingV3Dao.update(markSettingV3Item);
                        }
                    }
                    // Writes the whole row, so every column set above replaces the stored one.
                    markSettingV3Dao.update(markSettingV3);
                } else {
                    List<MarkSettingV3> projMarkSettingV3List;
                    if ((projMarkSettingV3List = markSettingV3Dao.findByProjId(project.getId())) != null && projMarkSettingV3List.size() > 0){
                        for (MarkSettingV3 markSettingV3Item:projMarkSettingV3List) {
                            markSettingV3Item.setIsSelect(0);
                            markSettingV3Dao.update(markSettingV3Item);
                        }
                    }
                    // The new row is inserted after the deselection and carries the payload's
                    // isSelect; the generated id is not read back.
                    markSettingV3Dao.insert(markSettingV3);
                }
                // Commits deselection and write together; nothing reaches the table before this
                // point.
                db.setTransactionSuccessful();
                db.endTransaction();
                // true only after the transaction is marked successful.
                result = true;
            }
        } catch (Exception e){

        }
        // false covers a missing mark object, an unresolved mark, a failed logo download and any
        // exception.
        return result;
    }

    /**
     * Checks that a file resolves inside a directory by comparing canonical paths, which removes
     * "." and ".." and resolves symbolic links. The separator appended to the directory stops a
     * sibling with a longer name from matching. With dir /s/mark, /s/mark/a.png passes, while
     * /s/mark2/a.png, /s/a.png and /s/mark itself all fail. getCanonicalPath can throw
     * IOException, which the callers' catches handle.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Tells whether the project or any of its ancestors has a selected setting (isSelect 1). It
     * checks the project, then walks up the parentId links, checking each parent's selection
     * before loading that parent. For project 5 whose parent is 3, whose parent is 0, it checks 5,
     * then 3, loads 3, checks 0, and returns false when no project row 0 exists. The walk ends
     * only on a hit or on a missing parent row.
     */
    public static boolean hasSelectedMarkSetting(Context context, Project project){
        MarkSettingV3Dao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();

        List<MarkSettingV3> markSettingV3List;
        if ((markSettingV3List = markSettingDao.findByProjIdAndIsSelect(project.getId(), 1)) != null && markSettingV3List.size() > 0){
            return true;
        }

        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();

        List<Project> projList;
        do {
            // The parent's selection is checked before its project row is loaded, so the id at the
            // top of the chain is queried even when no project row has that id.
            if ((markSettingV3List = markSettingDao.findByProjIdAndIsSelect(project.getParentId(), 1)) != null && markSettingV3List.size() > 0){
                return true;
            } else {
                // Move up one level; a parentId with no project row ends the walk with false.
                if ((projList = projectDao.findById(project.getParentId())) != null && projList.size() > 0){
                    project = projList.get(0);
                } else {
                    break;
                }
            }
        } while (true);

        return false;
    }

    /**
     * Returns the setting a project should use, creating and storing one when the project has
     * none. The project's own selected row comes first. Failing that, the nearest ancestor's
     * selected row is copied into a new row for this project. Failing that, a new selected row is
     * built from the default mark. Every returned object has its items filled from its columns;
     * null is returned before the database is initialised.
     */
    public static MarkSettingV3 getSelectedMarkSetting(Context context, long projId){
        if (!Constants.dbInit){
            return null;
        }
        MarkSettingV3Dao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();
        ProjectDao projectDao = DbUtils.getDbV2(context.getApplicationContext()).projectDao();

        List<MarkSettingV3> markSettingV3List = null;
        if ((markSettingV3List = markSettingDao.findByProjIdAndIsSelect(projId, 1)) != null && markSettingV3List.size() > 0){
            MarkSettingV3 markSettingV3 = markSettingV3List.get(0);
            // Items are filled before upgrading because the first upgrade step saves through
            // getMarkShowAndPos, which copies every item back into its column; unfilled items
            // would overwrite the stored show/pos values.
            setMarkShowAndPos(markSettingV3);

            upgradeMarkSetting(context, markSettingV3);
            // The second upgrade step edits columns directly, so the items are refreshed once more
            // before returning.
            setMarkShowAndPos(markSettingV3);
            return markSettingV3;
        } else {
            // Project id 0 skips the ancestor search and falls through with the empty result of
            // the first query.
            if (projId != 0){
                List<Project> projList;
                if ((projList = projectDao.findById(projId)) != null && projList.size() > 0){
                    Project project = projList.get(0);
                    do {
                        // Same walk as hasSelectedMarkSetting, but the list from the first
                        // ancestor with a selection is kept; a missing parent leaves the last,
                        // empty result in the list.
                        if ((markSettingV3List = markSettingDao.findByProjIdAndIsSelect(project.getParentId(), 1)) != null && markSettingV3List.size() > 0){
                            break;
                        } else {
                            if ((projList = projectDao.findById(project.getParentId())) != null && projList.size() > 0){
                                project = projList.get(0);
                            } else {
                                break;
                            }
                        }
                    } while (true);
                }
            }
            // Inheriting: the ancestor's selected row is reused in memory as a new row for this
            // project.
            if (markSettingV3List != null && markSettingV3List.size() > 0){
                MarkSettingV3 markSettingV3Tmp = markSettingV3List.get(0);
                // Items are filled first because save copies them back into the columns.
                setMarkShowAndPos(markSettingV3Tmp);
                MarkSettingV3 markSettingV3New = markSettingV3Tmp;
                // id 0 makes save insert instead of updating the ancestor's row, whose stored
                // values are left alone. uuid is cleared and the copy is flagged not uploaded;
                // isSelect stays 1 as loaded.
                markSettingV3New.setId(0);
                markSettingV3New.setProjId(projId);
                markSettingV3New.setUuid("");
                markSettingV3New.setIsUpload(0);
                // save inserts and writes the generated id back onto the object, which
                // upgradeMarkSetting's update needs.
                save(context, markSettingV3New);
                setMarkShowAndPos(markSettingV3New);

                // The copy keeps the ancestor's localUpgradeVer, so an old ancestor row is
                // upgraded here, in its copy.
                upgradeMarkSetting(context, markSettingV3New);
                setMarkShowAndPos(markSettingV3New);
                return markSettingV3New;
            } else {
                // No selection anywhere: build a fresh selected row at the current upgrade level,
                // so no upgrade step runs on it.
                MarkSettingV3 markSettingV3 = new MarkSettingV3();
                markSettingV3.setLogicalVer(1);
                markSettingV3.setLocalUpgradeVer(lastVer);
                markSettingV3.setProjId(projId);
                // Marked selected so the next call finds it through the project's own lookup.
                markSettingV3.setIsSelect(1);
                List<Mark> markList;
                // The first mark flagged default supplies the logo and the item show/pos/on-off
                // values through loadMarkItemSetting; with no default mark the row is saved with
                // no mark id assigned.
                if ((markList = DbUtils.getDbV2(context.getApplicationContext()).markDao().findByIsDefault(1)) != null && markList.size() > 0){
                    Mark defaultMark = markList.get(0);
                    loadMarkItemSetting(context, markSettingV3, defaultMark.getId());
                    markSettingV3.setMarkId(defaultMark.getId());
                }
                // save copies the items loaded above into the columns before inserting; without
                // that copy the default mark's show/pos values would not be stored.
                save(context, markSettingV3);
                // Items are refreshed from the columns, as in the other branches.
                setMarkShowAndPos(markSettingV3);
                return markSettingV3;
            }
        }
    }

    /**
     * 升级水印
     */
    public static void upgradeMarkSetting(Context context, MarkSettingV3 markSettingV3){
        // Brings a stored setting up to the current layout level in two ordered steps keyed on
        // localUpgradeVer. Step one, below 202403041, re-reads the eight project lines' show, pos
        // and on/off from the mark's itemSetting and saves them. Step two, below 202403042,
        // rescales positions and moves the project lines after the sub project line. Each step
        // records its level in the database, so a successful step runs once per row. Step one
        // records nothing when the mark or its itemSetting is missing, and step two still runs.
        if (markSettingV3.getLocalUpgradeVer() < 202403041){
            try {
                List<Mark> markList;
                // The mark is looked up by the setting's markId; a missing mark skips step one
                // without recording it.
                if ((markList = DbUtils.getDbV2(context.getApplicationContext()).markDao().findById(markSettingV3.getMarkId())) != null && markList.size() > 0){
                    Mark mark = markList.get(0);
                    String itemSetting = mark.getItemSetting();
                    if (itemSetting != null && !itemSetting.equals("")){
                        JSONObject jsonObject = JSONObject.parseObject(itemSetting);
                        if (jsonObject != null){
                            JSONObject proj1Obj = jsonObject.getJSONObject("proj1");
                            if (proj1Obj != null){
                                int show = proj1Obj.getIntValue("show");
                                // Writes go to the item objects, not the columns;
                                // saveAndNotResetUpload below copies all items into columns, which
                                // is why callers fill the items first.
                                markSettingV3.projItem1.setShow(show);
                                int pos = proj1Obj.getIntValue("pos");
                                markSettingV3.projItem1.setPos(pos);
                                int onOff = proj1Obj.getIntValue("onOff");
                                markSettingV3.setProject1(onOff);
                            }

                            JSONObject proj2Obj = jsonObject.getJSONObject("proj2");
                            if (proj2Obj != null){
                                int show = proj2Obj.getIntValue("show");
                                markSettingV3.projItem2.setShow(show);
                                int pos = proj2Obj.getIntValue("pos");
                                markSettingV3.projItem2.setPos(pos);
                                int onOff = proj2Obj.getIntValue("onOff");
                                markSettingV3.setProject2(onOff);
                            }

                            JSONObject proj3Obj = jsonObject.getJSONObject("proj3");
                            if (proj3Obj != null){
                                int show = proj3Obj.getIntValue("show");
                                markSettingV3.projItem3.setShow(show);
                                int pos = proj3Obj.getIntValue("pos");
                                markSettingV3.projItem3.setPos(pos);
                                int onOff = proj3Obj.getIntValue("onOff");
                                markSettingV3.setProject3(onOff);
                            }

                            JSONObject proj4Obj = jsonObject.getJSONObject("proj4");
                            if (proj4Obj != null){
                                int show = proj4Obj.getIntValue("show");
                                markSettingV3.projItem4.setShow(show);
                                int pos = proj4Obj.getIntValue("pos");
                                markSettingV3.projItem4.setPos(pos);
                                int onOff = proj4Obj.getIntValue("onOff");
                                markSettingV3.setProject4(onOff);
                            }

                            JSONObject proj5Obj = jsonObject.getJSONObject("proj5");
                            if (proj5Obj != null){
                                int show = proj5Obj.getIntValue("show");
                                markSettingV3.projItem5.setShow(show);
                                int pos = proj5Obj.getIntValue("pos");
                                markSettingV3.projItem5.setPos(pos);
                                int onOff = proj5Obj.getIntValue("onOff");
                                markSettingV3.setProject5(onOff);
                            }

                            JSONObject proj6Obj = jsonObject.getJSONObject("proj6");
                            if (proj6Obj != null){
                                int show = proj6Obj.getIntValue("show");
                                markSettingV3.projItem6.setShow(show);
                                int pos = proj6Obj.getIntValue("pos");
                                markSettingV3.projItem6.setPos(pos);
                                int onOff = proj6Obj.getIntValue("onOff");
                                markSettingV3.setProject6(onOff);
                            }

                            JSONObject proj7Obj = jsonObject.getJSONObject("proj7");
                            if (proj7Obj != null){
                                int show = proj7Obj.getIntValue("show");
                                markSettingV3.projItem7.setShow(show);
                                int pos = proj7Obj.getIntValue("pos");
                                markSettingV3.projItem7.setPos(pos);
                                int onOff = proj7Obj.getIntValue("onOff");
                                markSettingV3.setProject7(onOff);
                            }

                            JSONObject proj8Obj = jsonObject.getJSONObject("proj8");
                            if (proj8Obj != null){
                                int show = proj8Obj.getIntValue("show");
                                markSettingV3.projItem8.setShow(show);
                                int pos = proj8Obj.getIntValue("pos");
                                markSettingV3.projItem8.setPos(pos);
                                int onOff = proj8Obj.getIntValue("onOff");
                                markSettingV3.setProject8(onOff);
                            }

                            // Recorded before saving so the stored row shows step one as done.
                            markSettingV3.setLocalUpgradeVer(202403041);
                            // Saved with the upload flag left as it was.
                            saveAndNotResetUpload(context, markSettingV3);
                        }
                    }
                }
            }catch (Exception e) {
                // An error here leaves step one unrecorded in the database, and step two is still
                // attempted.
                System.out.println(e.toString());
            }
        }

        if (markSettingV3.getLocalUpgradeVer() < 202403042){
            try {
                // Step two writes through this DAO directly rather than through save.
                MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();

                // A position below 100 is taken as the old scale and multiplied by 100: pos 3
                // becomes 300, 0 stays 0, and 100 or more is left alone.
                if (markSettingV3.getWeatherPos() < 100){
                    markSettingV3.setWeatherPos(markSettingV3.getWeatherPos() * 100);
                }
                if (markSettingV3.getLatLngPos() < 100){
                    markSettingV3.setLatLngPos(markSettingV3.getLatLngPos() * 100);
                }
                if (markSettingV3.getLatLngPos() < 100){
                    markSettingV3.setLatLngPos(markSettingV3.getLatLngPos() * 100);
                }
                if (markSettingV3.getAltPos() < 100){
                    markSettingV3.setAltPos(markSettingV3.getAltPos() * 100);
                }
                if (markSettingV3.getAddrPos() < 100){
                    markSettingV3.setAddrPos(markSettingV3.getAddrPos() * 100);
                }
                if (markSettingV3.getAddrRefPos() < 100){
                    markSettingV3.setAddrRefPos(markSettingV3.getAddrRefPos() * 100);
                }
                if (markSettingV3.getProj1Pos() < 100){
                    markSettingV3.setProj1Pos(markSettingV3.getProj1Pos() * 100);
                }

                if (markSettingV3.getProj2Pos() < 100){
                    markSettingV3.setProj2Pos(markSettingV3.getProj2Pos() * 100);
                }
                if (markSettingV3.getProj3Pos() < 100){
                    markSettingV3.setProj3Pos(markSettingV3.getProj3Pos() * 100);
                }
                if (markSettingV3.getProj4Pos() < 100){
                    markSettingV3.setProj4Pos(markSettingV3.getProj4Pos() * 100);
                }
                if (markSettingV3.getProj5Pos() < 100){
                    markSettingV3.setProj5Pos(markSettingV3.getProj5Pos() * 100);
                }
                if (markSettingV3.getProj6Pos() < 100){
                    markSettingV3.setProj6Pos(markSettingV3.getProj6Pos() * 100);
                }
                if (markSettingV3.getProj7Pos() < 100){
                    markSettingV3.setProj7Pos(markSettingV3.getProj7Pos() * 100);
                }
                if (markSettingV3.getProj8Pos() < 100){
                    markSettingV3.setProj8Pos(markSettingV3.getProj8Pos() * 100);
                }
                if (markSettingV3.getProjPos() < 100){
                    markSettingV3.setProjPos(markSettingV3.getProjPos() * 100);
                }
                if (markSettingV3.getSubProjPos() < 100){
                    markSettingV3.setSubProjPos(markSettingV3.getSubProjPos() * 100);
                }
                if (markSettingV3.getDatetimePos() < 100){
                    markSettingV3.setDatetimePos(markSettingV3.getDatetimePos() * 100);
                }
                if (markSettingV3.getDatetime2Pos() < 100){
                    markSettingV3.setDatetime2Pos(markSettingV3.getDatetime2Pos() * 100);
                }
                if (markSettingV3.getDatetime3Pos() < 100){
                    markSettingV3.setDatetime3Pos(markSettingV3.getDatetime3Pos() * 100);
                }
                if (markSettingV3.getCustom1Pos() < 100){
                    markSettingV3.setCustom1Pos(markSettingV3.getCustom1Pos() * 100);
                }
                if (markSettingV3.getCustom2Pos() < 100){
                    markSettingV3.setCustom2Pos(markSettingV3.getCustom2Pos() * 100);
                }
                if (markSettingV3.getCustom3Pos() < 100){
                    markSettingV3.setCustom3Pos(markSettingV3.getCustom3Pos() * 100);
                }
                if (markSettingV3.getCustom4Pos() < 100){
                    markSettingV3.setCustom4Pos(markSettingV3.getCustom4Pos() * 100);
                }
                if (markSettingV3.getCustom5Pos() < 100){
                    markSettingV3.setCustom5Pos(markSettingV3.getCustom5Pos() * 100);
                }
                if (markSettingV3.getCustom6Pos() < 100){
                    markSettingV3.setCustom6Pos(markSettingV3.getCustom6Pos() * 100);
                }
                if (markSettingV3.getCustom7Pos() < 100){
                    markSettingV3.setCustom7Pos(markSettingV3.getCustom7Pos() * 100);
                }
                if (markSettingV3.getCustom8Pos() < 100){
                    markSettingV3.setCustom8Pos(markSettingV3.getCustom8Pos() * 100);
                }
                if (markSettingV3.getCustom9Pos() < 100){
                    markSettingV3.setCustom9Pos(markSettingV3.getCustom9Pos() * 100);
                }
                if (markSettingV3.getCustom10Pos() < 100){
                    markSettingV3.setCustom10Pos(markSettingV3.getCustom10Pos() * 100);
                }
                if (markSettingV3.getAnglePos() < 100){
                    markSettingV3.setAnglePos(markSettingV3.getAnglePos() * 100);
                }
                if (markSettingV3.getProjectEndDatePos() < 100){
                    markSettingV3.setProjectEndDatePos(markSettingV3.getProjectEndDatePos() * 100);
                }
                if (markSettingV3.getImeiPos() < 100){
                    markSettingV3.setImeiPos(markSettingV3.getImeiPos() * 100);
                }

                // After scaling, any project line placed before the sub project line is moved just
                // after it, spaced by 10 in line order: with subProjPos 500, proj1Pos 300 becomes
                // 510 and proj2Pos 200 becomes 520, while a proj3Pos of 700 stays put.
                if (markSettingV3.getProj1Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj1Pos(markSettingV3.getSubProjPos() + 10);
                }
                if (markSettingV3.getProj2Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj2Pos(markSettingV3.getSubProjPos() + 20);
                }
                if (markSettingV3.getProj3Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj3Pos(markSettingV3.getSubProjPos() + 30);
                }
                if (markSettingV3.getProj4Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj4Pos(markSettingV3.getSubProjPos() + 40);
                }
                if (markSettingV3.getProj5Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj5Pos(markSettingV3.getSubProjPos() + 50);
                }
                if (markSettingV3.getProj6Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj6Pos(markSettingV3.getSubProjPos() + 60);
                }
                if (markSettingV3.getProj7Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj7Pos(markSettingV3.getSubProjPos() + 70);
                }
                if (markSettingV3.getProj8Pos() < markSettingV3.getSubProjPos()){
                    markSettingV3.setProj8Pos(markSettingV3.getSubProjPos() + 80);
                }

                // Saved with update rather than save, so the columns are written as they are,
                // isUpload is kept and the items are not copied over them.
                markSettingV3.setLocalUpgradeVer(202403042);
                markSettingV3Dao.update(markSettingV3);
            } catch (Exception e){
                // An error leaves step two unrecorded, so it runs again on the next load.
                System.out.println(e.toString());
            }
        }

    }

    /**
     * Copies each line's show and pos from the entity columns into its in-memory item object, for
     * the fixed set of lines from weather through IMEI. getMarkShowAndPos does the exact reverse
     * over the same pairs. Call this after loading or changing columns and before reading items;
     * nothing is saved here.
     */
    public static void setMarkShowAndPos(MarkSettingV3 markSettingV3){
        int weatherShow = markSettingV3.getWeatherShow();
        int weatherPos = markSettingV3.getWeatherPos();
        markSettingV3.weatherMarkItem.setShow(weatherShow);
        markSettingV3.weatherMarkItem.setPos(weatherPos);

        int latLngShow = markSettingV3.getLatLngShow();
        int latLngPos = markSettingV3.getLatLngPos();
        markSettingV3.latLngItem.setShow(latLngShow);
        markSettingV3.latLngItem.setPos(latLngPos);

        int altShow = markSettingV3.getAltShow();
        int altPos = markSettingV3.getAltPos();
        markSettingV3.altItem.setShow(altShow);
        markSettingV3.altItem.setPos(altPos);

        int addrShow = markSettingV3.getAddrShow();
        int addrPos = markSettingV3.getAddrPos();
        markSettingV3.addrItem.setShow(addrShow);
        markSettingV3.addrItem.setPos(addrPos);

        int addrRefShow = markSettingV3.getAddrRefShow();
        int addrRefPos = markSettingV3.getAddrRefPos();
        markSettingV3.addrRefItem.setShow(addrRefShow);
        markSettingV3.addrRefItem.setPos(addrRefPos);

        int proj1Show = markSettingV3.getProj1Show();
        int proj1Pos = markSettingV3.getProj1Pos();
        // Project line pairs feed projItem1 through projItem8 in order.
        markSettingV3.projItem1.setShow(proj1Show);
        markSettingV3.projItem1.setPos(proj1Pos);

        int proj2Show = markSettingV3.getProj2Show();
        int proj2Pos = markSettingV3.getProj2Pos();
        markSettingV3.projItem2.setShow(proj2Show);
        markSettingV3.projItem2.setPos(proj2Pos);

        int proj3Show = markSettingV3.getProj3Show();
        int proj3Pos = markSettingV3.getProj3Pos();
        markSettingV3.projItem3.setShow(proj3Show);
        markSettingV3.projItem3.setPos(proj3Pos);

        int proj4Show = markSettingV3.getProj4Show();
        int proj4Pos = markSettingV3.getProj4Pos();
        markSettingV3.projItem4.setShow(proj4Show);
        markSettingV3.projItem4.setPos(proj4Pos);

        int proj5Show = markSettingV3.getProj5Show();
        int proj5Pos = markSettingV3.getProj5Pos();
        markSettingV3.projItem5.setShow(proj5Show);
        markSettingV3.projItem5.setPos(proj5Pos);

        int proj6Show = markSettingV3.getProj6Show();
        int proj6Pos = markSettingV3.getProj6Pos();
        markSettingV3.projItem6.setShow(proj6Show);
        markSettingV3.projItem6.setPos(proj6Pos);

        int proj7Show = markSettingV3.getProj7Show();
        int proj7Pos = markSettingV3.getProj7Pos();
        markSettingV3.projItem7.setShow(proj7Show);
        markSettingV3.projItem7.setPos(proj7Pos);

        int proj8Show = markSettingV3.getProj8Show();
        int proj8Pos = markSettingV3.getProj8Pos();
        markSettingV3.projItem8.setShow(proj8Show);
        markSettingV3.projItem8.setPos(proj8Pos);

        int projShow = markSettingV3.getProjShow();
        int projPos = markSettingV3.getProjPos();
        markSettingV3.projItem.setShow(projShow);
        markSettingV3.projItem.setPos(projPos);

        int subProjShow = markSettingV3.getSubProjShow();
        int subProjPos = markSettingV3.getSubProjPos();
        // The sub project columns feed progressItem, matching the progress name the entity uses
        // for its on/off column.
        markSettingV3.progressItem.setShow(subProjShow);
        markSettingV3.progressItem.setPos(subProjPos);

        int datetimeShow = markSettingV3.getDatetimeShow();
        int datetimePos = markSettingV3.getDatetimePos();
        markSettingV3.dateItem.setShow(datetimeShow);
        markSettingV3.dateItem.setPos(datetimePos);

        int datetimeShow2 = markSettingV3.getDatetime2Show();
        int datetimePos2 = markSettingV3.getDatetime2Pos();
        markSettingV3.dateItem2.setShow(datetimeShow2);
        markSettingV3.dateItem2.setPos(datetimePos2);

        int datetimeShow3 = markSettingV3.getDatetime3Show();
        int datetimePos3 = markSettingV3.getDatetime3Pos();
        markSettingV3.dateItem3.setShow(datetimeShow3);
        markSettingV3.dateItem3.setPos(datetimePos3);

        int custom1Show = markSettingV3.getCustom1Show();
        int custom1Pos = markSettingV3.getCustom1Pos();
        markSettingV3.custom1Item.setShow(custom1Show);
        markSettingV3.custom1Item.setPos(custom1Pos);

        int custom2Show = markSettingV3.getCustom2Show();
        int custom2Pos = markSettingV3.getCustom2Pos();
        markSettingV3.custom2Item.setShow(custom2Show);
        markSettingV3.custom2Item.setPos(custom2Pos);

        int custom3Show = markSettingV3.getCustom3Show();
        int custom3Pos = markSettingV3.getCustom3Pos();
        markSettingV3.custom3Item.setShow(custom3Show);
        markSettingV3.custom3Item.setPos(custom3Pos);

        int custom4Show = markSettingV3.getCustom4Show();
        int custom4Pos = markSettingV3.getCustom4Pos();
        markSettingV3.custom4Item.setShow(custom4Show);
        markSettingV3.custom4Item.setPos(custom4Pos);

        int custom5Show = markSettingV3.getCustom5Show();
        int custom5Pos = markSettingV3.getCustom5Pos();
        markSettingV3.custom5Item.setShow(custom5Show);
        markSettingV3.custom5Item.setPos(custom5Pos);

        int custom6Show = markSettingV3.getCustom6Show();
        int custom6Pos = markSettingV3.getCustom6Pos();
        markSettingV3.custom6Item.setShow(custom6Show);
        markSettingV3.custom6Item.setPos(custom6Pos);

        int custom7Show = markSettingV3.getCustom7Show();
        int custom7Pos = markSettingV3.getCustom7Pos();
        markSettingV3.custom7Item.setShow(custom7Show);
        markSettingV3.custom7Item.setPos(custom7Pos);

        int custom8Show = markSettingV3.getCustom8Show();
        int custom8Pos = markSettingV3.getCustom8Pos();
        markSettingV3.custom8Item.setShow(custom8Show);
        markSettingV3.custom8Item.setPos(custom8Pos);

        int custom9Show = markSettingV3.getCustom9Show();
        int custom9Pos = markSettingV3.getCustom9Pos();
        markSettingV3.custom9Item.setShow(custom9Show);
        markSettingV3.custom9Item.setPos(custom9Pos);

        int custom10Show = markSettingV3.getCustom10Show();
        int custom10Pos = markSettingV3.getCustom10Pos();
        markSettingV3.custom10Item.setShow(custom10Show);
        markSettingV3.custom10Item.setPos(custom10Pos);

        int projectEndDateShow = markSettingV3.getProjectEndDateShow();
        int projectEndDatePos = markSettingV3.getProjectEndDatePos();
        // Project end date columns feed projectEndDateItem; angle and IMEI follow.
        markSettingV3.projectEndDateItem.setShow(projectEndDateShow);
        markSettingV3.projectEndDateItem.setPos(projectEndDatePos);

        int angleShow = markSettingV3.getAngleShow();
        int anglePos = markSettingV3.getAnglePos();
        markSettingV3.angleItem.setShow(angleShow);
        markSettingV3.angleItem.setPos(anglePos);


        int imeiShow = markSettingV3.getImeiShow();
        int imeiPos = markSettingV3.getImeiPos();
        markSettingV3.imeiItem.setShow(imeiShow);
        markSettingV3.imeiItem.setPos(imeiPos);
    }

    /**
     * Looks up the row for a project and mark pair, fills its items and returns it, or null when
     * there is none. Unlike getSelectedMarkSetting it neither upgrades nor creates rows, and it
     * ignores isSelect.
     */
    public static MarkSettingV3 getMarkSetting(Context context, long projId, long markId){
        MarkSettingV3Dao markSettingDao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();

        List<MarkSettingV3> markSettingV3List;
        if ((markSettingV3List = markSettingDao.findByProjIdAndMarkId(projId, markId)) != null && markSettingV3List.size() > 0){
            MarkSettingV3 markSettingV3 = markSettingV3List.get(0);
            setMarkShowAndPos(markSettingV3);
            return markSettingV3;
        }

        return null;
    }

    /**
     * 复制
     */
    public static MarkSettingV3 copy(MarkSettingV3 markSettingV3){
        // Builds a new setting whose columns take the source's values through its getters,
        // including projId, markId, uuid, isUpload and the version fields. The id is not copied.
        // The item objects are not copied either, so call setMarkShowAndPos on the copy before
        // reading its items. Edits made only to the source's items reach the copy after
        // getMarkShowAndPos runs on the source.
        MarkSettingV3 markSettingV32 = new MarkSettingV3();
        markSettingV32.setMark(markSettingV3.getMark());
        markSettingV32.setWeather(markSettingV3.getWeather());
        markSettingV32.setLocation(markSettingV3.getLocation());
        markSettingV32.setProject1(markSettingV3.getProject1());
        markSettingV32.setProject2(markSettingV3.getProject2());
        markSettingV32.setProject3(markSettingV3.getProject3());
        markSettingV32.setProject4(markSettingV3.getProject4());
        markSettingV32.setProject5(markSettingV3.getProject5());
        markSettingV32.setProject6(markSettingV3.getProject6());
        markSettingV32.setProject7(markSettingV3.getProject7());
        markSettingV32.setProject8(markSettingV3.getProject8());
        markSettingV32.setProject(markSettingV3.getProject());
        markSettingV32.setProgress(markSettingV3.getProgress());
        markSettingV32.setDatetime(markSettingV3.getDatetime());
        markSettingV32.setDatetime2(markSettingV3.getDatetime2());
        markSettingV32.setDatetime3(markSettingV3.getDatetime3());
        markSettingV32.setMarkColor(markSettingV3.getMarkColor());
        markSettingV32.setFontSize(markSettingV3.getFontSize());
        markSettingV32.setLatLng(markSettingV3.getLatLng());
        markSettingV32.setAltitude(markSettingV3.getAltitude());
        markSettingV32.setLocRef(markSettingV3.getLocRef());
        markSettingV32.setImei(markSettingV3.getImei());
        markSettingV32.setMyMarkName(markSettingV3.getMyMarkName());
        markSettingV32.setMyMarkName2(markSettingV3.getMyMarkName2());
        markSettingV32.setMyMarkName3(markSettingV3.getMyMarkName3());
        markSettingV32.setMyMarkName4(markSettingV3.getMyMarkName4());
        markSettingV32.setMyMarkName5(markSettingV3.getMyMarkName5());
        markSettingV32.setMyMarkName6(markSettingV3.getMyMarkName6());
        markSettingV32.setMyMarkName7(markSettingV3.getMyMarkName7());
        markSettingV32.setMyMarkName8(markSettingV3.getMyMarkName8());
        markSettingV32.setMyMarkName9(markSettingV3.getMyMarkName9());
        markSettingV32.setMyMarkName10(markSettingV3.getMyMarkName10());

        markSettingV32.setPos(markSettingV3.getPos());
        markSettingV32.setPosVertical(markSettingV3.getPosVertical());
        markSettingV32.setBg(markSettingV3.getBg());
        markSettingV32.setBgColor(markSettingV3.getBgColor());
        // projId is copied, so the copy belongs to the source's project until the caller changes
        // it.
        markSettingV32.setProjId(markSettingV3.getProjId());
        markSettingV32.setLatLngFormat(markSettingV3.getLatLngFormat());
        markSettingV32.setDateFormat(markSettingV3.getDateFormat());
        markSettingV32.setDateFormat2(markSettingV3.getDateFormat2());
        markSettingV32.setDateFormat3(markSettingV3.getDateFormat3());
        markSettingV32.setAddressFormat(markSettingV3.getAddressFormat());

        markSettingV32.setCustom1(markSettingV3.getCustom1());
        markSettingV32.setCustom2(markSettingV3.getCustom2());
        markSettingV32.setCustom3(markSettingV3.getCustom3());
        markSettingV32.setCustom4(markSettingV3.getCustom4());
        markSettingV32.setCustom5(markSettingV3.getCustom5());
        markSettingV32.setCustom6(markSettingV3.getCustom6());
        markSettingV32.setCustom7(markSettingV3.getCustom7());
        markSettingV32.setCustom8(markSettingV3.getCustom8());
        markSettingV32.setCustom9(markSettingV3.getCustom9());
        markSettingV32.setCustom10(markSettingV3.getCustom10());

        markSettingV32.setProject1Name(markSettingV3.getProject1Name());
        markSettingV32.setProject1Content(markSettingV3.getProject1Content());
        markSettingV32.setProject2Name(markSettingV3.getProject2Name());
        markSettingV32.setProject2Content(markSettingV3.getProject2Content());
        markSettingV32.setProject3Name(markSettingV3.getProject3Name());
        markSettingV32.setProject3Content(markSettingV3.getProject3Content());
        markSettingV32.setProject4Name(markSettingV3.getProject4Name());
        markSettingV32.setProject4Content(markSettingV3.getProject4Content());
        markSettingV32.setProject5Name(markSettingV3.getProject5Name());
        markSettingV32.setProject5Content(markSettingV3.getProject5Content());
        markSettingV32.setProject6Name(markSettingV3.getProject6Name());
        markSettingV32.setProject6Content(markSettingV3.getProject6Content());
        markSettingV32.setProject7Name(markSettingV3.getProject7Name());
        markSettingV32.setProject7Content(markSettingV3.getProject7Content());
        markSettingV32.setProject8Name(markSettingV3.getProject8Name());
        markSettingV32.setProject8Content(markSettingV3.getProject8Content());
        markSettingV32.setProjectName(markSettingV3.getProjectName());
        markSettingV32.setProgressName(markSettingV3.getProgressName());
        markSettingV32.setProjectContent(markSettingV3.getProjectContent());
        markSettingV32.setProgressContent(markSettingV3.getProgressContent());

        markSettingV32.setAngle(markSettingV3.getAngle());
        markSettingV32.setStyle(markSettingV3.getStyle());
        markSettingV32.setStandardMarkTitle(markSettingV3.getStandardMarkTitle());
        markSettingV32.setTitleAlpha(markSettingV3.getTitleAlpha());
        markSettingV32.setStandardMarkTitleBg(markSettingV3.getStandardMarkTitleBg());
        markSettingV32.setStandardMarkTitleColor(markSettingV3.getStandardMarkTitleColor());
        markSettingV32.setStandardMarkTitleSwitch(markSettingV3.getStandardMarkTitleSwitch());


        markSettingV32.setCustomTitle1(markSettingV3.getCustomTitle1());
        markSettingV32.setCustomTitle2(markSettingV3.getCustomTitle2());
        markSettingV32.setCustomTitle3(markSettingV3.getCustomTitle3());
        markSettingV32.setCustomTitle4(markSettingV3.getCustomTitle4());
        markSettingV32.setCustomTitle5(markSettingV3.getCustomTitle5());
        markSettingV32.setCustomTitle6(markSettingV3.getCustomTitle6());
        markSettingV32.setCustomTitle7(markSettingV3.getCustomTitle7());
        markSettingV32.setCustomTitle8(markSettingV3.getCustomTitle8());
        markSettingV32.setCustomTitle9(markSettingV3.getCustomTitle9());
        markSettingV32.setCustomTitle10(markSettingV3.getCustomTitle10());

        markSettingV32.setWeatherShow(markSettingV3.getWeatherShow());
        markSettingV32.setWeatherPos(markSettingV3.getWeatherPos());
        markSettingV32.setLatLngShow(markSettingV3.getLatLngShow());
        markSettingV32.setLatLngPos(markSettingV3.getLatLngPos());
        markSettingV32.setAltShow(markSettingV3.getAltShow());
        markSettingV32.setAltPos(markSettingV3.getAltPos());
        markSettingV32.setAddrShow(markSettingV3.getAddrShow());
        markSettingV32.setAddrPos(markSettingV3.getAddrPos());
        markSettingV32.setAddrRefShow(markSettingV3.getAddrRefShow());
        markSettingV32.setAddrRefPos(markSettingV3.getAddrRefPos());
        markSettingV32.setProj1Show(markSettingV3.getProj1Show());
        markSettingV32.setProj1Pos(markSettingV3.getProj1Pos());
        markSettingV32.setProj2Show(markSettingV3.getProj2Show());
        markSettingV32.setProj2Pos(markSettingV3.getProj2Pos());
        markSettingV32.setProj3Show(markSettingV3.getProj3Show());
        markSettingV32.setProj3Pos(markSettingV3.getProj3Pos());
        markSettingV32.setProj4Show(markSettingV3.getProj4Show());
        markSettingV32.setProj4Pos(markSettingV3.getProj4Pos());
        markSettingV32.setProj5Show(markSettingV3.getProj5Show());
        markSettingV32.setProj5Pos(markSettingV3.getProj5Pos());
        markSettingV32.setProj6Show(markSettingV3.getProj6Show());
        markSettingV32.setProj6Pos(markSettingV3.getProj6Pos());
        markSettingV32.setProj7Show(markSettingV3.getProj7Show());
        markSettingV32.setProj7Pos(markSettingV3.getProj7Pos());
        markSettingV32.setProj8Show(markSettingV3.getProj8Show());
        markSettingV32.setProj8Pos(markSettingV3.getProj8Pos());
        markSettingV32.setProjShow(markSettingV3.getProjShow());
        markSettingV32.setProjPos(markSettingV3.getProjPos());
        markSettingV32.setSubProjShow(markSettingV3.getSubProjShow());
        markSettingV32.setSubProjPos(markSettingV3.getSubProjPos());
        markSettingV32.setDatetimeShow(markSettingV3.getDatetimeShow());
        markSettingV32.setDatetimePos(markSettingV3.getDatetimePos());
        markSettingV32.setDatetime2Show(markSettingV3.getDatetime2Show());
        markSettingV32.setDatetime2Pos(markSettingV3.getDatetime2Pos());
        markSettingV32.setDatetime3Show(markSettingV3.getDatetime3Show());
        markSettingV32.setDatetime3Pos(markSettingV3.getDatetime3Pos());

        markSettingV32.setAngleShow(markSettingV3.getAngleShow());
        markSettingV32.setAnglePos(markSettingV3.getAnglePos());
        markSettingV32.setImeiShow(markSettingV3.getImeiShow());
        markSettingV32.setImeiPos(markSettingV3.getImeiPos());

        markSettingV32.setCustom1Show(markSettingV3.getCustom1Show());
        markSettingV32.setCustom1Pos(markSettingV3.getCustom1Pos());
        markSettingV32.setCustom2Show(markSettingV3.getCustom2Show());
        markSettingV32.setCustom2Pos(markSettingV3.getCustom2Pos());
        markSettingV32.setCustom3Show(markSettingV3.getCustom3Show());
        markSettingV32.setCustom3Pos(markSettingV3.getCustom3Pos());
        markSettingV32.setCustom4Show(markSettingV3.getCustom4Show());
        markSettingV32.setCustom4Pos(markSettingV3.getCustom4Pos());
        markSettingV32.setCustom5Show(markSettingV3.getCustom5Show());
        markSettingV32.setCustom5Pos(markSettingV3.getCustom5Pos());
        markSettingV32.setCustom6Show(markSettingV3.getCustom6Show());
        markSettingV32.setCustom6Pos(markSettingV3.getCustom6Pos());
        markSettingV32.setCustom7Show(markSettingV3.getCustom7Show());
        markSettingV32.setCustom7Pos(markSettingV3.getCustom7Pos());
        markSettingV32.setCustom8Show(markSettingV3.getCustom8Show());
        markSettingV32.setCustom8Pos(markSettingV3.getCustom8Pos());
        markSettingV32.setCustom9Show(markSettingV3.getCustom9Show());
        markSettingV32.setCustom9Pos(markSettingV3.getCustom9Pos());
        markSettingV32.setCustom10Show(markSettingV3.getCustom10Show());
        markSettingV32.setCustom10Pos(markSettingV3.getCustom10Pos());

        markSettingV32.setProjectEndDateShow(markSettingV3.getProjectEndDateShow());
        markSettingV32.setProjectEndDatePos(markSettingV3.getProjectEndDatePos());
        markSettingV32.setProjectEndDate(markSettingV3.getProjectEndDate());
        markSettingV32.setProjectEndDateTitle(markSettingV3.getProjectEndDateTitle());
        markSettingV32.setProjectEndDateContent(markSettingV3.getProjectEndDateContent());
        markSettingV32.setProjectEndDateFormat(markSettingV3.getProjectEndDateFormat());
        // The upload flags are copied as they are; saving the copy through save() resets isUpload
        // to 0.
        markSettingV32.setIsUpload(markSettingV3.getIsUpload());
        markSettingV32.setMarkId(markSettingV3.getMarkId());

        markSettingV32.setIsSelect(markSettingV3.getIsSelect());
        markSettingV32.setHasLogo(markSettingV3.getHasLogo());
        markSettingV32.setLogoFileName(markSettingV3.getLogoFileName());
        markSettingV32.setIsLogoUpload(markSettingV3.getIsLogoUpload());
        markSettingV32.setLogoVer(markSettingV3.getLogoVer());
        markSettingV32.setIsLogoOnline(markSettingV3.getIsLogoOnline());
        markSettingV32.setLogo(markSettingV3.getLogo());
        markSettingV32.setLogoSize(markSettingV3.getLogoSize());
        markSettingV32.setHasTitle(markSettingV3.getHasTitle());
        markSettingV32.setTitleOnOff(markSettingV3.getTitleOnOff());
        markSettingV32.setCanSort(markSettingV3.getCanSort());
        markSettingV32.setBgMarkMode(markSettingV3.getBgMarkMode());
        markSettingV32.setBgMark(markSettingV3.getBgMark());

        markSettingV32.setBaby(markSettingV3.getBaby());
        markSettingV32.setTitleDay(markSettingV3.getTitleDay());
        markSettingV32.setTitleTwo(markSettingV3.getTitleTwo());

        // The uuid is copied as well, so a copy stored as a new row carries the source's uuid
        // unless the caller clears it.
        markSettingV32.setUuid(markSettingV3.getUuid());
        markSettingV32.setTitleLeftAlign(markSettingV3.getTitleLeftAlign());
        markSettingV32.setLatLngFormat2(markSettingV3.getLatLngFormat2());
        markSettingV32.setWeatherFormat(markSettingV3.getWeatherFormat());
        markSettingV32.setAngleFormat(markSettingV3.getAngleFormat());

        markSettingV32.setFooterNum(markSettingV3.getFooterNum());
        markSettingV32.setHasFooter(markSettingV3.getHasFooter());
        markSettingV32.setMarkWidth(markSettingV3.getMarkWidth());
        markSettingV32.setTitleTxtCustom(markSettingV3.getTitleTxtCustom());
        markSettingV32.setTitleBgCustom(markSettingV3.getTitleBgCustom());
        markSettingV32.setTxtCustom(markSettingV3.getTxtCustom());
        markSettingV32.setBgCustom(markSettingV3.getBgCustom());
        markSettingV32.setQrcode(markSettingV3.getQrcode());

        markSettingV32.setIsPoiLock(markSettingV3.getIsPoiLock());
        markSettingV32.setPoiName(markSettingV3.getPoiName());
        markSettingV32.setPoiAddr(markSettingV3.getPoiAddr());
        markSettingV32.setRealTime(markSettingV3.getRealTime());
        markSettingV32.setVer(markSettingV3.getVer());
        // Version fields go with the copy, so upgradeMarkSetting treats it exactly like the
        // source.
        markSettingV32.setLocalUpgradeVer(markSettingV3.getLocalUpgradeVer());
        markSettingV32.setLogicalVer(markSettingV3.getLogicalVer());
        markSettingV32.setLatLngFormat3(markSettingV3.getLatLngFormat3());

        return markSettingV32;
    }

    /**
     * Reverse of setMarkShowAndPos: writes each item object's show and pos back into the entity
     * columns, over the same pairs. save and saveAndNotResetUpload call it first, so on those
     * paths the item values replace the column values. A row whose items were never filled gets
     * its columns overwritten with whatever the items hold.
     */
    public static void getMarkShowAndPos(MarkSettingV3 markSettingV3){
        int weatherShow = markSettingV3.weatherMarkItem.getShow();
        int weatherPos = markSettingV3.weatherMarkItem.getPos();
        markSettingV3.setWeatherShow(weatherShow);
        markSettingV3.setWeatherPos(weatherPos);

        int latLngShow = markSettingV3.latLngItem.getShow();
        int latLngPos = markSettingV3.latLngItem.getPos();
        markSettingV3.setLatLngShow(latLngShow);
        markSettingV3.setLatLngPos(latLngPos);

        int altShow = markSettingV3.altItem.getShow();
        int altPos = markSettingV3.altItem.getPos();
        markSettingV3.setAltShow(altShow);
        markSettingV3.setAltPos(altPos);

        int addrShow = markSettingV3.addrItem.getShow();
        int addrPos = markSettingV3.addrItem.getPos();
        markSettingV3.setAddrShow(addrShow);
        markSettingV3.setAddrPos(addrPos);

        int addrRefShow = markSettingV3.addrRefItem.getShow();
        int addrRefPos = markSettingV3.addrRefItem.getPos();
        markSettingV3.setAddrRefShow(addrRefShow);
        markSettingV3.setAddrRefPos(addrRefPos);

        int proj1Show = markSettingV3.projItem1.getShow();
        int proj1Pos = markSettingV3.projItem1.getPos();
        markSettingV3.setProj1Show(proj1Show);
        markSettingV3.setProj1Pos(proj1Pos);

        int proj2Show = markSettingV3.projItem2.getShow();
        int proj2Pos = markSettingV3.projItem2.getPos();
        markSettingV3.setProj2Show(proj2Show);
        markSettingV3.setProj2Pos(proj2Pos);

        int proj3Show = markSettingV3.projItem3.getShow();
        int proj3Pos = markSettingV3.projItem3.getPos();
        markSettingV3.setProj3Show(proj3Show);
        markSettingV3.setProj3Pos(proj3Pos);

        int proj4Show = markSettingV3.projItem4.getShow();
        int proj4Pos = markSettingV3.projItem4.getPos();
        markSettingV3.setProj4Show(proj4Show);
        markSettingV3.setProj4Pos(proj4Pos);

        int proj5Show = markSettingV3.projItem5.getShow();
        int proj5Pos = markSettingV3.projItem5.getPos();
        markSettingV3.setProj5Show(proj5Show);
        markSettingV3.setProj5Pos(proj5Pos);

        int proj6Show = markSettingV3.projItem6.getShow();
        int proj6Pos = markSettingV3.projItem6.getPos();
        markSettingV3.setProj6Show(proj6Show);
        markSettingV3.setProj6Pos(proj6Pos);

        int proj7Show = markSettingV3.projItem7.getShow();
        int proj7Pos = markSettingV3.projItem7.getPos();
        markSettingV3.setProj7Show(proj7Show);
        markSettingV3.setProj7Pos(proj7Pos);

        int proj8Show = markSettingV3.projItem8.getShow();
        int proj8Pos = markSettingV3.projItem8.getPos();
        markSettingV3.setProj8Show(proj8Show);
        markSettingV3.setProj8Pos(proj8Pos);

        int projShow = markSettingV3.projItem.getShow();
        int projPos = markSettingV3.projItem.getPos();
        markSettingV3.setProjShow(projShow);
        markSettingV3.setProjPos(projPos);

        // progressItem supplies the sub project columns.
        int subProjShow = markSettingV3.progressItem.getShow();
        int subProjPos = markSettingV3.progressItem.getPos();
        markSettingV3.setSubProjShow(subProjShow);
        markSettingV3.setSubProjPos(subProjPos);

        int datetimeShow = markSettingV3.dateItem.getShow();
        int datetimePos = markSettingV3.dateItem.getPos();
        markSettingV3.setDatetimeShow(datetimeShow);
        markSettingV3.setDatetimePos(datetimePos);

        int datetimeShow2 = markSettingV3.dateItem2.getShow();
        int datetimePos2 = markSettingV3.dateItem2.getPos();
        markSettingV3.setDatetime2Show(datetimeShow2);
        markSettingV3.setDatetime2Pos(datetimePos2);

        int datetimeShow3 = markSettingV3.dateItem3.getShow();
        int datetimePos3 = markSettingV3.dateItem3.getPos();
        markSettingV3.setDatetime3Show(datetimeShow3);
        markSettingV3.setDatetime3Pos(datetimePos3);

        int custom1Show = markSettingV3.custom1Item.getShow();
        int custom1Pos = markSettingV3.custom1Item.getPos();
        markSettingV3.setCustom1Show(custom1Show);
        markSettingV3.setCustom1Pos(custom1Pos);

        int custom2Show = markSettingV3.custom2Item.getShow();
        int custom2Pos = markSettingV3.custom2Item.getPos();
        markSettingV3.setCustom2Show(custom2Show);
        markSettingV3.setCustom2Pos(custom2Pos);

        int custom3Show = markSettingV3.custom3Item.getShow();
        int custom3Pos = markSettingV3.custom3Item.getPos();
        markSettingV3.setCustom3Show(custom3Show);
        markSettingV3.setCustom3Pos(custom3Pos);

        int custom4Show = markSettingV3.custom4Item.getShow();
        int custom4Pos = markSettingV3.custom4Item.getPos();
        markSettingV3.setCustom4Show(custom4Show);
        markSettingV3.setCustom4Pos(custom4Pos);

        int custom5Show = markSettingV3.custom5Item.getShow();
        int custom5Pos = markSettingV3.custom5Item.getPos();
        markSettingV3.setCustom5Show(custom5Show);
        markSettingV3.setCustom5Pos(custom5Pos);

        int custom6Show = markSettingV3.custom6Item.getShow();
        int custom6Pos = markSettingV3.custom6Item.getPos();
        markSettingV3.setCustom6Show(custom6Show);
        markSettingV3.setCustom6Pos(custom6Pos);

        int custom7Show = markSettingV3.custom7Item.getShow();
        int custom7Pos = markSettingV3.custom7Item.getPos();
        markSettingV3.setCustom7Show(custom7Show);
        markSettingV3.setCustom7Pos(custom7Pos);

        int custom8Show = markSettingV3.custom8Item.getShow();
        int custom8Pos = markSettingV3.custom8Item.getPos();
        markSettingV3.setCustom8Show(custom8Show);
        markSettingV3.setCustom8Pos(custom8Pos);

        int custom9Show = markSettingV3.custom9Item.getShow();
        int custom9Pos = markSettingV3.custom9Item.getPos();
        markSettingV3.setCustom9Show(custom9Show);
        markSettingV3.setCustom9Pos(custom9Pos);

        int custom10Show = markSettingV3.custom10Item.getShow();
        int custom10Pos = markSettingV3.custom10Item.getPos();
        markSettingV3.setCustom10Show(custom10Show);
        markSettingV3.setCustom10Pos(custom10Pos);


        int projectEndDateShow = markSettingV3.projectEndDateItem.getShow();
        int projectEndDatePos = markSettingV3.projectEndDateItem.getPos();
        markSettingV3.setProjectEndDateShow(projectEndDateShow);
        markSettingV3.setProjectEndDatePos(projectEndDatePos);

        int angleShow = markSettingV3.angleItem.getShow();
        int anglePos = markSettingV3.angleItem.getPos();
        markSettingV3.setAngleShow(angleShow);
        markSettingV3.setAnglePos(anglePos);

        int imeiShow = markSettingV3.imeiItem.getShow();
        int imeiPos = markSettingV3.imeiItem.getPos();
        markSettingV3.setImeiShow(imeiShow);
        markSettingV3.setImeiPos(imeiPos);
    }
    /**
     * Persists a setting edited locally. Items are copied into columns and the row is flagged for
     * upload (isUpload 0). It is then updated when it has an id and inserted otherwise. On insert
     * the generated id is stored on the object, so a second save updates the same row.
     */
    public static void save(Context context, MarkSettingV3 markSettingV3) {
        MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();

        // Runs before the write so item edits reach the stored columns.
        getMarkShowAndPos(markSettingV3);
        markSettingV3.setIsUpload(0);
        if (markSettingV3.getId() != 0){
            markSettingV3Dao.update(markSettingV3);
        } else {
            long newInsertId = markSettingV3Dao.insert(markSettingV3);
            markSettingV3.setId(newInsertId);
        }
    }

    /**
     * 保存之后 不重置上传状态，也就是不重新上传至服务器
     */
    public static void saveAndNotResetUpload(Context context, MarkSettingV3 markSettingV3) {
        // Same write as save, except isUpload keeps its current value; used by upgradeMarkSetting
        // step one. Items are still copied into the columns first. Unlike save, an insert here
        // does not store the generated id on the object.
        MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(context.getApplicationContext()).markSettingV3Dao();

        getMarkShowAndPos(markSettingV3);
        if (markSettingV3.getId() != 0){
            markSettingV3Dao.update(markSettingV3);
        } else {
            markSettingV3Dao.insert(markSettingV3);
        }
    }

    /**
     * 加载水印设置
     */
    public static void loadMarkItemSetting(Context context, MarkSettingV3 markSettingV3, long markId){
        // Fills a setting from a mark's stored itemSetting JSON; getSelectedMarkSetting uses it
        // for its default row. The mark's logo name is copied and flagged online. Each known line
        // object then sets its item's show and pos and its on/off column. Title, logo, format and
        // other layout values follow. Values go to the item objects, so a later getMarkShowAndPos
        // (which save runs) is needed to store them. An error part-way leaves the fields applied
        // so far in place.
        String itemSetting;
        try {
            List<Mark> markList;
            Mark mark;
            // A missing mark, or an error while reading it, returns without changing the setting.
            if ((markList = DbUtils.getDbV2(context).markDao().findById(markId)) != null && markList.size() > 0){
                mark = markList.get(0);
            } else {
                return;
            }

            String logoFileName = mark.getLogoFileName();
            // As in the handleMarkSettingV3 fallback, the mark's logo is flagged online (1).
            if (logoFileName != null && !logoFileName.equals("")){
                markSettingV3.setLogoFileName(logoFileName);
                markSettingV3.setIsLogoOnline(1);
            }

            itemSetting = mark.getItemSetting();
            // A mark without itemSetting contributes only its logo.
            if (itemSetting == null || itemSetting.equals("")){
                return;
            }
        } catch (Exception e) {
            // errors while reading the mark are ignored silently
            return;
        }

        try {
            // A malformed string throws and is printed by the catch below; a null parse result
            // returns with only the logo applied.
            JSONObject jsonObject = JSONObject.parseObject(itemSetting);
            if (jsonObject == null){
                return;
            }

            // Each line object holds show, pos and onOff. A missing object leaves that line
            // untouched, but an object that lacks one of its keys writes 0 for that key.
            JSONObject weatherObj = jsonObject.getJSONObject("weather");
            if (weatherObj != null){
                int show = weatherObj.getIntValue("show");
                markSettingV3.weatherMarkItem.setShow(show);
                int pos = weatherObj.getIntValue("pos");
                markSettingV3.weatherMarkItem.setPos(pos);
                int onOff = weatherObj.getIntValue("onOff");
                markSettingV3.setWeather(onOff);
            }

            // The coordinate line is keyed "lngLat" in the JSON but feeds latLngItem and
            // setLatLng.
            JSONObject lngLatObj = jsonObject.getJSONObject("lngLat");
            if (lngLatObj != null){
                int show = lngLatObj.getIntValue("show");
                markSettingV3.latLngItem.setShow(show);
                int pos = lngLatObj.getIntValue("pos");
                markSettingV3.latLngItem.setPos(pos);
                int onOff = lngLatObj.getIntValue("onOff");
                markSettingV3.setLatLng(onOff);
            }

            JSONObject altObj = jsonObject.getJSONObject("alt");
            if (altObj != null){
                int show = altObj.getIntValue("show");
                markSettingV3.altItem.setShow(show);
                int pos = altObj.getIntValue("pos");
                markSettingV3.altItem.setPos(pos);
                int onOff = altObj.getIntValue("onOff");
                markSettingV3.setAltitude(onOff);
            }

            // "address" feeds addrItem and the location switch; "addressRef" below feeds
            // addrRefItem and locRef.
            JSONObject addressObj = jsonObject.getJSONObject("address");
            if (addressObj != null){
                int show = addressObj.getIntValue("show");
                markSettingV3.addrItem.setShow(show);
                int pos = addressObj.getIntValue("pos");
                markSettingV3.addrItem.setPos(pos);
                int onOff = addressObj.getIntValue("onOff");
                markSettingV3.setLocation(onOff);
            }

            JSONObject addressRefObj = jsonObject.getJSONObject("addressRef");
            if (addressRefObj != null){
                int show = addressRefObj.getIntValue("show");
                markSettingV3.addrRefItem.setShow(show);
                int pos = addressRefObj.getIntValue("pos");
                markSettingV3.addrRefItem.setPos(pos);
                int onOff = addressRefObj.getIntValue("onOff");
                markSettingV3.setLocRef(onOff);
            }

            JSONObject proj1Obj = jsonObject.getJSONObject("proj1");
            if (proj1Obj != null){
                int show = proj1Obj.getIntValue("show");
                markSettingV3.projItem1.setShow(show);
                int pos = proj1Obj.getIntValue("pos");
                markSettingV3.projItem1.setPos(pos);
                int onOff = proj1Obj.getIntValue("onOff");
                markSettingV3.setProject1(onOff);
            }

            JSONObject proj2Obj = jsonObject.getJSONObject("proj2");
            if (proj2Obj != null){
                int show = proj2Obj.getIntValue("show");
                markSettingV3.projItem2.setShow(show);
                int pos = proj2Obj.getIntValue("pos");
                markSettingV3.projItem2.setPos(pos);
                int onOff = proj2Obj.getIntValue("onOff");
                markSettingV3.setProject2(onOff);
            }

            JSONObject proj3Obj = jsonObject.getJSONObject("proj3");
            if (proj3Obj != null){
                int show = proj3Obj.getIntValue("show");
                markSettingV3.projItem3.setShow(show);
                int pos = proj3Obj.getIntValue("pos");
                markSettingV3.projItem3.setPos(pos);
                int onOff = proj3Obj.getIntValue("onOff");
                markSettingV3.setProject3(onOff);
            }

            JSONObject proj4Obj = jsonObject.getJSONObject("proj4");
            if (proj4Obj != null){
                int show = proj4Obj.getIntValue("show");
                markSettingV3.projItem4.setShow(show);
                int pos = proj4Obj.getIntValue("pos");
                markSettingV3.projItem4.setPos(pos);
                int onOff = proj4Obj.getIntValue("onOff");
                markSettingV3.setProject4(onOff);
            }

            JSONObject proj5Obj = jsonObject.getJSONObject("proj5");
            if (proj5Obj != null){
                int show = proj5Obj.getIntValue("show");
                markSettingV3.projItem5.setShow(show);
                int pos = proj5Obj.getIntValue("pos");
                markSettingV3.projItem5.setPos(pos);
                int onOff = proj5Obj.getIntValue("onOff");
                markSettingV3.setProject5(onOff);
            }

            JSONObject proj6Obj = jsonObject.getJSONObject("proj6");
            if (proj6Obj != null){
                int show = proj6Obj.getIntValue("show");
                markSettingV3.projItem6.setShow(show);
                int pos = proj6Obj.getIntValue("pos");
                markSettingV3.projItem6.setPos(pos);
                int onOff = proj6Obj.getIntValue("onOff");
                markSettingV3.setProject6(onOff);
            }

            JSONObject proj7Obj = jsonObject.getJSONObject("proj7");
            if (proj7Obj != null){
                int show = proj7Obj.getIntValue("show");
                markSettingV3.projItem7.setShow(show);
                int pos = proj7Obj.getIntValue("pos");
                markSettingV3.projItem7.setPos(pos);
                int onOff = proj7Obj.getIntValue("onOff");
                markSettingV3.setProject7(onOff);
            }

            JSONObject proj8Obj = jsonObject.getJSONObject("proj8");
            if (proj8Obj != null){
                int show = proj8Obj.getIntValue("show");
                markSettingV3.projItem8.setShow(show);
                int pos = proj8Obj.getIntValue("pos");
                markSettingV3.projItem8.setPos(pos);
                int onOff = proj8Obj.getIntValue("onOff");
                markSettingV3.setProject8(onOff);
            }

            // "proj" feeds projItem and the project switch, separate from the numbered project
            // lines above.
            JSONObject projObj = jsonObject.getJSONObject("proj");
            if (projObj != null){
                int show = projObj.getIntValue("show");
                markSettingV3.projItem.setShow(show);
                int pos = projObj.getIntValue("pos");
                markSettingV3.projItem.setPos(pos);
                int onOff = projObj.getIntValue("onOff");
                markSettingV3.setProject(onOff);
            }

            // "subProj" feeds progressItem and the progress switch.
            JSONObject subProjObj = jsonObject.getJSONObject("subProj");
            if (subProjObj != null){
                int show = subProjObj.getIntValue("show");
                markSettingV3.progressItem.setShow(show);
                int pos = subProjObj.getIntValue("pos");
                markSettingV3.progressItem.setPos(pos);
                int onOff = subProjObj.getIntValue("onOff");
                markSettingV3.setProgress(onOff);
            }

            JSONObject datetimeObj = jsonObject.getJSONObject("datetime");
            if (datetimeObj != null){
                int show = datetimeObj.getIntValue("show");
                markSettingV3.dateItem.setShow(show);
                int pos = datetimeObj.getIntValue("pos");
                markSettingV3.dateItem.setPos(pos);
                int onOff = datetimeObj.getIntValue("onOff");
                markSettingV3.setDatetime(onOff);
            }

            JSONObject datetime2Obj = jsonObject.getJSONObject("datetime2");
            if (datetime2Obj != null){
                int show = datetime2Obj.getIntValue("show");
                markSettingV3.dateItem2.setShow(show);
                int pos = datetime2Obj.getIntValue("pos");
                markSettingV3.dateItem2.setPos(pos);
                int onOff = datetime2Obj.getIntValue("onOff");
                markSettingV3.setDatetime2(onOff);
            }

            JSONObject datetime3Obj = jsonObject.getJSONObject("datetime3");
            if (datetime3Obj != null){
                int show = datetime3Obj.getIntValue("show");
                markSettingV3.dateItem3.setShow(show);
                int pos = datetime3Obj.getIntValue("pos");
                markSettingV3.dateItem3.setPos(pos);
                int onOff = datetime3Obj.getIntValue("onOff");
                markSettingV3.setDatetime3(onOff);
            }

            // The angle and IMEI objects follow the same show/pos/onOff pattern.
            JSONObject angleObj = jsonObject.getJSONObject("angle");
            if (angleObj != null){
                int show = angleObj.getIntValue("show");
                markSettingV3.angleItem.setShow(show);
                int pos = angleObj.getIntValue("pos");
                markSettingV3.angleItem.setPos(pos);
                int onOff = angleObj.getIntValue("onOff");
                markSettingV3.setAngle(onOff);
            }

            JSONObject imeiObj = jsonObject.getJSONObject("imei");
            if (imeiObj != null){
                int show = imeiObj.getIntValue("show");
                markSettingV3.imeiItem.setShow(show);
                int pos = imeiObj.getIntValue("pos");
                markSettingV3.imeiItem.setPos(pos);
                int onOff = imeiObj.getIntValue("onOff");
                markSettingV3.setImei(onOff);
            }

            // Custom lines carry title and content instead of onOff, so their on/off columns are
            // left alone. A null title or content keeps the current value, and content goes to the
            // myMarkName fields.
            JSONObject custom1Obj = jsonObject.getJSONObject("custom1");
            if (custom1Obj != null){
                int show = custom1Obj.getIntValue("show");
                markSettingV3.custom1Item.setShow(show);
                int pos = custom1Obj.getIntValue("pos");
                markSettingV3.custom1Item.setPos(pos);
                String title = custom1Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle1(title);
                }
                String content = custom1Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName(content);
                }
            }

            JSONObject custom2Obj = jsonObject.getJSONObject("custom2");
            if (custom2Obj != null){
                int show = custom2Obj.getIntValue("show");
                markSettingV3.custom2Item.setShow(show);
                int pos = custom2Obj.getIntValue("pos");
                markSettingV3.custom2Item.setPos(pos);
                String title = custom2Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle2(title);
                }
                String content = custom2Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName2(content);
                }
            }

            JSONObject custom3Obj = jsonObject.getJSONObject("custom3");
            if (custom3Obj != null){
                int show = custom3Obj.getIntValue("show");
                markSettingV3.custom3Item.setShow(show);
                int pos = custom3Obj.getIntValue("pos");
                markSettingV3.custom3Item.setPos(pos);
                String title = custom3Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle3(title);
                }
                String content = custom3Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName3(content);
                }
            }

            JSONObject custom4Obj = jsonObject.getJSONObject("custom4");
            if (custom4Obj != null){
                int show = custom4Obj.getIntValue("show");
                markSettingV3.custom4Item.setShow(show);
                int pos = custom4Obj.getIntValue("pos");
                markSettingV3.custom4Item.setPos(pos);
                String title = custom4Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle4(title);
                }
                String content = custom4Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName4(content);
                }
            }

            JSONObject custom5Obj = jsonObject.getJSONObject("custom5");
            if (custom5Obj != null){
                int show = custom5Obj.getIntValue("show");
                markSettingV3.custom5Item.setShow(show);
                int pos = custom5Obj.getIntValue("pos");
                markSettingV3.custom5Item.setPos(pos);
                String title = custom5Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle5(title);
                }
                String content = custom5Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName5(content);
                }
            }

            JSONObject custom6Obj = jsonObject.getJSONObject("custom6");
            if (custom6Obj != null){
                int show = custom6Obj.getIntValue("show");
                markSettingV3.custom6Item.setShow(show);
                int pos = custom6Obj.getIntValue("pos");
                markSettingV3.custom6Item.setPos(pos);
                String title = custom6Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle6(title);
                }
                String content = custom6Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName6(content);
                }
            }

            JSONObject custom7Obj = jsonObject.getJSONObject("custom7");
            if (custom7Obj != null){
                int show = custom7Obj.getIntValue("show");
                markSettingV3.custom7Item.setShow(show);
                int pos = custom7Obj.getIntValue("pos");
                markSettingV3.custom7Item.setPos(pos);
                String title = custom7Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle7(title);
                }
                String content = custom7Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName7(content);
                }
            }

            JSONObject custom8Obj = jsonObject.getJSONObject("custom8");
            if (custom8Obj != null){
                int show = custom8Obj.getIntValue("show");
                markSettingV3.custom8Item.setShow(show);
                int pos = custom8Obj.getIntValue("pos");
                markSettingV3.custom8Item.setPos(pos);
                String title = custom8Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle8(title);
                }
                String content = custom8Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName8(content);
                }
            }

            JSONObject custom9Obj = jsonObject.getJSONObject("custom9");
            if (custom9Obj != null){
                int show = custom9Obj.getIntValue("show");
                markSettingV3.custom9Item.setShow(show);
                int pos = custom9Obj.getIntValue("pos");
                markSettingV3.custom9Item.setPos(pos);
                String title = custom9Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle9(title);
                }
                String content = custom9Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName9(content);
                }
            }

            JSONObject custom10Obj = jsonObject.getJSONObject("custom10");
            if (custom10Obj != null){
                int show = custom10Obj.getIntValue("show");
                markSettingV3.custom10Item.setShow(show);
                int pos = custom10Obj.getIntValue("pos");
                markSettingV3.custom10Item.setPos(pos);
                String title = custom10Obj.getString("title");
                if (title != null){
                    markSettingV3.setCustomTitle10(title);
                }
                String content = custom10Obj.getString("content");
                if (content != null){
                    markSettingV3.setMyMarkName10(content);
                }
            }

            // The project end date object sets show and pos and takes title and content only when
            // present; its switch is left as it was.
            JSONObject projectEndDateObj = jsonObject.getJSONObject("projectEndDate");
            if (projectEndDateObj != null){
                int show = projectEndDateObj.getIntValue("show");
                markSettingV3.projectEndDateItem.setShow(show);
                int pos = projectEndDateObj.getIntValue("pos");
                markSettingV3.projectEndDateItem.setPos(pos);
                String title = projectEndDateObj.getString("title");
                if (title != null){
                    markSettingV3.setProjectEndDateTitle(title);
                }
                String content = projectEndDateObj.getString("content");
                if (content != null){
                    markSettingV3.setProjectEndDateContent(content);
                }
            }

            // The title object drives hasTitle from show. leftAlign and onOff are always written,
            // 0 when absent, while the colours change only when their keys exist.
            JSONObject titleObj = jsonObject.getJSONObject("title");
            if (titleObj != null){
                int show = titleObj.getIntValue("show");
                String name = titleObj.getString("name");
                markSettingV3.setHasTitle(show);
                if (name != null){
                    markSettingV3.setStandardMarkTitle(name);
                }
                markSettingV3.setTitleLeftAlign(titleObj.getIntValue("leftAlign"));
                markSettingV3.setStandardMarkTitleSwitch(titleObj.getIntValue("onOff"));
                if (titleObj.containsKey("bgColor")){
                    markSettingV3.setStandardMarkTitleBg(titleObj.getIntValue("bgColor"));
                }
                if (titleObj.containsKey("bgColorCustom")){
                    markSettingV3.setTitleBgCustom(titleObj.getString("bgColorCustom"));
                }
                if (titleObj.containsKey("txtColor")){
                    markSettingV3.setStandardMarkTitleColor(titleObj.getIntValue("txtColor"));
                }
                if (titleObj.containsKey("txtColorCustom")){
                    markSettingV3.setTitleTxtCustom(titleObj.getString("txtColorCustom"));
                }
            }

            // Logo show goes to hasLogo and onOff to logo.
            JSONObject logoObj = jsonObject.getJSONObject("logo");
            if (logoObj != null){
                int show = logoObj.getIntValue("show");
                int onOff = logoObj.getIntValue("onOff");
                markSettingV3.setHasLogo(show);
                markSettingV3.setLogo(onOff);
            }

            // These top-level values are written unconditionally, so a missing key sets them to 0;
            // "sort" feeds canSort and "footer" feeds hasFooter.
            markSettingV3.setCanSort(jsonObject.getIntValue("sort"));
            markSettingV3.setDateFormat(jsonObject.getIntValue("datetimeFormat"));
            markSettingV3.setDateFormat2(jsonObject.getIntValue("datetimeFormat2"));
            markSettingV3.setDateFormat3(jsonObject.getIntValue("datetimeFormat3"));
            markSettingV3.setAddressFormat(jsonObject.getIntValue("addressFormat"));
            markSettingV3.setProjectEndDateFormat(jsonObject.getIntValue("projectEndDateFormat"));

            markSettingV3.setBgMarkMode(jsonObject.getIntValue("bgMarkMode"));
            markSettingV3.setHasFooter(jsonObject.getIntValue("footer"));
            markSettingV3.setFooterNum(jsonObject.getIntValue("footerNum"));

            // Unlike the values above, these change only when their key exists, so otherwise the
            // setting keeps its previous position, background and width.
            if (jsonObject.containsKey("pos")){
                markSettingV3.setPos(jsonObject.getIntValue("pos"));
            }
            if (jsonObject.containsKey("bg")){
                markSettingV3.setBg(jsonObject.getIntValue("bg"));
            }
            if (jsonObject.containsKey("bgColor")){
                markSettingV3.setBgColor(jsonObject.getIntValue("bgColor"));
            }
            if (jsonObject.containsKey("bgColorCustom")){
                markSettingV3.setBgCustom(jsonObject.getString("bgColorCustom"));
            }
            if (jsonObject.containsKey("markWidth")){
                markSettingV3.setMarkWidth(jsonObject.getIntValue("markWidth"));
            }

            // Subtitle: show goes to hasSubTitle, name to the subtitle content when non-null,
            // onOff to the subtitle switch.
            JSONObject subTitleObj = jsonObject.getJSONObject("subTitle");
            if (subTitleObj != null){
                int show = subTitleObj.getIntValue("show");
                String name = subTitleObj.getString("name");
                markSettingV3.setHasSubTitle(show);
                if (name != null){
                    markSettingV3.setSubTitleContent(name);
                }
                markSettingV3.setSubTitleOnOff(subTitleObj.getIntValue("onOff"));
            }

            // Courier show and onOff, written as 0 for any key the object lacks.
            JSONObject courierObj = jsonObject.getJSONObject("courier");
            if (courierObj != null){
                markSettingV3.setHasCourier(courierObj.getIntValue("show"));
                markSettingV3.setCourierOnOff(courierObj.getIntValue("onOff"));
            }

            // "datetime2" is read again here for hasDatetime2 and datetime2OnOff, separately from
            // the item and datetime2 switch set earlier from the same object.
            JSONObject datetime2OnOffObj = jsonObject.getJSONObject("datetime2");
            if (datetime2OnOffObj != null){
                markSettingV3.setHasDatetime2(datetime2OnOffObj.getIntValue("show"));
                markSettingV3.setDatetime2OnOff(datetime2OnOffObj.getIntValue("onOff"));
            }

        }catch (Exception e) {
            // A failure here is printed, and the item, title and format values applied before it
            // stay in place.
            System.out.println(e.toString());
        }
    }
}
