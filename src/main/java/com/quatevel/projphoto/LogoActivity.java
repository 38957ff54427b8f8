/*
 * Lets the user pick a brand image and returns its name to the caller in the "logoFileName" result
 * extra. A history grid lists images stored under ProjPhoto/mark/logo on external storage:
 * loadData syncs that folder into the Logo table, adding unseen file names and flagging rows whose
 * file is gone, then loadDataFun pages the non-deleted rows into objArr for the adapter. A second
 * grid, shown only when the "from" extra is "location", offers built-in asset images, and a remote
 * switch can add a second one. Picking from the album copies the file into the folder under a
 * random name, while picking online forwards that screen's result unchanged.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.LogoAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.LogoDao;
import com.quatevel.projphoto.model.Logo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.AddPhotoPicker;

@EActivity(R.layout.activity_logo)
public class LogoActivity extends BaseActivity {

    /**
     * Holds the built-in image grid; init shows it only for the "location" caller and hides it
     * otherwise.
     */
    @ViewById(R.id.default_wrapper)
    LinearLayout defaultWrapper;
    @ViewById(R.id.album_btn)
    LinearLayout albumBtn;
    @ViewById(R.id.online_btn)
    LinearLayout onlineBtn;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    /**
     * Rows backing the history grid, each a JSON object with "id" and "filePath"; filled by
     * loadDataFun and cleared by loadData before a full reload.
     */
    ArrayList<JSONObject> objArr;
    private LogoAdapter logoAdapter;
    /**
     * Paging state for the history grid: page is 1-based, and offset and limit are what
     * loadDataFun passes to the query, so they must be set before each call.
     */
    private int page = 1;
    private int pageSize = Constants.pageSize20;
    private int offset = 0;
    private int limit = pageSize;

    @ViewById(R.id.recycler_view_default)
    SwipeMenuRecyclerView recyclerViewDefault;
    /**
     * Rows backing the built-in grid, each carrying only a "filePath" that is an android_asset URL
     * rather than a stored file name.
     */
    ArrayList<JSONObject> objArrDefault;
    private LogoAdapter logoAdapterDefault;

    /**
     * Caller tag read from the launching intent; only the value "location" changes the title and
     * shows the built-in grid.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Read here so that init, which runs once the views are bound, can choose the title
            // and the grid's visibility.
            from = intent.getStringExtra("from");
        }
    }

    /**
     * Request code for the online picker; its result is passed back to this activity's caller as
     * is.
     */
    private final int CODE_ONLINE = 100;

    @AfterViews
    void init() {
        String title = "选择品牌图片";
        // Any other value, or no extra at all, keeps the brand title and hides the built-in grid.
        if (from != null && from.equals("location")) {
            defaultWrapper.setVisibility(View.VISIBLE);
            title = "选择图片";
        } else {
            defaultWrapper.setVisibility(View.GONE);
        }
        toolbarHelper.setMiddleTitle(this, toolbar, title, false, R.drawable.ic_left, -1, -1, -1);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        objArr = new ArrayList<>();
        logoAdapter = new LogoAdapter(this, objArr, this);
        // Both grids lay images out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(logoAdapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page, e.g. with a page size of 10, page 2 gives offset 10 and
                // limit 10, so the query returns rows 11 to 20 and appends them to objArr.
                page++;
                offset = (page - 1) * pageSize;
                if (offset < 0) offset = 0;
                limit = pageSize;
                loadDataFun();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this,
                new RecyclerItemListener.OnItemListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // The position is checked because the load-more footer can be touched past
                        // the last row.
                        if (position < objArr.size()) {
                            JSONObject objLogo = objArr.get(position);
                            String filePath = objLogo.getString("filePath");
                            Intent intent = new Intent();
                            // For history rows this is a bare file name inside the logo folder,
                            // not a full path.
                            intent.putExtra("logoFileName", filePath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onItemLongClick(View itemView, final int position) {
                        // A long press past the last row, such as on the footer, only shows a
                        // failure toast.
                        if (position >= objArr.size()) {
                            Toast.makeText(LogoActivity.this, "移除失败!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        final OptionMaterialDialog mMaterialDialog;
                        mMaterialDialog = new OptionMaterialDialog(LogoActivity.this);
                        mMaterialDialog.setTitle("移除历史品牌图片")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setTitleTextSize(22.5f)
                                .setMessage("您确定移除历史品牌图片?")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24f)
                                .setNegativeButtonTextSize(24f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();

                                        // Removal is a soft delete: the row stays in the table
                                        // with isDelete set to 1, and the reload that follows
                                        // queries only rows with isDelete 0, so the image drops
                                        // out of the grid while its file is left on disk.
                                        try {
                                            JSONObject objLogo = objArr.get(position);
                                            long id = objLogo.getLongValue("id");
                                            LogoDao logoDao = DbUtils.getDbV2(getApplicationContext()).logoDao();

                                            // 更改各自的 isDelete
                                            List<Logo> logoList = logoDao.findById(id);
                                            // Nothing happens when no row has that id, so neither
                                            // the toast nor the reload is shown.
                                            if (logoList != null && logoList.size() > 0) {
                                                Logo logo = logoList.get(0);
                                                logo.setIsDelete(1);
                                                logoDao.update(logo);
                                                Toast.makeText(LogoActivity.this, "移除成功", Toast.LENGTH_SHORT) .show();
                                                loadData();
                                            }
                                        } catch (Exception e) {
                                        }

                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                    }
                                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
                    }
                }));

        objArrDefault = new ArrayList<>();
        logoAdapterDefault = new LogoAdapter(this, objArrDefault, this);
        recyclerViewDefault.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewDefault.setAdapter(logoAdapterDefault);
        recyclerViewDefault.addOnItemTouchListener(new RecyclerItemListener(this,
                new RecyclerItemListener.OnItemListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // The extra carries an android_asset URL here, so the caller can receive
                        // either a stored file name or an asset URL under the same key.
                        if (position < objArrDefault.size()) {
                            JSONObject objLogo = objArrDefault.get(position);
                            String filePath = objLogo.getString("filePath");
                            Intent intent = new Intent();
                            intent.putExtra("logoFileName", filePath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onItemLongClick(View itemView, int position) { }
                }));

        albumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> selectedPhotos = new ArrayList<>();
                // Opens the picker for a single photo without the camera option; its result comes
                // back in onActivityResult.
                AddPhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(LogoActivity.this);
            }
        });

        onlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LogoActivity.this, LogoOnlineActivity_.class);
                // Whatever the online screen returns is handled in onActivityResult by forwarding
                // it.
                startActivityForResult(intent, CODE_ONLINE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        loadData2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: 相册选择返回
        if (requestCode == 233 && resultCode == RESULT_OK) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Only the first selected photo is handled, even if more come back.
            for (int i = 0; i < photos.size() && i < 1; i++) {
                String sourceFileName = photos.get(i);
                // 复制并新名字
                File sourceFile = new File(sourceFileName);
                // A picked file that no longer exists is skipped, and the activity stays open with
                // no result.
                if (sourceFile.exists()) {
                    String destFileDir = Environment.getExternalStorageDirectory() + File.separator +
                            "ProjPhoto" + File.separator +
                            "mark" + File.separator +
                            "logo";
                    File destDir = new File(destFileDir);
                    if (!destDir.exists()) {
                        destDir.mkdirs();
                    }
                    // Keeps the last four characters as the extension, e.g. "/sdcard/DCIM/pic.jpg"
                    // gives ".jpg", and a name shorter than four characters gets none.
                    String extName = sourceFileName.length() >= 4 ? sourceFileName.substring(sourceFileName.length() - 4) : "";
                    // A random UUID name means a photo picked twice is stored as two separate
                    // files and becomes two history rows on the next sync.
                    String destFileName = UUID.randomUUID().toString() + extName;
                    String destFileSpec = destFileDir + File.separator + destFileName;
                    // 复制
                    boolean bCopyFile = copyFile(sourceFileName, destFileSpec);
                    if (bCopyFile) {
                        Intent intent = new Intent();
                        // Only the new name is returned, not the full path, matching what history
                        // rows carry.
                        intent.putExtra("logoFileName", destFileName);
                        setResult(RESULT_OK, intent);
                        finish();
                        // The loop stops at the first successful copy; if the copy fails the
                        // activity stays open with no result set.
                        break;
                    }
                }
            }
        }

        if (requestCode == CODE_ONLINE && resultCode == RESULT_OK) {
            // The online screen's intent is reused as this activity's result, so its extras reach
            // the caller unchanged.
            setResult(RESULT_OK, data);
            finish();
        }

    }

    @Background
    void loadData2() {
        // Rebuilt from scratch on every resume so the remote switch cannot add the second image
        // twice.
        objArrDefault.clear();

        // 默认固定 1 张
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("filePath", "file:///android_asset/location.png");
        objArrDefault.add(jsonObject);
        logoAdapterDefault.notifyDataSetChanged();


        // The remote check runs on its own thread, so the grid first shows the single fixed image
        // and may grow once the reply arrives.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 云端控制是否显示第 2 张
                String urlString = Constants.CONTROL_API_URL + "location_yd.txt";
                String result = HttpUtils.quickGet(urlString);
                if (result != null) {
                    // Only the exact text "1" adds the second image; a null reply or any other
                    // text leaves one image.
                    if (result.equals("1")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("filePath", "file:///android_asset/location_2.png");
                        objArrDefault.add(jsonObject);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logoAdapterDefault.notifyDataSetChanged();
                    }
                });
            }
        });
        thread.start();
    }


    @Background
    void loadData() {
        try {
            String destFileDir = Environment.getExternalStorageDirectory() + File.separator +
                    "ProjPhoto" + File.separator +
                    "mark" + File.separator +
                    "logo";
            File destDir = new File(destFileDir);

            // If the folder does not exist the scan is skipped, and the pass below then flags
            // every stored row as removed because none of their files can be found.
            if (destDir.exists()) {
                File[] files = destDir.listFiles();
                // 冒泡排序
                if (files.length > 0) {
                    // Sorts the files by last-modified time, oldest first, so new files are
                    // inserted in the order they were written.
                    for (int i = 0; i < files.length - 1; i++) {
                        for (int j = 0; j < files.length - 1 - i; j++) {
                            if (files[j].lastModified() > files[j + 1].lastModified()) {
                                File temp = files[j + 1];
                                files[j + 1] = files[j];
                                files[j] = temp;
                            }
                        }
                    }
                }

                for (File f : files) {
                    String logoName = f.getName();
                    // 判断是否已插入
                    LogoDao logoDao = DbUtils.getDbV2(getApplicationContext()).logoDao();
                    // Rows are matched by bare file name, so each file in the folder is inserted
                    // at most once across repeated syncs.
                    List<Logo> logoList = logoDao.findByFilePath(logoName);
                    if (logoList != null && logoList.size() > 0) {
                        // 已有数据
                    } else {
                        Logo logo = new Logo();
                        logo.setFilePath(logoName);
                        logoDao.insert(logo);
                    }
                }
            }

            // 如果文件不存在, 则标记为移除
            LogoDao logoDao = DbUtils.getDbV2(getApplicationContext()).logoDao();
            List<Logo> logoList = logoDao.findAllByOrderById();
            if (logoList != null && logoList.size() > 0) {
                for (Logo logo : logoList) {
                    String logoName = logo.getFilePath();

                    String destFileSpec = destFileDir + File.separator + logoName;
                    File destFile = new File(destFileSpec);
                    // A row whose file was deleted outside the app is hidden by setting isDelete,
                    // the same flag a long-press removal sets.
                    if (!destFile.exists()) {
                        logo.setIsDelete(1);
                        logoDao.update(logo);
                    }

                }
            }

        } catch (Exception e) {
        }

        // 加载数据库文件
        objArr.clear();
        // Reloads every row already shown in one query, e.g. on page 3 with a page size of 10,
        // limit becomes 30 at offset 0, so the grid keeps its length after a reload.
        offset = 0;
        limit = page * pageSize;
        page = 1;
        loadDataFun();

    }

    void loadDataFun(){
        // Returns before loading if the database is not ready, so neither the adapter nor the
        // load-more footer is updated in that case.
        if (!Constants.dbInit) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean bEmpty = true;
                boolean bHasMore = false;
                try {
                    LogoDao logoDao = DbUtils.getDbV2(getApplicationContext()).logoDao();

                    // Fetches rows with isDelete 0, newest id first, using the limit and offset
                    // set by the caller.
                    List<Logo> logoList = logoDao.findByIsDeleteByOrderByIdDesc(0, limit, offset);
                    if (logoList != null && logoList.size() > 0) {
                        for (Logo logo : logoList) {
                            long id = logo.getId();
                            String logoFileName = logo.getFilePath();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", id);
                            jsonObject.put("filePath", logoFileName);
                            objArr.add(jsonObject);
                        }

                        // 设置加载数据状态
                        try {
                            bEmpty = false;
                            // A full page means more rows may exist, so load-more stays enabled; a
                            // shorter page ends paging.
                            if (logoList.size() >= pageSize) {
                                bHasMore = true;
                            }
                        } catch (Exception e){}
                    }

                } catch (Exception e) {}

                final boolean finalDataEmpty = bEmpty;
                final boolean finalHasMore = bHasMore;

                // Adapter and footer updates are posted to the UI thread because this work runs on
                // a plain background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            logoAdapter.notifyDataSetChanged();
                            // Passes whether this batch was empty and whether another page may
                            // follow, which sets how the load-more footer is shown.
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });
            }
        });
        t.start();

    }

}
