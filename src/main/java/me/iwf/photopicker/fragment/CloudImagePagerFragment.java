/*
 * Shows a pager of remote photos alongside a parallel list of JSON metadata records, and offers
 * three actions on the page being shown: share, open its location in a map app, and request a
 * full-size download. setPhotos replaces both lists together, so index i in paths matches index i
 * in objArr. setPhotos and the page-change listener both refresh the enabled look of the map and
 * download buttons for the current index. Sharing keeps a cached copy under a tmp folder in
 * external storage and downloads it on a worker thread only when no copy exists yet. The pager,
 * adapter, logger and button views are created in onCreate and onCreateView, so setPhotos and the
 * button-state helpers need those to have run first, and the host must assign pagerListener before
 * them.
 */
package me.iwf.photopicker.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.R;
import me.iwf.photopicker.adapter.PhotoPagerAdapter;
import me.iwf.photopicker.listener.PagerListener;
import com.quatevel.projphoto.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudImagePagerFragment extends Fragment {

    /**
     * Bundle keys; only ARG_CURRENT_ITEM is read here, in onCreate, to pick the first page shown.
     */
    public static final String ARG_PATH = "PATHS";
    public static final String ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM";

    /**
     * Host-supplied callback used for the download click, the download state check and the results
     * of an edit; the download click does nothing while it is null.
     */
    public PagerListener pagerListener;
    LinearLayout llMap;
    LinearLayout llDownload;
    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    /**
     * The same list instance is handed to the adapter in onCreate, so it is changed in place with
     * clear and addAll rather than replaced; onDestroy sets it to null.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private int currentItem = 0;

    private ImageView mapIV;
    private TextView mapBtn;

    private ImageView downloadIV;
    private TextView downloadBtn;

    private final int REQ_IMG_EDIT = 100;
    /**
     * Compared in onActivityResult with the file name the edit returns, to choose between updating
     * the existing photo and saving a new record.
     */
    private String curFileName = "";
    /**
     * Created in onCreate, so setPhotos must not be called before onCreate.
     */
    private Logger logger = null;

    /**
     * Metadata records kept index-for-index with paths; the "lng", "lat" and "addr" keys are read
     * from them.
     */
    private ArrayList<JSONObject> objArr = new ArrayList<>();

    public CloudImagePagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a PhotoPickerActivity host gets its title item refreshed.
        if (getActivity() instanceof PhotoPickerActivity) {
            ((PhotoPickerActivity) getActivity()).updateTitleDoneItem();
        }
    }

    /**
     * Returns silently when either list is null, after onDestroy has nulled paths, or when current
     * is past the end of listPhotos; for example, 3 photos with current 3 leave everything
     * unchanged.
     */
    public void setPhotos(List<String> listPhotos, List<JSONObject> listObj,int current) {
        if (this.paths == null) return;
        if (objArr == null) return;
        if (listPhotos == null) return;
        if(listObj == null) return;
        if (current >= listPhotos.size()) return;
        logger.info("setPhotos");
        if (listPhotos != null) {
            logger.info("大小：" + listPhotos.size());
        }

        // Clear and addAll keep the list instance the adapter already holds.
        this.paths.clear();
        this.paths.addAll(listPhotos);
        this.objArr.clear();
        this.objArr.addAll(listObj);
        this.currentItem = current;
        mViewPager.setCurrentItem(current);
        mViewPager.getAdapter().notifyDataSetChanged();
        // Button states are refreshed for the new page, which needs objArr to have an entry at
        // current.
        setMapVisible(current);
        setDownloadVisible(current);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logger is obtained under PhotoPagerActivity's class, so its output appears under
        // that class's logger.
        logger= LoggerFactory.getLogger(PhotoPagerActivity.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, the first page.
            this.currentItem = arguments.getInt(ARG_CURRENT_ITEM);
        }
        // The adapter is built before the view exists so that onCreateView can attach it.
        mPagerAdapter = new PhotoPagerAdapter(Glide.with(this), paths);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.__picker_picker_fragment_image_pager_cloud, container, false);
        mViewPager = (ViewPager) rootView.findViewById(R.id.vp_photos);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        // Keeps up to five pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the pager's current item for both button states.
                setMapVisible(getCurrentItem());
                setDownloadVisible(getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        LinearLayout llShare = (LinearLayout) rootView.findViewById(R.id.share);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (this) {
                    if (paths.size() <= 0) {
                        Toast.makeText(getContext(), "没有照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleans the URL to build the cache name: text from the last '#' is dropped,
                    // then the ".thumbail.jpg" suffix and the fixed URL prefix are removed; for
                    // example, prefix plus "x.thumbail.jpg#2" downloads from prefix plus
                    // "x.thumbail.jpg" and is cached as tmp/x.jpg.
                    String path = paths.get(getCurrentItem());
                    int index = path.lastIndexOf("#");
                    if (index > 0) {
                        path = path.substring(0, index);
                    }
                    String name = path;
                    index = name.lastIndexOf(".thumbail.jpg");
                    if (index > 0) {
                        name = name.substring(0, index);
                    }
                    name = name.replaceAll("https://d.pp.example/", "");
                    // The cache folder ProjPhoto/tmp under the external storage root is created on
                    // first use.
                    String shareFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "tmp";
                    try {
                        File file = new File(shareFolder);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String fileName = shareFolder + File.separator + name + ".jpg";
                        File fn = new File(fileName);
                        // Without a cached copy, the file is fetched on a new thread to keep
                        // network work off the main thread; when downloadFile returns false,
                        // nothing further happens.
                        if (!fn.exists()) {
                            final String saveFileName = fileName;
                            final String finalPath = path;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (HttpUtils.downloadFile(finalPath, saveFileName, 0L)) {
                                        Intent share_intent = new Intent();
                                        share_intent.setAction("android.intent.action.SEND");
                                        // From API 24 the receiving app is granted read access to
                                        // the URI, and getUriForFile returns a MediaStore content
                                        // URI instead of a file URI.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            share_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                                        }
                                        share_intent.setType("image/jpeg");
                                        File file = new File(saveFileName);
                                        Uri uri = CloudImagePagerFragment.this.getUriForFile(CloudImagePagerFragment.this.getContext(), file);
                                        // A null URI means the file could not be found or
                                        // registered.
                                        if (uri == null) {
                                            Toast.makeText(CloudImagePagerFragment.this.getContext(), "无法分享，照片存在问题", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                                        startActivity(Intent.createChooser(share_intent, "分享"));
                                    }

                                }
                            }).start();
                        } else {
                            // A cached copy is shared at once on the UI thread.
                            Intent share_intent = new Intent();
                            share_intent.setAction("android.intent.action.SEND");
                            if (Build.VERSION.SDK_INT >= 24) {
                                share_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            }
                            share_intent.setType("image/jpeg");
                            Uri uri = getUriForFile(CloudImagePagerFragment.this.getContext(), fn);
                            if (uri == null) {
                                Toast.makeText(CloudImagePagerFragment.this.getContext(), "无法分享，照片存在问题", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(Intent.createChooser(share_intent, "分享"));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        //信息
        llMap = (LinearLayout) rootView.findViewById(R.id.map);
        mapIV = (ImageView)rootView.findViewById(R.id.map_iv);
        mapBtn = (TextView) rootView.findViewById(R.id.map_button);
        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (this) {
                    if (paths.size() <= 0) {
                        Toast.makeText(getContext(), "没有照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both lists must be non-empty, because the pager index is used directly on
                    // objArr.
                    if (objArr.size() <= 0) {
                        Toast.makeText(getContext(), "没有照片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    JSONObject curItem = objArr.get(getCurrentItem());
                    try {
                        String lng = curItem.getString("lng");
                        String lat = curItem.getString("lat");
                        String addr = curItem.getString("addr");

                        // Empty coordinates stop with a toast; a missing, empty or "null" address
                        // is replaced by placeholder text.
                        if (lat.equals("") || lng.equals("")) {
                            Toast.makeText(getActivity(), "没有地理位置信息", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (addr == null || addr.equals("") || addr.equals("null")) {
                            addr = "无详细地址";
                        }
                        // For example, lat 31.2, lng 121.5 and address "X" give
                        // geo:31.2,121.5?q=X, with the address URL-encoded.
                        Uri geoLocation = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(addr));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Intent chooser = Intent.createChooser(intent, "请选择地图软件");
                        intent.setData(geoLocation);
                        // The chooser starts only when some installed app can handle the geo
                        // intent.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(chooser);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        //下载
        llDownload = (LinearLayout)rootView.findViewById(R.id.download);
        downloadIV = (ImageView)rootView.findViewById(R.id.download_iv);
        downloadBtn = (TextView)rootView.findViewById(R.id.download_button);
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (this) {
                    if (paths.size() <= 0) {
                        Toast.makeText(getContext(), "没有照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (pagerListener == null) {
                        return;
                    }
                    // The download itself is left to the listener, and the toast is shown as soon
                    // as the request is handed off.
                    String pp = paths.get(getCurrentItem());
                    pagerListener.downloadBigPhoto(pp);
                    Toast.makeText(getContext(), "下载开始", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    /**
     * Throws on a null context or file; below API 24 a plain file URI is used, while from 24 on
     * file URIs passed to other apps can be rejected.
     */
    private Uri getUriForFile(Context context, File file) {

        if (context == null || file == null) {

            throw new NullPointerException();

        }

        Uri uri;

        if (Build.VERSION.SDK_INT >= 24) {

            uri = getImageContentUri(context, file);

        } else {

            uri = Uri.fromFile(file);

        }

        return uri;

    }

    public static Uri getImageContentUri(Context context, java.io.File imageFile) {

        String filePath = imageFile.getAbsolutePath();

        Cursor cursor = context.getContentResolver().query(

                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},

                MediaStore.Images.Media.DATA + "=? ",

                new String[]{filePath}, null);


        if (cursor != null && cursor.moveToFirst()) {

            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

            Uri baseUri = Uri.parse("content://media/external/images/media");

            return Uri.withAppendedPath(baseUri, "" + id);

        } else {

            if (imageFile.exists()) {

                ContentValues values = new ContentValues();

                values.put(MediaStore.Images.Media.DATA, filePath);

                return context.getContentResolver().insert(

                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            } else {

                return null;

            }

        }

    }
    public ViewPager getViewPager() {
        return mViewPager;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    /**
     * Returns a list of zero or one path; it is empty when the pager's index is past the end of
     * paths.
     */
    public ArrayList<String> getCurrentPath() {
        ArrayList<String> list = new ArrayList<>();
        int index = this.getViewPager().getCurrentItem();
        if (paths != null && paths.size() > index)
            list.add(paths.get(index));
        return list;
    }

    /**
     * Reads the pager, so it is valid only after onCreateView.
     */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }


    @Override
    public void onDestroy() {
        // With paths nulled, a later setPhotos returns early; the adapter is detached from the
        // pager.
        super.onDestroy();
        paths.clear();
        paths = null;
        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
    }

    /**
     * pos must be a valid index into paths. Already-downloaded photos get a disabled button with a
     * grey icon and text (0xFFCDCDCD); otherwise the button is enabled and drawn black.
     */
    public void setDownloadVisible(int pos) {
        String path = paths.get(pos);
        boolean flag = pagerListener.isDownload(path);
        if (flag) {
            llDownload.setEnabled(false);
            downloadIV.setImageResource(R.drawable.download_disable);
            downloadBtn.setTextColor(0xFFCDCDCD);
        } else {
            llDownload.setEnabled(true);
            downloadIV.setImageResource(R.drawable.download);
            downloadBtn.setTextColor(0xFF000000);
        }
    }

    /**
     * The map button is enabled only when both lat and lng are non-null and non-empty; any
     * exception leaves its previous state unchanged.
     */
    public void setMapVisible(int pos) {
        String path = paths.get(pos);
        JSONObject obj = objArr.get(pos);
        try {
            String lng = obj.getString("lng");
            String lat = obj.getString("lat");
            if (lng == null || lng.equals("") || lat == null || lat.equals("")) {
                llMap.setEnabled(false);
                mapIV.setImageResource(R.drawable.map_disable);
                mapBtn.setTextColor(0xFFCDCDCD);
            } else {
                llMap.setEnabled(true);
                mapIV.setImageResource(R.drawable.map);
                mapBtn.setTextColor(0xFF000000);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful edit result; the returned file is broadcast to the media
        // scanner so it shows up in the gallery.
        if (requestCode == REQ_IMG_EDIT && resultCode == Activity.RESULT_OK) {
            System.out.println("ok");
            //更新下相册信息
            String path = data.getStringExtra("RESULT_FILE_NAME");
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            try {
                // The same name means the existing photo was overwritten, so only its date is
                // updated; a different name is saved as a new photo that carries the original's
                // info.
                if (path.equals(curFileName)) {
                    pagerListener.updatePhotoUpdateDate(this.curFileName);
                } else {
                    pagerListener.savePhotoUsePhotoInfo(path, this.curFileName);
                    Toast.makeText(getActivity(), "创建成功\n返回即可查看", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
            //更新列表
            mPagerAdapter.notifyDataSetChanged();
        }
    }
}
