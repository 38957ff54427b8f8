/*
 * Collects a feedback report (a category picked from a bottom menu, free text with a live
 * character count, optional contact details and up to four images) and uploads it as one multipart
 * request. objArr is the list shared by the image grid's adapter, the picker result handler and
 * the upload: entries with "type" 0 are the add-image placeholder, and entries with "type" 1 are
 * chosen images whose path sits under "fileName". onCreate builds the list and adapter before init
 * binds them and seeds the first placeholder. Submitting checks the form, maintenance mode, login
 * and server login in that order; if the user is not logged in, it opens the login screen and
 * resumes submission when that screen returns. The upload runs on a background thread and posts
 * every UI change back through runOnUiThread.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.FeedbackAdviceAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.AddPhotoPicker;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

@EActivity(R.layout.activity_feedback_advice)
public class FeedbackAdviceActivity extends BaseActivity {

    private final static String TAG = "FeedbackAdviceActivity";

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private FeedbackAdviceAdapter adviceAdapter;
    /**
     * Grid model, mutated only on the UI thread; submitFun copies the image paths out of it before
     * starting its worker thread.
     */
    ArrayList<JSONObject> objArr;

    /**
     * Request code for the login screen, matched in onActivityResult to retry submission after
     * login.
     */
    private final int CODE_FEEDBACK_ADVICE_LOGIN = 100;

    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.type_ll)
    LinearLayout typeLL;
    @ViewById
    LinearLayout submit;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    @ViewById
    EditText adviceType, adviceContent, adviceContact;
    @ViewById(R.id.count)
    TextView tvCount;
    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // List and adapter are created here, before init runs, because init attaches the adapter
        // and adds the first placeholder entry.
        objArr = new ArrayList<>();
        adviceAdapter = new FeedbackAdviceAdapter(this, objArr);
    }

    @AfterViews
    void init() {
        // 初始化顶部栏
        toolbarHelper.setMiddleTitle(this, toolbar, "问题建议", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The category field takes no keyboard input or focus, so its text comes only from the
        // bottom menu in selectType, which both this field's click and typeLL open.
        adviceType.setCursorVisible(false);
        adviceType.setFocusable(false);
        adviceType.setFocusableInTouchMode(false);

        // 设置Recyclerview属性
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 绑定事件
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The picker opens only when the adapter reports view type 1 for the tapped cell.
                // Counting the type-1 entries caps the picker at the remaining slots, e.g. 3
                // images already chosen gives setPhotoCount(1).
                int viewType = adviceAdapter.getItemViewType(position);
                if (viewType == 1) {
                    int imgCount = 0;
                    for (int i=0; i < objArr.size(); i++) {
                        int type = objArr.get(i).getIntValue("type");
                        if (type == 1) ++ imgCount;
                    }
                    // 选择图片
                    ArrayList<String> list_img_path = new ArrayList<>();

                    // The chosen paths are read back in onActivityResult under request code 233
                    // and the "SELECTED_PHOTOS" extra.
                    AddPhotoPicker imgPK = AddPhotoPicker.builder()
                            .setPhotoCount(4 - imgCount)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(list_img_path);

                    imgPK.start(FeedbackAdviceActivity.this);
                }

            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // 设置适配器并且更新数据
        recyclerView.setAdapter(adviceAdapter);

        // 增加一个按钮
        JSONObject sanpO = new JSONObject();
        // Seeds the grid with a single placeholder so an empty form still shows an add slot; the
        // success path of submitFun rebuilds this same state.
        sanpO.put("type", 0);
        objArr.add(sanpO);
        adviceAdapter.notifyDataSetChanged();

        adviceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is counted from the whole field each time; "/200" is only display text,
                // and nothing in this class limits input to that length.
                int len = adviceContent.getText().toString().length();
                tvCount.setText(len + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adviceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println();
                selectType();
            }
        });
        typeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty category or content stops submission with a toast before any login or
                // network state is checked.
                if (adviceType.getText().toString().length() <= 0) {
                    Toast.makeText(FeedbackAdviceActivity.this, "请选择一个问题建议类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adviceContent.getText().toString().length() <= 0) {
                    Toast.makeText(FeedbackAdviceActivity.this, "请您说点什么", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Constants.isMaintenanceMode) {
                    Toast.makeText(FeedbackAdviceActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A login is started for its result; onActivityResult re-checks maintenance, login
                // and server login and calls submitFun directly, so the form checks above are not
                // run again.
                if (!Constants.isLogin) {
                    Intent intent = new Intent(FeedbackAdviceActivity.this, WxLoginActivity_.class);
                    startActivityForResult(intent, CODE_FEEDBACK_ADVICE_LOGIN);
                    return;
                }

                if (!Constants.isServerLogin) {
                    Toast.makeText(FeedbackAdviceActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitFun();
            }
        });

    }

    private void submitFun() {
        // The loading overlay is shown before the thread starts, and each of the three outcome
        // branches below hides it again.
        loadingLL.setVisibility(View.VISIBLE);

        // 请求接口的参数
        String type = adviceType.getText().toString();
        // Field text is read here on the UI thread, and the values are captured as effectively
        // final locals for the worker Runnable, which must not touch the views.
        String content = adviceContent.getText().toString();
        String contact = adviceContact.getText().toString();

        // Only type-1 entries contribute paths; the placeholder is skipped. For example, [image a,
        // image b, placeholder] gives [a, b].
        List<String> filesList = new ArrayList<>();
        for (int i=0; i < objArr.size(); i++) {
            JSONObject item = objArr.get(i);
            int type1 = item.getIntValue("type");
            if (type1 == 1) {
                filesList.add(item.getString("fileName"));
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Text fields go as a single JSON string next to the files in the same
                // uploadMultiFiles call.
                String url = Constants.CLOUD_API_URL + "safe/feedbackAdvice";
                JSONObject bodyO = new JSONObject();
                bodyO.put("type", type);
                bodyO.put("content", content);
                bodyO.put("contact", contact);
                // Blocking network call on the worker thread; a null result is treated as a failed
                // request.
                String result = HttpUtils.uploadMultiFiles(url, filesList, bodyO.toJSONString());
                if (result != null) {
                    final JSONObject r = JSON.parseObject(result);
                    // errCode "1" means success; any other code shows the server's errDesc text.
                    if (r.getString("errCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);

                                // 提交成功
                                Toast.makeText(FeedbackAdviceActivity.this, "提交成功，感谢您的反馈！", Toast.LENGTH_SHORT).show();
                                // Resets the form to its initial state: clears all three fields
                                // and replaces the grid with one placeholder, as init does.
                                adviceType.setText("");
                                adviceContent.setText("");
                                adviceContact.setText("");
                                objArr.clear();

                                JSONObject sanpO = new JSONObject();
                                sanpO.put("type", 0);
                                objArr.add(sanpO);

                                adviceAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(FeedbackAdviceActivity.this, "" + r.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(FeedbackAdviceActivity.this, "错误代码:1220000，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    private void selectType() {
        // Offers four fixed categories; the tapped item's text is copied into adviceType, which
        // the submit check requires to be non-empty.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment(this);
        bottomMenuFragment
                .addMenuItems(new MenuItem("功能需求"))
                .addMenuItems(new MenuItem("VIP问题"))
                .addMenuItems(new MenuItem("拍摄问题"))
                .addMenuItems(new MenuItem("其它问题或建议"))
        .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
            @Override
            public void onItemClick(TextView menu_item, int position) {
                adviceType.setText(menu_item.getText().toString());
            }
        })
        .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 添加图片返回
         */
        if ((requestCode == 233)) {
            if (resultCode == RESULT_OK) {

                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null) {
                    if (photos.size() > 0) {
                        // 已有4张图片时直接返回
                        int imgCount = 0;
                        for (int i = 0; i < objArr.size(); i++) {
                            int type = objArr.get(i).getIntValue("type");
                            if (type == 1) {
                                ++ imgCount;
                            }
                        }
                        // If four images are already present, the whole new selection is
                        // discarded.
                        if (imgCount >= 4) return;

                        // 删除末尾的+号
                        if (objArr.size() > 0) {
                            int vt = objArr.get(objArr.size() - 1).getIntValue("type");
                            if (vt == 0) {
                                objArr.remove(objArr.size() - 1);
                            }
                        }

                        // 添加图片，然后再增加一个+号
                        for (int i=0; i < photos.size(); i++) {
                            String iop = photos.get(i);
                            // 添加图片数据
                            JSONObject sanpO = new JSONObject();
                            sanpO.put("type", 1);
                            sanpO.put("fileName", iop);
                            objArr.add(sanpO);
                        }

                        // 不足4项时增加一个+号
                        if (objArr.size() < 4) {
                            JSONObject sanpO = new JSONObject();
                            sanpO.put("type", 0);
                            objArr.add(sanpO);
                        }

                        adviceAdapter.notifyDataSetChanged();
                    }

                }
            }

        }

        // 登录成功后返回
        if (requestCode == CODE_FEEDBACK_ADVICE_LOGIN) {
            // resultCode is not checked; submission resumes only if all three global flags now
            // pass, and otherwise nothing happens.
            if (!Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
                submitFun();
            }
        }
    }
}
