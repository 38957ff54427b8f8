/*
 * Shows the migrate/export entry screen, with a toolbar back button that finishes it and two
 * buttons that each start another screen. The start button first resets the shared migration
 * selection held in static fields of Constants, setting the project list to a single 0L and both
 * dates to empty strings, and then opens ImmigrationStartActivity_. The project button opens
 * ImmigrationSelectionActivity_ without changing that state.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Extends AppCompatActivity directly, so helpers inherited by HomeSettingActivity through
 * BaseActivity are not available here.
 */
@EActivity(R.layout.activity_immigration)
public class ImmigrationActivity extends AppCompatActivity {

    @ViewById(R.id.proj_btn)
    TextView projBtn;

    @ViewById(R.id.start_btn)
    Button startBtn;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @AfterViews
    void init()
    {
        toolbarHelper.setMiddleTitle(this, toolbar, "迁移导出",  false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before adding leaves the list with exactly one entry, 0L, whatever an
                // earlier selection put there.
                Constants.immigrationProjectList.clear();
                Constants.immigrationProjectList.add(0l);
                Constants.immigrationStartDate = "";
                Constants.immigrationEndDate = "";

                // The trailing-underscore class is the subclass generated by AndroidAnnotations;
                // it does the layout and view binding, so it is the one to start.
                Intent intent = new Intent(ImmigrationActivity.this, ImmigrationStartActivity_.class);
                startActivity(intent);
            }
        });

        projBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selection screen without resetting Constants, so an earlier selection
                // is still in place when it appears.
                Intent intent = new Intent(ImmigrationActivity.this, ImmigrationSelectionActivity_.class);
                startActivity(intent);
            }
        });
    }
}
