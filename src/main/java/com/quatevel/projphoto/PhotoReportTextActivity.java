/*
 * Shows a bottom-anchored editor for one piece of photo-report text and hands the result back to
 * the launching screen through setResult. onCreate reads the text, its indexes and its styling
 * from the launch intent and sizes the window. init runs after the views are bound: it fills the
 * editor, marks the current size, weight and alignment choices, and wires each button. Taps on the
 * size, weight and alignment rows only change fields. Nothing is returned until submit, delete,
 * clear or move builds a result intent with an "action" extra and finishes.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_photo_report_text)
public class PhotoReportTextActivity extends BaseActivity {
    @ViewById
    Toolbar toolbar;
    ToolbarHelper toolbarHelper=new ToolbarHelper();
    @ViewById
    EditText content;
    @ViewById(R.id.btn_ll)
    LinearLayout btnLL;
    @ViewById(R.id.delete)
    LinearLayout btnDelete;
    @ViewById(R.id.clear)
    LinearLayout btnClear;
    @ViewById(R.id.move)
    LinearLayout btnMove;
    @ViewById(R.id.submit)
    LinearLayout llSubmit;
    @ViewById(R.id.big)
    LinearLayout bigLL;
    @ViewById(R.id.middle)
    LinearLayout middleLL;
    @ViewById(R.id.small)
    LinearLayout smallLL;
    @ViewById(R.id.bold)
    LinearLayout boldLL;
    @ViewById(R.id.normal)
    LinearLayout normalLL;
    @ViewById(R.id.left)
    LinearLayout leftLL;
    @ViewById(R.id.center)
    LinearLayout centerLL;
    @ViewById(R.id.right)
    LinearLayout rightLL;

    /**
     * Index of the text being edited. A non-empty value switches the screen to modify mode: the
     * "modify text" title, the "modifyTxt" action, the taller window and the visible button row.
     */
    private String objIndex=null;
    /**
     * When null, the screen offers delete and move; when set, it offers clear instead and hides
     * move. It is passed back unchanged in every result except move.
     */
    private String viewIndex=null;
    private String contentStr=null;
    /**
     * The size, weight and alignment codes are plain ints that go back to the caller as they are.
     * These defaults match the intent defaults read in onCreate.
     */
    private int fontSize=1;
    private int styleBold=1;
    private int pos=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the window is sized because the height depends on objIndex and
        // contentStr.
        Intent intent=getIntent();
        if(intent!=null){
            objIndex=intent.getStringExtra("objIndex");
            viewIndex=intent.getStringExtra("viewIndex");
            contentStr=intent.getStringExtra("content");
            fontSize=intent.getIntExtra("fontSize",1);
            styleBold=intent.getIntExtra("styleBold",1);
            pos=intent.getIntExtra("pos",0);
        }
        // Anchors the window to the bottom edge at full width with no decor padding, so it sits
        // like a sheet over the caller.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Editing existing non-empty text gets 620 dp, otherwise 520 dp. The extra height matches
        // the button row that init leaves visible only in that same case.
        if(objIndex!=null && !objIndex.equals("") && contentStr!=null && !contentStr.equals("")){
            lp.height= DisplayUtil.dip2px(PhotoReportTextActivity.this,620);
        }else{
            lp.height=DisplayUtil.dip2px(PhotoReportTextActivity.this,520);
        }
        window.setAttributes(lp);
    }
    @AfterViews
    void init(){
        String title="添加文字";
        // An empty objIndex counts the same as null, so the title reads "add text" unless an
        // existing index came in.
        if(objIndex!=null && !objIndex.equals("")){
            title="修改文字";
        }
        toolbarHelper.setMiddleTitle(this, toolbar, title, false, R.drawable.ic_close_x, -1, -1, -1, Color.parseColor("#ff6600"));
        // Closing here sets no result, so the caller receives RESULT_CANCELED.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only one of delete and clear is made visible here, chosen by whether a viewIndex came
        // in.
        if(viewIndex==null) {
            btnDelete.setVisibility(View.VISIBLE);
        }else{
            btnClear.setVisibility(View.VISIBLE);
            btnMove.setVisibility(View.INVISIBLE);
        }
        // Focus is requested so typing goes straight into the editor.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        // contentStr is only the starting text; submit reads whatever the editor holds at that
        // moment.
        if(contentStr!=null && !contentStr.equals("")){
            content.setText(contentStr);
        }
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (this) {
                    String content1 = content.getText().toString();
                    // Whitespace-only text passes this check; only a truly empty editor is refused
                    // with a toast.
                    if (content1.equals("")) {
                        Toast.makeText(PhotoReportTextActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent();
                    // The mode is decided by objIndex alone, so text arriving without an index is
                    // returned as a new addition even if content was supplied.
                    if (objIndex != null && !objIndex.equals("")) {
                        intent.putExtra("action", "modifyTxt");
                    } else {
                        intent.putExtra("action", "addTxt");
                    }
                    intent.putExtra("content", content1);
                    intent.putExtra("fontSize",fontSize);
                    intent.putExtra("styleBold",styleBold);
                    intent.putExtra("pos",pos);
                    // objIndex and viewIndex may be null; putExtra stores them as they are, for
                    // the caller to test.
                    intent.putExtra("objIndex",objIndex);
                    intent.putExtra("viewIndex",viewIndex);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // This is the same condition as the 620 dp window height in onCreate. The row is made
        // INVISIBLE, which keeps its space in the layout.
        if(objIndex==null || objIndex.equals("") || contentStr==null || contentStr.equals("")){
            btnLL.setVisibility(View.INVISIBLE);
        }
        // A value outside 0 to 2 highlights nothing, yet it stays in fontSize and is returned
        // unchanged unless the user taps a size.
        if(fontSize==0){//大号
            bigLL.setBackgroundResource(R.drawable.rounder_background_red);
        }else if(fontSize==1){//中号
            middleLL.setBackgroundResource(R.drawable.rounder_background_red);
        }else if(fontSize==2){//小号
            smallLL.setBackgroundResource(R.drawable.rounder_background_red);
        }
        bigLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize=0;
                // setBackgroundColor replaces any earlier red drawable on all three rows, and then
                // only the tapped row gets it back. For example, tapping large after medium leaves
                // fontSize 0 and only the large row red.
                bigLL.setBackgroundColor(Color.WHITE);
                middleLL.setBackgroundColor(Color.WHITE);
                smallLL.setBackgroundColor(Color.WHITE);
                bigLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        middleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize=1;
                bigLL.setBackgroundColor(Color.WHITE);
                middleLL.setBackgroundColor(Color.WHITE);
                smallLL.setBackgroundColor(Color.WHITE);
                middleLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        smallLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize=2;
                bigLL.setBackgroundColor(Color.WHITE);
                middleLL.setBackgroundColor(Color.WHITE);
                smallLL.setBackgroundColor(Color.WHITE);
                smallLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        // Only 0 and 1 are highlighted; other incoming values are kept as they are until a tap.
        if(styleBold==0){//粗体
            boldLL.setBackgroundResource(R.drawable.rounder_background_red);
        }else if(styleBold==1){//正常
            normalLL.setBackgroundResource(R.drawable.rounder_background_red);
        }
        boldLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleBold=0;
                boldLL.setBackgroundColor(Color.WHITE);
                normalLL.setBackgroundColor(Color.WHITE);
                boldLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        normalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleBold=1;
                boldLL.setBackgroundColor(Color.WHITE);
                normalLL.setBackgroundColor(Color.WHITE);
                normalLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        // Alignment follows the same 0, 1, 2 pattern as the size rows, with the same
        // clear-then-mark handlers below.
        if(pos==0){//左边
            leftLL.setBackgroundResource(R.drawable.rounder_background_red);
        }else if(pos==1){//居中
            centerLL.setBackgroundResource(R.drawable.rounder_background_red);
        }else if(pos==2){//右边
            rightLL.setBackgroundResource(R.drawable.rounder_background_red);
        }
        leftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=0;
                leftLL.setBackgroundColor(Color.WHITE);
                centerLL.setBackgroundColor(Color.WHITE);
                rightLL.setBackgroundColor(Color.WHITE);
                leftLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        centerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=1;
                leftLL.setBackgroundColor(Color.WHITE);
                centerLL.setBackgroundColor(Color.WHITE);
                rightLL.setBackgroundColor(Color.WHITE);
                centerLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });
        rightLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=2;
                leftLL.setBackgroundColor(Color.WHITE);
                centerLL.setBackgroundColor(Color.WHITE);
                rightLL.setBackgroundColor(Color.WHITE);
                rightLL.setBackgroundResource(R.drawable.rounder_background_red);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for confirmation in a dialog. Cancelling it or tapping outside
                // leaves the screen open with nothing returned.
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PhotoReportTextActivity.this);
                mMaterialDialog.setTitle("确定删除？").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                        .setMessage("").setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(PhotoReportTextActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();

                                Intent intent=new Intent();
                                // Delete returns only the action and the two indexes; the content
                                // and styling are not sent.
                                intent.putExtra("action","deleteTxt");
                                intent.putExtra("objIndex",objIndex);
                                intent.putExtra("viewIndex",viewIndex);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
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
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PhotoReportTextActivity.this);
                // Clearing also asks first and, once confirmed, returns the same "deleteTxt"
                // result as delete. The caller can tell the two apart only by whether viewIndex is
                // set.
                mMaterialDialog.setTitle("确定清空内容？").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                        .setMessage("").setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(PhotoReportTextActivity.this, "清空内容成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();

                                Intent intent=new Intent();
                                intent.putExtra("action","deleteTxt");
                                intent.putExtra("objIndex",objIndex);
                                intent.putExtra("viewIndex",viewIndex);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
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
        });
        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Move returns at once without a dialog and carries only objIndex, not viewIndex
                // or content.
                intent.putExtra("action","moveTxt");
                intent.putExtra("objIndex",objIndex);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
