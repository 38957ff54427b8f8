/*
 * Shows a two-column grid of logo images fetched page by page from the cloud mark-file API, and
 * lets the user filter it by keyword, pick one, or upload their own. onResume calls loadData,
 * which empties the list and calls loadDataFun; that worker thread gets a token if none is held,
 * fetches rows into objArr, then posts the page recount and adapter refresh to the UI thread.
 * Tapping an item downloads that file through MarkSettingV3Factory and returns its name to the
 * caller. Uploading runs login if needed, the photo picker, a name dialog, the file upload, and
 * then saveMarkFile, which reloads the list on success.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.LogoOnlineAdapter;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.AddPhotoPicker;

@EActivity(R.layout.activity_logo_online)
public class LogoOnlineActivity extends AppCompatActivity
{
    ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    @ViewById(R.id.searchBar)
    MaterialSearchBar searchBar;

    /**
     * Content view for every upload dialog; it is inflated once and reused, so it must be detached
     * from the previous dialog's parent before it is set again.
     */
    private View inputView;
    private EditText editText;
    private ImageView imageView;

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    /**
     * Backing list shared with LogoOnlineAdapter; it holds the raw JSON objects from the server's
     * content array, and item clicks read their fileName.
     */
    ArrayList<JSONObject> objArr;
    private LogoOnlineAdapter logoOnlineAdapter;

    @ViewById(R.id.customer)
    TextView tvCustomer;

    @ViewById(R.id.upload)
    TextView tvUpload;

    /**
     * 1-based page number sent to the server; after each load it is recomputed from objArr.size(),
     * so it names the last page already held.
     */
    private int page = 1;
    private int pageSize = Constants.pageSize20;
    /**
     * Rows per request; pageSize for load-more, but loadData sets it to page * pageSize so one
     * request restores everything already shown.
     */
    private int limit = pageSize;
    /**
     * Sent as the keyword query parameter; empty means no filter.
     */
    private String searchText = "";
    /**
     * API token; when null, loadDataFun logs in to obtain one and keeps it here for later
     * requests.
     */
    private String token = Constants.token;

    /**
     * Request code for the login screen; its result resumes the upload in onActivityResult.
     */
    private final int CODE_UPLOAD_LOGO_LOGIN = 100;
    /**
     * Feedback codes shown in failure toasts so a report tells the file upload step apart from the
     * save step.
     */
    private final int ERR_UPLOAD_MARK_FILE = Constants.ERR_LOGO_ONLINE_ACTIVITY + 5;
    private final int ERR_SAVE_MARK_FILE = Constants.ERR_LOGO_ONLINE_ACTIVITY + 10;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated with no parent so it can be attached to each new dialog.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input_logo_online, null);
        editText = inputView.findViewById(R.id.editText);
        imageView = inputView.findViewById(R.id.imageView);
    }

    @AfterViews
    void init()
    {
        {{
            // The title reads brand image library; the right-hand text offers an own upload,
            // handled the same way as tvUpload below.
            toolbarHelper.setMiddleTitle(this, toolbar, "品牌图片库", false,
                    R.drawable.ic_left, "自己上传");

            toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without login the login screen opens for result, and the upload continues
                    // from onActivityResult only if login succeeded.
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(LogoOnlineActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, CODE_UPLOAD_LOGO_LOGIN);
                    } else {
                        uploadLogoFun();
                    }
                }
            });

            // The adapter must hold this same list instance, because loadData clears it and
            // loadDataFun appends to it in place.
            objArr = new ArrayList<JSONObject>();
            logoOnlineAdapter = new LogoOnlineAdapter(this, objArr, this);

            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(mLayoutManager);

            // itemClick事件
            recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Locks the same object as the refresh posted by loadDataFun; a position past
                    // the end of objArr, e.g. right after a clear, is reported as a download
                    // failure.
                    synchronized (recyclerView) {
                        if (position >= objArr.size()) {
                            Toast.makeText(LogoOnlineActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        JSONObject obj = objArr.get(position);

                        final String fileName = obj.getString("fileName");
                        if (fileName == null || fileName.equals("")) {
                            Toast.makeText(LogoOnlineActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // The overlay stays up while the download runs off the UI thread; both
                            // outcomes hide it again.
                            loadingLL.setVisibility(View.VISIBLE);

                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The download runs on this worker thread, and only its
                                    // boolean result decides which branch posts to the UI thread.
                                    boolean ret = MarkSettingV3Factory.handleDownloadMarkFile(LogoOnlineActivity.this, fileName, true);
                                    if (ret) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);

                                                // Hands the file name back to the calling activity
                                                // with isOnline set to 1, then closes this screen.
                                                Intent intent = new Intent();
                                                intent.putExtra("logoFileName", fileName);
                                                intent.putExtra("isOnline", 1);

                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(LogoOnlineActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            });
                            thread.start();
                        }
                    }
                }
            });

            recyclerView.setAdapter(logoOnlineAdapter);

            // The default footer shows the load-more state; loadMoreFinish in loadDataFun updates
            // it.
            recyclerView.useDefaultLoadMore();

            recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Asks for the next page at normal size: with 40 rows held, page was
                    // recomputed as 2, so page 3 with limit 20 fetches rows 41 to 60.
                    page = page + 1;
                    limit = pageSize;

                    loadDataFun();
                }
            });

            // Zero suggestions means the search bar shows no suggestion list.
            searchBar.setMaxSuggestionCount(0);
            searchBar.setHint("请输入品牌、公司名称");
            searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
                @Override
                public void onSearchStateChanged(boolean enabled) {
                    // Closing the search reloads only when a keyword has been set, and the reload
                    // uses the current searchText.
                    if (enabled == false && !searchText.equals("")) {
                        loadData();
                    }
                }

                @Override
                public void onSearchConfirmed(CharSequence text) {
                    // The keyword is stored before loadData so the reload sends it.
                    searchText = text.toString();
                    loadData();
                }

                @Override
                public void onButtonClicked(int buttonCode) {
                }
            });

            tvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the feedback selection screen; no result is expected.
                    Intent intent = new Intent(LogoOnlineActivity.this, FeedbackSelectionActivity_.class);
                    startActivity(intent);
                }
            });

            tvUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(LogoOnlineActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, CODE_UPLOAD_LOGO_LOGIN);
                    } else {
                        uploadLogoFun();
                    }
                }
            });
        }}
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Runs on every resume, including the first after init and the returns from login, the
        // picker and the feedback screen.
        loadData();
    }

    /**
     * Restarts from page 1 while keeping the list length: with page 3 and pageSize 20, limit
     * becomes 60 and page 1 is requested, so the same 60 rows come back in one call.
     */
    void loadData()
    {
        loadingLL.setVisibility(View.VISIBLE);

        // Cleared before the worker starts, so the worker's rows replace the list rather than
        // extend it.
        objArr.clear();

        // Order matters: limit must be computed from the old page before page is reset to 1.
        limit = page * pageSize;
        page = 1;

        loadDataFun();
    }

    /**
     * Each call starts a new worker thread that sends the current page, limit and searchText.
     */
    void loadDataFun()
    {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Gets a token once by logging in with the fixed app account; errCode 1 means
                // success, and the token is read from dataSource.token.
                if (token == null) {
                    JSONObject object = new JSONObject();
                    object.put("userName", "app");
                    object.put("password", MiscUtil.encode3DesSafe("PASSWORD_PLACEHOLDER"));

                    String responseString = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/admin", JSON.toJSONString(object));
                    if (responseString != null) {
                        JSONObject json = JSONObject.parseObject(responseString);
                        int errCode = json.getIntValue("errCode");
                        if (errCode == 1) {
                            JSONObject dataSource = json.getJSONObject("dataSource");
                            token = dataSource.getString("token");
                        }
                    }
                }

                // Without a token no list request is made.
                if (token == null) {
                    return;
                }

                // Asks only for entries with isLogo=1 and isDelete=0, passing the keyword
                // unchanged.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/markFile?token=" + token + "&page=" + page + "&limit=" + limit + "&keyword=" + searchText + "&isLogo=1&isDelete=0");
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Hidden whether or not the request succeeded.
                        loadingLL.setVisibility(View.INVISIBLE);
                    }
                });

                boolean dataEmpty = true;
                boolean hasMore = false;
                if (result != null) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Success is errCode "1", compared as a string here.
                    if (jsonObject != null && jsonObject.getString("errCode").equals("1")) {
                        JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                        if (dataSource != null) {
                            JSONArray contentArray = dataSource.getJSONArray("content");
                            if (contentArray != null) {
                                for (int i = 0; i < contentArray.size(); i++) {
                                    JSONObject contentObject = contentArray.getJSONObject(i);
                                    objArr.add(contentObject);
                                }

                                if (contentArray != null && contentArray.size() > 0) {
                                    dataEmpty = false;
                                    // A full page means more may follow: with pageSize 20, 20 rows
                                    // set hasMore, while 7 rows end load-more.
                                    if (contentArray.size() >= pageSize) {
                                        hasMore = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // Copied into finals so the UI runnable can capture them.
                final boolean finalDataEmpty = dataEmpty;
                final boolean finalHasMore = hasMore;

                runOnUiThread(new Runnable() {
                    public void run() {
                        synchronized (recyclerView) {
                            if (objArr.size() > 0) {
                                // Page becomes the ceiling of held rows over pageSize: 45 rows
                                // gives 45 / 20 = 2, plus 1 for the remainder, so page 3; an empty
                                // list resets it to 1.
                                page = objArr.size() / pageSize;
                                if (objArr.size() % pageSize != 0) {
                                    page++;
                                }
                            } else {
                                page = 1;
                            }
                            // Back to one page per request after any bulk reload.
                            limit = pageSize;

                            logoOnlineAdapter.notifyDataSetChanged();

                            // Tells the load-more footer whether this result was empty and whether
                            // more pages may exist.
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Opens the photo picker for exactly one image, camera off and preview on; onActivityResult
     * reads the picked paths from the SELECTED_PHOTOS extra under request code 233.
     */
    void uploadLogoFun()
    {
        ArrayList<String> selectedPhotosTmp = new ArrayList<>();
        AddPhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .setPreviewEnabled(true)
                .setOrigin(selectedPhotosTmp)
                .start(this);
    }

    /**
     * Registers an uploaded file under a display name. It runs on the upload worker thread, sends
     * the POST there, and routes every UI change through runOnUiThread; fileName is the server's
     * dataSource from uploadMarkFile, not the local path.
     */
    void saveMarkFile(final String name, final String fileName) {
        final JSONObject object = new JSONObject();
        object.put("name", name);
        object.put("fileName", fileName);
        object.put("isLogo", 1);
        object.put("isDelete", -1);

        // The request blocks the calling thread until the server answers or fails.
        String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/markFile", object.toJSONString());

        runOnUiThread(new Runnable() {
            public void run() {
                loadingLL.setVisibility(View.INVISIBLE);
            }
        });

        // errCode 1 shows a success toast and calls loadData so the new logo appears; any other
        // code shows the server's errDesc, and a null response shows ERR_SAVE_MARK_FILE.
        if (result != null) {
            final JSONObject resp = JSON.parseObject(result);
            if (resp.getString("errCode").equals("1")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(LogoOnlineActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        loadData();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(LogoOnlineActivity.this, "" + resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(LogoOnlineActivity.this, "反馈代码:" + ERR_SAVE_MARK_FILE + "，接口访问失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent DATA)
    {
        super.onActivityResult(requestCode, resultCode, DATA);
        if (requestCode == 233)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The picker returns local file paths; only the first is used.
                ArrayList<String> selectedPhotos = DATA.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos.size() <= 0) {
                    Toast.makeText(this, "至少选择一个图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // removeAllViews empties the previous parent so inputView can join the new dialog;
                // a View with a parent cannot be added elsewhere.
                ViewGroup parentView = (ViewGroup) inputView.getParent();
                if (parentView != null) {
                    parentView.removeAllViews();
                }

                final String fileName = selectedPhotos.get(0);
                try {
                    File file = new File(fileName);
                    if (file.exists() == true) {
                        Uri uri = Uri.fromFile(file);
                        RequestOptions requestOptions = new RequestOptions();
                        // Using the path as cache signature keeps a cached image of another file
                        // from showing; load errors fall back to the gray placeholder, and any
                        // exception is ignored so the dialog still opens.
                        requestOptions.signature(new ObjectKey(fileName));
                        requestOptions.centerInside().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);

                        Glide.with(this).load(uri).apply(requestOptions).thumbnail(0.1f).into(imageView);
                    }
                } catch (Exception e) {
                }

                // Clears the name left over from the previous upload and focuses the field.
                editText.setText("");
                editText.setHint("请输入品牌图片名称");
                editText.setFocusable(true);
                editText.requestFocus();

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle("上传品牌图片").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                        .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("上传", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty name keeps the dialog open with a warning.
                                final String name = editText.getText().toString();
                                if (name.equals("")) {
                                    Toast.makeText(LogoOnlineActivity.this, "品牌图片名称不能为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                mMaterialDialog.dismiss();

                                loadingLL.setVisibility(View.VISIBLE);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An empty JSON object is sent along with the file.
                                        JSONObject object = new JSONObject();

                                        String result = HttpUtils.uploadFile(Constants.CLOUD_API_URL + "safe/uploadMarkFile", fileName, object.toJSONString());
                                        if (result != null) {
                                            final JSONObject resp = JSON.parseObject(result);
                                            // On success this thread goes on to saveMarkFile,
                                            // which hides the overlay itself; the failure branches
                                            // hide it here.
                                            if (resp.getString("errCode").equals("1")) {
                                                String dataSource = resp.getString("dataSource");
                                                saveMarkFile(name, dataSource);
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(LogoOnlineActivity.this, "" + resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(LogoOnlineActivity.this, "反馈代码:" + ERR_UPLOAD_MARK_FILE + "，接口访问失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                });
                                thread.start();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        })
                        .show();
            }
        }
        else if (requestCode == CODE_UPLOAD_LOGO_LOGIN) {
            // The upload resumes only outside maintenance mode and when both login flags are set,
            // so a cancelled login does nothing.
            if (Constants.isMaintenanceMode == false && Constants.isLogin && Constants.isServerLogin) {
                uploadLogoFun();
            }
        }
    }
}
