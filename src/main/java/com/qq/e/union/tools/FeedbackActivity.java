/*
 * Feedback screen of the tools: a rating bar and text box whose contents are posted as JSON,
 * together with the package name and the stored app id, with the reply shown as a toast.
 * submitFeedback builds and sends the request, and onFeedbackResult reads ret and the data
 * message. The float window manager gets needHide(true) on both pause and resume.
 */
package com.qq.e.union.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.union.tools.view.MockFloatWindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {

    public boolean submitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        findViewById(R.id.gdt_back).setOnClickListener(this::onBackClick);
        final EditText editText = findViewById(R.id.gdt_feedback_edit);
        findViewById(R.id.gdt_submit).setOnClickListener(v -> submitFeedback(editText, v));
    }

    private void submitFeedback(EditText editText, View v) {
        // Only checks that the trimmed text is non-empty; the untrimmed text is what gets sent as
        // qa_desc.
        String content = editText.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容后再提交！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (submitting) {
            Toast.makeText(this, "反馈中，请勿重复提交！", Toast.LENGTH_SHORT).show();
            return;
        }
        RatingBar bar = findViewById(R.id.rating_bar);
        float star = bar.getRating();
        String desc = ((EditText) findViewById(R.id.gdt_feedback_edit)).getText().toString();
        RequestTask task = new RequestTask();
        Map<String, String> headers = new HashMap<>();
        // The header marks the body as JSON; the JSONObject goes to RequestTask as the fourth
        // argument, with method POST.
        headers.put("content-type", "application/json");
        JSONObject data = new JSONObject();
        try {
            data.put("c_os", "android");
            data.put("c_pkgname", Objects.requireNonNull(this).getPackageName());
            data.put("appid", MockPrefs.getValue("appId"));
            data.put("star", star);
            data.put("qa_desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        task.callback = this::onFeedbackResult;
        task.execute("https://api.example/v2/add/qa", "POST", headers, data);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * An empty reply returns silently; ret 0 shows the server's data string, and any other ret or
     * an unparsable reply shows the feedback error string.
     */
    private void onFeedbackResult(String resp) {
        submitting = true;
        if (TextUtils.isEmpty(resp)) {
            return;
        }
        Toast toast;
        try {
            JSONObject json = new JSONObject(resp);
            if (json.optInt("ret") == 0) {
                toast = Toast.makeText(this, json.optString("data"), Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(this, R.string.msg_feedback_error, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception ex) {
            Toast.makeText(this, R.string.msg_feedback_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes true on both pause and resume, while ToolsActivity passes false on pause.
        MockFloatWindowManager.getInstance().needHide(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MockFloatWindowManager.getInstance().needHide(true);
    }
}
