/*
 * Lets the user send free-text feedback. Submitting posts a JSON body with an empty title and the
 * text as content to the feedback endpoint on a background thread. The result goes back to the UI
 * through a Handler message whose arg1 carries the outcome.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

public class FeedbackActivity extends BaseActivity {
    Toolbar toolbar;
    ToolbarHelper toolbarHelper=new ToolbarHelper();
    EditText editText;
    LinearLayout llSubmit;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    void  init(){
        // Built with no Looper argument, so messages are handled on the thread that ran init; arg1
        // 0 shows success and clears the text, and arg1 1 shows failure.
        handler=new Handler() {
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                if (msg.arg1 == 0) {
                    Toast.makeText(FeedbackActivity.this, "提交成功\n谢谢反馈!!", Toast.LENGTH_SHORT).show();
                   editText.setText("");
                }
                if (msg.arg1 == 1) {
                    Toast.makeText(FeedbackActivity.this, "提交失败!!", Toast.LENGTH_SHORT).show();
                }
            }
        };
        toolbarHelper.setMiddleTitle(this,toolbar,"我要反馈",true, -1);
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String txt= editText.getText().toString();
                // Only an exactly empty string is rejected; text made only of spaces is sent.
                if(txt.equals("")){
                    Toast.makeText(FeedbackActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    // The network call runs off the UI thread, and its outcome comes back through
                    // handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            JSONObject jsonObject=new JSONObject();
                            jsonObject.put("title","");
                            jsonObject.put("content",txt);
                            String result= HttpUtils.post(Constants.OLD_API_URL+"web/pp/feedback/create",jsonObject.toJSONString());
                            Message msg=new Message();
                            // Only a null response counts as failure; any non-null body is
                            // reported as success, whatever it contains.
                            if(result==null){
                                msg.arg1=1;
                            }else{
                                msg.arg1=0;
                            }
                            handler.sendMessage(msg);
                        }
                    }).start();

                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
