// Stand-in for the ZxingLibrary (com.yzq.zxinglibrary), which is not served: the QR scan screen.
// The camera is a device and is not run here; a decoded result handed to handleDecode is returned
// to the caller as the library does, in the "codedContent" extra.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.Result;

public class CaptureActivity extends Activity {

    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("No camera");
        setContentView(hint);
    }

    public void handleDecode(Result rawResult) {
        Intent data = new Intent();
        data.putExtra(CODED_CONTENT, rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
