/*
 * Static helpers shared across screens. checkLogin fills Constants with the current user's id,
 * uuid, code, work mode and profile names. isCreatorOfProject, uploadOptLog and the migration
 * import read those values afterwards. The migration path pairs a length-framed socket protocol
 * (sendMessage, readExact, byteArrayToInt) with immigration methods that turn received JSON into
 * local rows, mapping ids through uuids. The 3DES helpers share one key derivation and use Base64
 * in two alphabets.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quatevel.projphoto.BuildConfig;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.TeamFactory;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared helpers: mark text formats, input history, login state, 3DES coding of protocol values,
 * the device-migration socket framing and the migration import.
 */
public class MiscUtil {
    private static final String TAG = "MiscUtil";

    /** App settings from the server (AppConfsV2 rows), by key name. */
    public static final Map<String, AppConfsV2> appConfMap = new ConcurrentHashMap<>();

    /**
     * Seven labels, each starting with a space so it can follow a formatted date, from Sunday at
     * index 0 to Saturday at 6.
     */
    public static final String[] dayOfWeek = {" 星期日", " 星期一", " 星期二", " 星期三", " 星期四", " 星期五", " 星期六"};

    /** Characters a project or place name may not hold (they are used in file names). */
    public static final String inValidName = "\\/:*?\"<>|";

    /**
     * A callback with no result value. getOaid invokes it on a new background thread, so UI work
     * inside it has to be posted back to the main thread.
     */
    public interface GetOaidListener {
        void oaidGiven();
    }

    // ---- versions and network

    public static String getAppVerName(Context context) {
        // Both version values are BuildConfig constants fixed at build time, so no package manager
        // lookup happens.
        return BuildConfig.VERSION_NAME;
    }

    public static int getAppVerCode(Context context) {
        return BuildConfig.VERSION_CODE;
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * True only when an active network exists, is connected and has the given type. A missing
     * ConnectivityManager or no active network gives false. With both Wi-Fi and mobile up, only
     * the active one counts.
     */
    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }

    /**
     * One timestamp for the whole app: a click on any control is measured against the last click
     * on any other.
     */
    private static long lastClickTime = 0;

    /** True for a second click within 500 ms of the last one. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Every call records its time, even a fast one: clicks at 0, 400 and 800 ms make both the
        // second and the third fast. The first call compares against 0 and so is not fast.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** No OAID provider runs on this host (see the MSA stand-in): the listener is told at once. */
    public static void getOaid(Context context, final GetOaidListener listener) {
        // The listener is called on a fresh thread, not the caller's, and receives no value; a
        // null listener fails inside that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.oaidGiven();
            }
        }).start();
    }

    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei needs phone-state permission. A SecurityException or a null manager lands in
            // the catch and yields an empty string.
            String imei = tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean getAdShake(Context context) {
        try {
            // The newest Conf row by id decides: adShake 1 gives true, and any other value gives
            // false.
            List<Conf> confs = DbUtils.getDbV2(context.getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (confs != null && confs.size() > 0) {
                return confs.get(0).getAdShake() == 1;
            }
        } catch (Exception e) {
        }
        // No Conf rows, or any failure while reading them, falls back to true.
        return true;
    }

    // ---- login, teams and logs

    /** Restores the logged-in user from the database into Constants. */
    public static void checkLogin(Context context) {
        try {
            MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
            // Only the first user with isLogin 1 is used when several are flagged.
            List<User> users = db.userDao().findByIsLogin(1);
            if (users == null || users.size() <= 0) {
                // Only the flag is cleared; the id, uuid and names from an earlier login stay in
                // Constants.
                Constants.isLogin = false;
                return;
            }
            User user = users.get(0);
            Constants.userId = user.getId();
            Constants.userUuid = user.getUuid();
            Constants.userCode = user.getUserCode();
            Constants.workMode = user.getWorkMode();
            List<WxUser> wxUsers = db.wxUserDao().findByCreateUserId(user.getId());
            if (wxUsers != null && wxUsers.size() > 0) {
                // Profile fields change only when a matching row exists; otherwise Constants keeps
                // whatever values it already held.
                Constants.nickName = wxUsers.get(0).getNickName();
                Constants.headImgUrl = wxUsers.get(0).getHeadImgUrl();
            }
            List<UserInfo> infos = db.userInfoDao().findByCreateUserId(user.getId());
            if (infos != null && infos.size() > 0) {
                Constants.realName = infos.get(0).getRealName();
            }
            // Set last, so a query that throws midway leaves isLogin at its earlier value even
            // though some fields were already replaced.
            Constants.isLogin = true;
        } catch (Exception e) {
            Log.e(TAG, "checkLogin", e);
        }
    }

    /** Fetches the user's teams from the cloud and saves them. */
    public static void downloaadUserTeam(ContextWrapper context) {
        // HttpUtils.get is called directly rather than on a new thread. A null response ends
        // quietly, while text that is not JSON makes fastjson throw out of this method.
        String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/teamList");
        if (result == null) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(result);
        // errCode 1 is the only value treated as success; with any other code this method saves no
        // teams.
        if (jsonObject.getIntValue("errCode") == 1) {
            TeamFactory.handleDownloadUserTeam(context, JSON.parseArray(jsonObject.getString("dataSource")));
        }
    }

    public static String getDefaultTeamName(Context context, String name, long createUserId) {
        // Null or empty gives the fixed default label; a name of only spaces is returned as it is.
        if (name == null || name.equals("")) {
            return "我的公司/施工队";
        }
        return name;
    }

    public static boolean isCreatorOfProject(Context context, Project project) {
        // Compares against Constants.userId as checkLogin sets it; a null project is never owned.
        return project != null && project.getCreateUserId() == Constants.userId;
    }

    public static void uploadOptLog(final String name) {
        // In maintenance mode nothing is sent and no thread starts.
        if (Constants.isMaintenanceMode) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject logObj = new JSONObject();
                logObj.put("catalog", "android");
                logObj.put("name", name);
                // ver joins the store name and the version name with an underscore. userUuid is
                // added only when Constants.userUuid is non-empty.
                logObj.put("ver", Constants.STORE + "_" + BuildConfig.VERSION_NAME);
                if (Constants.userUuid != null && !Constants.userUuid.equals("")) {
                    logObj.put("userUuid", Constants.userUuid);
                }
                // The post runs on the new thread, so the caller never waits, and any exception
                // stays inside that thread.
                HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
            }
        }).start();
    }

    public static long getLastTitleTwoId(TitleTwoDao titleTwoDao) {
        List<TitleTwo> list = titleTwoDao.findAllOrderByIdDesc();
        // Depends on the DAO ordering by id descending, so the first row holds the largest id; no
        // rows gives 0.
        return list == null || list.size() <= 0 ? 0 : list.get(0).getId();
    }

    // ---- names and input history

    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        // Any one of the forbidden characters rejects the name: "a/b" fails, while an empty string
        // passes because it contains none.
        for (char c : inValidName.toCharArray()) {
            if (name.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** Default titles of the project lines: project name, place, then directory levels 3 to 10. */
    public static List<String> getDefaultProjectTitle(Context context) {
        // A new ArrayList on each call, so callers may edit or extend it without affecting other
        // callers; the ten entries are in line order.
        return new ArrayList<>(Arrays.asList("工程名称", "施工地点", "三级目录", "四级目录", "五级目录",
                "六级目录", "七级目录", "八级目录", "九级目录", "十级目录"));
    }

    /** Fills historyArr with the newest entries of the type; the history view shows only when there are some. */
    public static void loadHsitory(Context context, ArrayList<String> historyArr, View historyLL,
                                   RecyclerView.Adapter<?> adapter, int type) {
        // Cleared before the query, so a failed query leaves an empty list and the history view
        // below is hidden.
        historyArr.clear();
        try {
            List<InputHistory> list = DbUtils.getDbV2(context.getApplicationContext()).inputHistoryDao()
                    .findByTxtTypeOrderByUpdateDateDscLimit100(type);
            if (list != null) {
                for (InputHistory item : list) {
                    historyArr.add(item.getTxt());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "loadHsitory", e);
        }
        if (adapter != null) {
            // The adapter is notified even after a failure, so the list it shows always matches
            // historyArr.
            adapter.notifyDataSetChanged();
        }
        if (historyLL != null) {
            historyLL.setVisibility(historyArr.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public static void saveInputHistory(Context context, String txt, int type) {
        // Blank or whitespace-only text is not stored. Other text is stored untrimmed, so "a" and
        // " a" become separate entries.
        if (txt == null || txt.trim().equals("")) {
            return;
        }
        try {
            InputHistoryDao dao = DbUtils.getDbV2(context.getApplicationContext()).inputHistoryDao();
            List<InputHistory> list = dao.findByTxtAndTxtType(txt, type);
            // A match on the same text and type only has its updateDate moved to now. It moves up
            // in date-ordered lists, and no duplicate row is created.
            if (list != null && list.size() > 0) {
                InputHistory item = list.get(0);
                item.setUpdateDate(new Date());
                dao.update(item);
            } else {
                InputHistory item = new InputHistory();
                item.setTxt(txt);
                item.setTxtType(type);
                item.setUpdateDate(new Date());
                dao.insert(item);
            }
        } catch (Exception e) {
            Log.e(TAG, "saveInputHistory", e);
        }
    }

    /** Colours the selection dividers of the picker's number wheels (spinner mode) with colorPrimary. */
    public static void setDatePickerDividerColor(Context context, View view) {
        // Walks the whole view tree depth first, so a NumberPicker nested anywhere under view gets
        // the colour.
        if (view instanceof NumberPicker) {
            try {
                // mSelectionDivider is a private field reached by reflection. If it is absent or
                // inaccessible, the exception is swallowed and the default divider stays.
                Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                field.set(view, new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary)));
            } catch (Exception e) {
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setDatePickerDividerColor(context, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    // ---- mark text formats

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy年MM月dd日 HH:mm:ss", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy.MM.dd HH:mm", "yyyy.MM.dd", "HH:mm:ss"};

    /** The pattern shown for a date format index, "" for an unknown one. */
    public static String getDateFormatStr(int dateFormat) {
        // Index into DATE_FORMATS: 2 gives "yyyy-MM-dd", 11 gives "HH:mm:ss", and -1 or 12 give
        // the empty string.
        return dateFormat >= 0 && dateFormat < DATE_FORMATS.length ? DATE_FORMATS[dateFormat] : "";
    }

    public static String getDateFormatStr(Date date, int dateFormat) {
        String pattern = getDateFormatStr(dateFormat);
        // An unknown index falls back to the first pattern. A null date does too, even with a
        // valid index, and it is then replaced by the current time.
        if (date == null || pattern.equals("")) {
            pattern = DATE_FORMATS[0];
        }
        return new SimpleDateFormat(pattern).format(date == null ? new Date() : date);
    }

    /**
     * format: 0 decimal degrees, 1 degrees-minutes-seconds with 东经/北纬, 2 signed
     * degrees-minutes-seconds, 3 decimal degrees with 东经/北纬. format2: decimal places, -1 gives
     * 8, 1 gives 6, 2 gives 5, anything else 7.
     */
    public static String getLatLngFormatStr(Double lat, Double lng, int format) {
        // format2 0 gives 7 decimal places.
        return getLatLngFormatStr(lat, lng, format, 0);
    }

    public static String getLatLngFormatStr(Double lat, Double lng, int format, int format2) {
        if (lat == null || lng == null) {
            return "";
        }
        // Example: format2 1 gives 6 places, so a longitude of 113.5 prints as 113.500000 under
        // format 0.
        int places = format2 == -1 ? 8 : format2 == 1 ? 6 : format2 == 2 ? 5 : 7;
        String sLng;
        String sLat;
        switch (format) {
            case 0:
                // String.format uses the default locale, so the decimal separator follows it.
                sLng = String.format("%." + places + "f", lng);
                sLat = String.format("%." + places + "f", lat);
                break;
            case 1:
                // The sign picks the hemisphere label and the absolute value is printed, so -33.5
                // and 33.5 differ only in the label.
                sLng = (lng < 0 ? "西经" : "东经") + dms(Math.abs(lng));
                sLat = (lat < 0 ? "南纬" : "北纬") + dms(Math.abs(lat));
                break;
            case 2:
                sLng = (lng < 0 ? "-" : "") + dms(Math.abs(lng));
                sLat = (lat < 0 ? "-" : "") + dms(Math.abs(lat));
                break;
            case 3:
                sLng = (lng < 0 ? "西经" : "东经") + String.format("%." + places + "f", Math.abs(lng)) + "°";
                sLat = (lat < 0 ? "南纬" : "北纬") + String.format("%." + places + "f", Math.abs(lat)) + "°";
                break;
            default:
                // An unknown format gives an empty string, the same result as missing coordinates.
                return "";
        }
        // Longitude comes first, then latitude on its own line.
        return "经度：" + sLng + "\n纬度：" + sLat;
    }

    /**
     * Truncates to whole degrees and whole minutes, then rounds the seconds to two places.
     * Example: 113.5 gives d 113, m 30.0, mi 30 and s 0, printed as 113°30'0.00".
     */
    private static String dms(double value) {
        int d = (int) value;
        double m = (value - d) * 60;
        int mi = (int) m;
        double s = (m - mi) * 60;
        return d + "°" + mi + "'" + String.format("%.2f", s) + "\"";
    }

    /** Reads "113°12'34.56\"", "-113°12'34.56\"" or "113.5°" back into decimal degrees. */
    public static double convertToDecimal(String text) {
        String s = text.trim();
        double sign = 1;
        // Only a leading minus sets the sign; a hemisphere label in front makes parseDouble throw
        // NumberFormatException, and null text throws before that.
        if (s.startsWith("-")) {
            sign = -1;
            s = s.substring(1);
        }
        // Splits on degree, minute and second marks, in either the ASCII or the prime forms.
        String[] parts = s.split("[°'\"′″]");
        double value = 0;
        double div = 1;
        // Each non-empty part is divided by the next power of 60: "113°30'36"" gives 113 + 30/60 +
        // 36/3600 = 113.51. Empty parts are skipped without advancing the divisor, so "113°'36""
        // reads 36 as minutes.
        for (String part : parts) {
            if (part.trim().equals("")) {
                continue;
            }
            value += Double.parseDouble(part.trim()) / div;
            div *= 60;
        }
        return sign * value;
    }

    /**
     * The address for a format index 0..9, "" when the format would be empty. The city is left
     * out when it equals the province (municipalities).
     */
    public static String getAddressFormatStr(String province, String city, String district, String town,
                                             String street, String streetNum, String poiName, int format) {
        String p = nz(province);
        // The city is dropped when it equals the province, so a province X with city X yields X
        // once; null parts count as empty.
        String c = p.equals(nz(city)) ? "" : nz(city);
        String d = nz(district);
        String local = nz(town) + nz(street) + nz(streetNum);
        String poi = nz(poiName);
        // Formats 0 to 5 come in pairs, with and without the POI, each pair dropping the highest
        // remaining level. Format 6 is the POI alone. Formats 7 to 9 repeat the levels without
        // town, street and number before the POI.
        switch (format) {
            case 0: return join(p + c + d + local, poi);
            case 1: return p + c + d + local;
            case 2: return join(c + d + local, poi);
            case 3: return c + d + local;
            case 4: return join(d + local, poi);
            case 5: return d + local;
            case 6: return poi;
            case 7: return join(p + c + d, poi);
            case 8: return join(c + d, poi);
            case 9: return join(d, poi);
            default: return "";
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String join(String a, String b) {
        // A space goes between the two only when both are non-empty, so a missing POI leaves no
        // trailing space.
        return a.equals("") || b.equals("") ? a + b : a + " " + b;
    }

    /** format: 0 all four parts, 1 condition and temperature, 2 condition, temperature and wind, 3 condition. */
    public static String getWeatherFormatStr(String condition, String degree, String wind, String humidity, int format) {
        switch (format) {
            // Null parts become empty but their separating spaces stay, so a missing wind in
            // format 0 leaves two spaces in a row.
            case 0: return nz(condition) + " " + nz(degree) + " " + nz(wind) + " " + nz(humidity);
            case 1: return nz(condition) + " " + nz(degree);
            case 2: return nz(condition) + " " + nz(degree) + " " + nz(wind);
            case 3: return nz(condition);
            default: return "";
        }
    }

    /** format: 0 bearing, pitch and roll, 1 bearing and pitch, 2 bearing only. */
    public static String getAngleFormatStr(String bearing, String pitch, String roll, int format) {
        switch (format) {
            // The labels are always printed; a null value leaves its label with nothing after it.
            case 0: return "方位角" + nz(bearing) + " 俯仰角" + nz(pitch) + " 横滚角" + nz(roll);
            case 1: return "方位角" + nz(bearing) + " 俯仰角" + nz(pitch);
            case 2: return "方位角" + nz(bearing);
            default: return "";
        }
    }

    // ---- coding

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String createRandomStr(int length) {
        // Each character is drawn independently from 62 letters and digits; a length of 0 or less
        // gives an empty string.
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compression, so the caller must not use the bitmap afterwards
        // when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** The 24-byte 3DES key shared with the cloud server and the other migration device; set by system property projphoto.des.key. */
    private static byte[] desKey() {
        // Read on every call. The UTF-8 bytes are cut or zero-padded to the 24 bytes DESede takes,
        // so both ends must use the same property value, length included.
        byte[] key = Arrays.copyOf(System.getProperty("projphoto.des.key", "projphoto-local-des-key!")
                .getBytes(StandardCharsets.UTF_8), 24);
        return key;
    }

    private static byte[] des(int mode, byte[] data) throws Exception {
        // A new Cipher is made per call, because Cipher instances hold state and must not be
        // shared between threads. With PKCS5 padding and 8-byte blocks, the output is the input
        // length rounded up to the next multiple of 8, always adding at least one byte: 5 bytes
        // become 8, and 8 become 16.
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(desKey(), "DESede"));
        return cipher.doFinal(data);
    }

    /** 3DES, Base64 text; null on failure. */
    public static String encode3Des(String text) {
        try {
            // A null text throws inside the try and comes back as null, just like a cipher
            // failure.
            return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /** As encode3Des, in URL-safe Base64 without padding, for query strings and QR codes. */
    public static String encode3DesSafe(String text) {
        try {
            // The '-' and '_' alphabet without '=' keeps the text unchanged inside URLs;
            // decode3Des maps it back.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes either form; null on failure. */
    public static String decode3Des(String text) {
        try {
            // Maps the URL alphabet to the standard one, then strips and restores the padding, so
            // both encodings decode: a 22-character text gets "==" to reach 24. A length one more
            // than a multiple of 4 is not valid Base64 and yields null.
            StringBuilder b64 = new StringBuilder(text.trim().replace('-', '+').replace('_', '/').replace("=", ""));
            while (b64.length() % 4 != 0) {
                b64.append('=');
            }
            byte[] data = Base64.getDecoder().decode(b64.toString());
            // A wrong key or damaged data usually fails the padding check and also returns null.
            return new String(des(Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- migration socket: each message is a 4-byte type, a 4-byte length, then the data

    public static void sendMessage(Socket socket, int msgType, byte[] data) throws IOException {
        OutputStream out = socket.getOutputStream();
        // The header is big-endian: type 3 with 5 data bytes sends 00 00 00 03 00 00 00 05, then
        // the 5 bytes.
        byte[] head = new byte[8];
        intToBytes(msgType, head, 0);
        intToBytes(data.length, head, 4);
        // Locking on the socket keeps the header and data of one message together when several
        // threads send on it.
        synchronized (socket) {
            out.write(head);
            out.write(data);
            out.flush();
        }
    }

    public static byte[] readExact(Socket socket, int length) throws IOException {
        InputStream in = socket.getInputStream();
        byte[] buffer = new byte[length];
        int read = 0;
        // A single read may return fewer bytes than asked, so the loop continues until all have
        // arrived; end of stream midway throws EOFException. A length of 0 returns an empty array
        // without reading. A receiver reads 8 bytes, decodes type and length with byteArrayToInt
        // at offsets 0 and 4, then reads that many data bytes.
        while (read < length) {
            int n = in.read(buffer, read, length - read);
            if (n < 0) {
                throw new EOFException("socket closed after " + read + " of " + length + " bytes");
            }
            read += n;
        }
        return buffer;
    }

    public static int byteArrayToInt(byte[] bytes, int offset) {
        // Masking each byte with 0xff stops sign extension: 00 00 01 2C gives 300, and FF FF FF FF
        // gives -1.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    private static void intToBytes(int value, byte[] bytes, int offset) {
        // Unsigned shifts write the high byte first, the inverse of byteArrayToInt.
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void receiveLog(int msgType, int msgLength, String msgValue) {
        // Logs the whole value at debug level, however long it is.
        Log.d(TAG, "received " + msgType + ", length " + msgLength + ": " + msgValue);
    }

    // ---- migration import: records arrive as JSON; ids are mapped by uuid, existing uuids are kept

    public static void immigrationUser(Context context, JSONObject obj) {
        // Removing id drops the sender's row id, so the entity keeps its default id 0; this also
        // changes the caller's JSONObject. A user whose uuid already exists is left as stored.
        // Every other field, isLogin included, is taken as sent.
        UserDao dao = DbUtils.getDbV2(context.getApplicationContext()).userDao();
        obj.remove("id");
        User user = toEntity(obj, User.class);
        List<User> list = dao.findByUuid(user.getUuid());
        if (list == null || list.size() <= 0) {
            dao.insert(user);
        }
    }

    public static void immigrationTeam(Context context, JSONObject obj) {
        TeamDao dao = DbUtils.getDbV2(context.getApplicationContext()).teamDao();
        // Read before mapping. A team the sender created is reassigned to the local user, while
        // teams created by others keep their sender-side creator id. A missing userId reads as 0.
        long senderUserId = obj.getLongValue("userId");
        obj.remove("id");
        Team team = toEntity(obj, Team.class);
        List<Team> list = dao.findByUuid(team.getUuid());
        if (list == null || list.size() <= 0) {
            if (team.getCreateUserId() == senderUserId) {
                team.setCreateUserId(Constants.userId);
            }
            // Every imported team is assigned to the local user.
            team.setUserId(Constants.userId);
            dao.insertTeams(team);
        }
    }

    public static void immigrationProject(Context context, JSONObject obj) {
        MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
        ProjectDao dao = db.projectDao();
        obj.remove("id");
        Project project = toEntity(obj, Project.class);
        List<Project> list = dao.findByUuid(project.getUuid());
        if (list != null && list.size() > 0) {
            return;
        }
        // Creator and team are looked up by uuid among local rows, falling back to the current
        // user and to Constants.teamId when absent.
        project.setUserId(Constants.userId);
        project.setCreateUserId(localUserId(db, project.getCreateUserUuid()));
        project.setTeamId(localTeamId(db, project.getTeamUuid()));
        // The parent is found by uuid only if it is already imported, so parents must arrive
        // before their children; otherwise parentId is 0.
        List<Project> parents = project.getParentUuid() == null ? null : dao.findByUuid(project.getParentUuid());
        project.setParentId(parents != null && parents.size() > 0 ? parents.get(0).getId() : 0);
        dao.insertProjects(project);
    }

    /**
     * Returns true when the photo is inserted or its uuid already exists. Returns false when its
     * project is not yet stored locally or anything throws, so projects must be imported before
     * their photos.
     */
    public static boolean immigrationPhoto(Context context, JSONObject obj) {
        try {
            MyRoomDatabase db = DbUtils.getDbV2(context.getApplicationContext());
            PhotoDao dao = db.photoDao();
            obj.remove("id");
            Photo photo = toEntity(obj, Photo.class);
            List<Photo> list = dao.findByUuid(photo.getUuid());
            if (list != null && list.size() > 0) {
                return true;
            }
            List<Project> projects = photo.getProjUuid() == null ? null : db.projectDao().findByUuid(photo.getProjUuid());
            if (projects == null || projects.size() <= 0) {
                return false;
            }
            photo.setProjId(projects.get(0).getId());
            photo.setUserId(Constants.userId);
            photo.setCreateUserId(localUserId(db, photo.getCreateUserUuid()));
            photo.setTeamId(localTeamId(db, photo.getTeamUuid()));
            dao.insertPhotos(photo);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "immigrationPhoto", e);
            return false;
        }
    }

    private static <T> T toEntity(JSONObject obj, Class<T> type) {
        // Round-trips through JSON text; SupportNonPublicField lets fastjson fill private fields
        // directly.
        return JSON.parseObject(obj.toJSONString(), type, Feature.SupportNonPublicField);
    }

    private static long localUserId(MyRoomDatabase db, String uuid) {
        List<User> users = uuid == null ? null : db.userDao().findByUuid(uuid);
        // No uuid, or no matching row, gives the current user's id.
        return users != null && users.size() > 0 ? users.get(0).getId() : Constants.userId;
    }

    private static long localTeamId(MyRoomDatabase db, String uuid) {
        List<Team> teams = uuid == null ? null : db.teamDao().findByUuid(uuid);
        // No uuid, or no matching row, gives Constants.teamId.
        return teams != null && teams.size() > 0 ? teams.get(0).getId() : Constants.teamId;
    }
}
