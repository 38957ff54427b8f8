/*
 * Shows the outcome of a migration import or export from three intent extras. type 1 labels it as
 * an import, and any other value as an export. errCode 0 shows the fail panel with errDesc, and
 * any other value shows the success panel. Both the toolbar back button and the complete button
 * only close the screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_immigration_result)
public class ImmigrationResultActivity  extends AppCompatActivity {
    private int type;
    private int errCode;
    private String errDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent currIntent = getIntent();
        if (currIntent != null) {
            // A missing extra reads as 0, so the screen shows the export label and the fail panel.
            this.type = currIntent.getIntExtra("type", 0);
            this.errCode = currIntent.getIntExtra("errCode", 0);
            this.errDesc = currIntent.getStringExtra("errDesc");
        }
    }

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.success)
    LinearLayout llSuccess;
    @ViewById(R.id.success_note)
    TextView tvSuccess;
    @ViewById(R.id.fail)
    LinearLayout llFail;
    @ViewById(R.id.fail_note)
    TextView tvFail;
    @ViewById(R.id.complete)
    Button completeBtn;

    @AfterViews
    void init() {
        String typeStr;
        if (this.type == 1) {
            typeStr = "导入";
        } else {
            typeStr = "导出";
        }

        toolbarHelper.setMiddleTitle(this, toolbar, typeStr + "结果", false, R.drawable.ic_left);
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On the receiving side, errCode 0 comes with a description (user end or peer end), while
        // errCode 1 follows a type 5 message with an empty description.
        if (this.errCode == 0) {
            llFail.setVisibility(View.VISIBLE);
            tvFail.setText(errDesc);
        } else {
            llSuccess.setVisibility(View.VISIBLE);
            // The success text is built from the same label as the title, for example the import
            // label followed by the "done" word.
            tvSuccess.setText(typeStr + "完成");
        }

        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
