/*
 * Builds the basic-information tab of the tools screen. It shows a fixed list of package, SDK and
 * device facts in a RecyclerView, collapsible member and media sections filled from a server JSON
 * reply, an ad-position lookup, and a switch and button for recording and uploading logs. The
 * static basicInfoLoaded flag makes the appid query run once per process; InfoLoadCallback caches
 * that reply, and each later view creation renders from the cache instead. renderInfo and the
 * position lookup both go through fillInfoLayout, which adds one title/content row per key under
 * data.<infoKey>. The uploading flag blocks repeat uploads until LogUploadCallback clears it.
 */
package com.qq.e.union.tools;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.comm.managers.status.SDKStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoFragment extends Fragment {

    /**
     * Static, so it outlives this fragment instance; once true, new instances read the cached
     * reply rather than querying again.
     */
    public static boolean basicInfoLoaded = false;
    public LinearLayout memberInfoContainer;
    public LinearLayout mediaInfoContainer;
    public LinearLayout posInfoContainer;
    public TextView memberEmptyView;
    public TextView mediaEmptyView;
    public TextView posEmptyView;
    public ProgressBar memberProgress;
    public ProgressBar mediaProgress;
    public ProgressBar posProgress;
    public EditText posEdit;
    public String logDirPath;
    public EditText logDescEdit;
    public TextView logIdView;
    public ProgressBar logProgress;
    /**
     * Set when an upload starts and cleared by LogUploadCallback; a second tap while it is true
     * only shows a toast.
     */
    public boolean uploading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gdt_fragment_basic_info, container, false);
        initViews(root);
        return root;
    }

    /**
     * Needs an inflated root that contains every referenced id; it both wires listeners and
     * assigns the view fields that renderInfo, showEmptyViews and the callbacks read later.
     */
    public final void initViews(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.basic_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.recycle_list_divider));
        recyclerView.addItemDecoration(divider);
        // Rows are built once here, so the adapter shows these values as they were at view
        // creation.
        List<InfoItem> list = new ArrayList<>();

        InfoItem packageName = new InfoItem();
        packageName.name = "包名";
        packageName.value = Objects.requireNonNull(this.getContext()).getPackageName();
        list.add(packageName);

        InfoItem appId = new InfoItem();
        appId.name = "App_ID";
        // Reads the value ToolsActivity stored during its first onCreate, which is the literal
        // "null" when no app id was found.
        appId.value = MockPrefs.getValue("appId");
        list.add(appId);

        InfoItem sdkVer = new InfoItem();
        sdkVer.name = "SDK版本号";
        sdkVer.value = SDKStatus.getSDKVersion() + "." + SDKStatus.getPluginVersion();
        list.add(sdkVer);

        InfoItem sdkFlavor = new InfoItem();
        sdkFlavor.name = "SDK类型";
        sdkFlavor.value = "normal";
        list.add(sdkFlavor);

        InfoItem sdkInit = new InfoItem();
        sdkInit.name = "SDK初始化状态";
        // "isInit" holds "true" or "false" as text; InfoAdapter colours this row by comparing it
        // with "false".
        sdkInit.value = MockPrefs.getValue("isInit");
        list.add(sdkInit);

        InfoItem os = new InfoItem();
        os.name = "OS_Version";
        os.value = String.valueOf(Build.VERSION.RELEASE);
        list.add(os);

        InfoItem machine = new InfoItem();
        machine.name = "机型";
        machine.value = Build.MODEL;
        list.add(machine);

        recyclerView.setAdapter(new InfoAdapter(list));
        ((TextView) root.findViewById(R.id.tools_version)).append("2.5.1");

        ImageView memberInfoIcon = root.findViewById(R.id.header_icon);
        memberInfoIcon.setImageResource(R.drawable.gdt_arrow_up);
        memberInfoIcon.setOnClickListener(v -> toggleMemberInfo(memberInfoIcon, v));

        ImageView mediaInfoIcon = root.findViewById(R.id.media_icon);
        mediaInfoIcon.setImageResource(R.drawable.gdt_arrow_up);
        mediaInfoIcon.setOnClickListener(v -> toggleMediaInfo(mediaInfoIcon, v));

        memberEmptyView = root.findViewById(R.id.empty_text_view);
        mediaEmptyView = root.findViewById(R.id.empty_media_text_view);
        posEmptyView = root.findViewById(R.id.empty_pos_text_view);
        memberInfoContainer = root.findViewById(R.id.member_info_container);
        mediaInfoContainer = root.findViewById(R.id.media_info_container);
        posInfoContainer = root.findViewById(R.id.pos_info_container);
        memberProgress = root.findViewById(R.id.member_info_progress_bar);
        mediaProgress = root.findViewById(R.id.media_info_progress_bar);
        posProgress = root.findViewById(R.id.pos_info_progress_bar);
        posEdit = root.findViewById(R.id.pos_edit);
        root.findViewById(R.id.pos_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String posid = posEdit.getText().toString();
                if (TextUtils.isEmpty(posid)) {
                    Toast.makeText(BasicInfoFragment.this.getActivity(), "广告位不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keeps the first two children and removes rows from any earlier query; for
                // example, with 7 children removeViews(2, 5) leaves 2 before the new rows are
                // added.
                if (posInfoContainer != null && posInfoContainer.getChildCount() > 2) {
                    posInfoContainer.removeViews(2, posInfoContainer.getChildCount() - 2);
                }
                // Shows the spinner and hides the empty text before the request; the callback sets
                // them again according to the result.
                if (posProgress != null) {
                    posProgress.setVisibility(View.VISIBLE);
                }
                if (posEmptyView != null) {
                    posEmptyView.setVisibility(View.GONE);
                }
                RequestTask task = new RequestTask();
                task.callback = new RequestTask.HttpCallback() {
                    @Override
                    public void onResult(String response) {
                        // false covers an empty reply, unparsable JSON, or a missing or empty
                        // posid_info object, so the empty text comes back; on success the soft
                        // keyboard is hidden instead.
                        if (!fillInfoLayout(response, "posid_info", posInfoContainer)) {
                            if (posEmptyView != null) {
                                posEmptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (getActivity() != null) {
                                ((InputMethodManager) getActivity()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                                        .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        if (posProgress != null) {
                            posProgress.setVisibility(View.GONE);
                        }
                    }
                };
                task.execute("https://api.example/v2/query/pinfo?posid=" + posid);
            }
        });

        // The first creation in the process queries the server; later ones render the reply that
        // InfoLoadCallback cached.
        if (!basicInfoLoaded) {
            basicInfoLoaded = true;
            RequestTask task = new RequestTask();
            String appIdValue = MockPrefs.getValue("appId");
            // ToolsActivity stores "null" when reflection found no app id, so no query is sent and
            // both sections show their empty text.
            if (appIdValue.startsWith("null")) {
                showEmptyViews();
            } else {
                task.callback = new InfoLoadCallback(this);
                task.execute("https://api.example/v2/query/info?appid=" + appIdValue);
            }
        } else {
            renderInfo(MockUtils.readCache(MockUtils.getCache(getActivity())));
        }

        logDescEdit = root.findViewById(R.id.log_desc);
        Switch switchView = root.findViewById(R.id.log_switch);
        // The switch starts from the saved needRecord flag (default false), and saveRecordSwitch
        // writes it back on each tap.
        switchView.setChecked(MockPrefs.prefs.getBoolean("needRecord", false));
        switchView.setOnClickListener(v -> saveRecordSwitch(switchView, v));
        logIdView = root.findViewById(R.id.log_id);
        logProgress = root.findViewById(R.id.log_upload_progress_bar);
        root.findViewById(R.id.upload_log).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uploading) {
                    uploading = true;
                    // The log directory is <cache dir>/tools_log/, passed to LogUploadTask as its
                    // only argument.
                    logDirPath = Objects.requireNonNull(BasicInfoFragment.this.getContext())
                            .getCacheDir() + File.separator + "tools_log" + File.separator;
                    LogUploadTask task = new LogUploadTask();
                    task.listener = new LogUploadTask.Listener() {};
                    // The callback also gets the task so it can delete the task's files after a
                    // successful upload.
                    task.callback = new LogUploadCallback(BasicInfoFragment.this, task);
                    task.execute(logDirPath);
                } else {
                    Toast.makeText(BasicInfoFragment.this.getContext(), "上传中，请勿重复提交！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static because it only touches shared preferences; apply() writes the flag asynchronously.
     */
    public static void saveRecordSwitch(Switch switchView, View v) {
        boolean checked = switchView.isChecked();
        MockPrefs.prefs.edit().putBoolean("needRecord", checked).apply();
    }

    /**
     * A visible section is hidden and gets the up arrow; a hidden section is shown and gets the
     * down arrow.
     */
    private void toggleMemberInfo(ImageView memberInfoIcon, View v) {
        boolean flag = memberInfoContainer.getVisibility() == View.VISIBLE && true;
        memberInfoContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
        memberInfoIcon.setImageResource(flag ? R.drawable.gdt_arrow_up : R.drawable.gdt_arrow_down);
    }

    /**
     * Same flip as toggleMemberInfo, for the media section.
     */
    private void toggleMediaInfo(ImageView mediaInfoIcon, View v) {
        boolean flag = mediaInfoContainer.getVisibility() == View.VISIBLE && true;
        mediaInfoContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
        mediaInfoIcon.setImageResource(flag ? R.drawable.gdt_arrow_up : R.drawable.gdt_arrow_down);
    }

    /**
     * Ends the loading state of the member and media sections only, not the position section; the
     * null checks allow calls before initViews assigns the fields.
     */
    public final void showEmptyViews() {
        if (memberProgress != null) {
            memberProgress.setVisibility(View.GONE);
        }
        if (mediaProgress != null) {
            mediaProgress.setVisibility(View.GONE);
        }
        if (memberEmptyView != null) {
            memberEmptyView.setVisibility(View.VISIBLE);
        }
        if (mediaEmptyView != null) {
            mediaEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills member rows from data.memberinfo and media rows from data.appinfo. Each section's
     * spinner is hidden whatever the outcome, and its empty text is shown only when fillInfoLayout
     * returns false; an empty reply goes straight to showEmptyViews.
     */
    public final void renderInfo(String response) {
        if (TextUtils.isEmpty(response)) {
            showEmptyViews();
            return;
        }
        if (!fillInfoLayout(response, "memberinfo", memberInfoContainer)) {
            if (memberEmptyView != null) {
                memberEmptyView.setVisibility(View.VISIBLE);
            }
        }
        if (memberProgress != null) {
            memberProgress.setVisibility(View.GONE);
        }

        if (!fillInfoLayout(response, "appinfo", mediaInfoContainer)) {
            if (mediaEmptyView != null) {
                mediaEmptyView.setVisibility(View.VISIBLE);
            }
        }
        if (mediaProgress != null) {
            mediaProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Parses resp, descends to data.<infoKey> and appends one gdt_text_item row per key with its
     * value as text. It returns false for an empty string, a JSONException (getJSONObject throws
     * one for a missing infoKey), an object with no keys, or a fragment detached mid-loop. It
     * returns true, adding nothing, when data or the container is absent; rows added before a
     * detach stay in the container.
     */
    public final boolean fillInfoLayout(String resp, String infoKey, LinearLayout container) {
        if (TextUtils.isEmpty(resp)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(resp);
            json = json.optJSONObject("data");
            if (json == null || container == null) {
                return true;
            }
            json = json.getJSONObject(infoKey);
            if (json == null) {
                return true;
            }
            Iterator<String> iterator = json.keys();
            if (!iterator.hasNext()) {
                return false;
            }
            while (iterator.hasNext()) {
                // Checked per row because the reply can arrive after the fragment has left its
                // activity.
                if (getActivity() == null) {
                    return false;
                }
                View itemView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.gdt_text_item, null);
                TextView tv1 = itemView.findViewById(R.id.item_title);
                TextView tv2 = itemView.findViewById(R.id.item_content);
                String key = iterator.next().toString();
                tv1.setText(key);
                // optString turns non-string values into text; for example, a number 12 shows as
                // "12".
                tv2.setText(json.optString(key));
                container.addView(itemView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
