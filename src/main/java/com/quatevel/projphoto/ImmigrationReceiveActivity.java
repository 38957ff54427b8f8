/*
 * Receives a migration stream from another device over a TCP socket and imports it into the local
 * database and photo folder. onCreate takes the server host and port from the intent and picks the
 * photo folder from the newest Conf row. init wires the toolbar and end dialog, then sets
 * isRunning and calls connectServer, which runs socketFun on a single-thread executor. socketFun
 * reads framed messages in a loop: it answers a handshake, imports JSON records, saves image bytes
 * and links them to their Photo, updates the progress bar, and on an end message opens
 * ImmigrationResultActivity_. The end dialog's thread and the socket loop share the isRunning and
 * wantToEnd flags, so either side can stop the import.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_immigration_receive)
public class ImmigrationReceiveActivity extends AppCompatActivity {
    /**
     * setMiddleTitle fills in leftBtnView and rightTxtView, so it must be called before their
     * listeners are set.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Host name or address passed to the Socket constructor in socketFun; it comes from the
     * "serverUrl" intent extra.
     */
    private String serverUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both extras are read here because socketFun needs them to open the connection.
        Intent currIntent = getIntent();
        if (currIntent != null) {
            serverUrl = currIntent.getStringExtra("serverUrl");
            serverPort = currIntent.getStringExtra("serverPort");
        }
        try {
            // Only the newest row (index 0) is used. If there are no rows or the query throws,
            // photoFolder keeps its field value "".
            List<Conf> confList =DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                photoFolder = conf.getPhotoFolder();

                // A blank folder, or one that FileUtil.isFolderExist reports as missing, falls
                // back to "Camera".
                if (photoFolder == null || photoFolder.equals("")) {
                    photoFolder = "Camera";
                } else {
                    boolean isFolderExist = FileUtil.isFolderExist(this, photoFolder);
                    if (!isFolderExist) {
                        photoFolder = "Camera";
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    @ViewById(R.id.export_note)
    TextView tvExportNote;
    @ViewById(R.id.export_progress)
    SeekBar exportProgress;

    /**
     * Runs once the injected views are ready. Starting the connection here, not in onCreate, means
     * the socket thread can safely touch tvExportNote and exportProgress.
     */
    @AfterViews
    void init() {

        // The right-hand text is the end button that opens the confirmation dialog below.
        toolbarHelper.setMiddleTitle(this, toolbar, "迁移导入", false, -1, "结束");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Ending asks for confirmation. It then sets wantToEnd on a worker thread and waits three
        // seconds, so the socket loop can reply "end" to a type 20 query and handle a type 4/5
        // message itself. The screen closes here only if isRunning is still true after the wait.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ImmigrationReceiveActivity.this);
                mMaterialDialog.setTitle("确定结束").setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f).setMessage("您确定结束?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f).setNegativeButtonTextSize(24.0f)

                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                // The loading overlay stays up during the three-second wait.
                                loadingLL.setVisibility(View.VISIBLE);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // From here on, types 10 to 13 are skipped and a type 20
                                        // query is answered with type 20.
                                        wantToEnd = true;
                                        try {
                                            Thread.sleep(3 * 1000);
                                        } catch (Exception e) {
                                        }
                                        // The socket loop clears isRunning before it opens its own
                                        // result screen. This check therefore stops a second
                                        // result screen when the peer has already ended the
                                        // session.
                                        if (isRunning) {
                                            isRunning = false;

                                            ImmigrationReceiveActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Opens the result screen with type 1 (import),
                                                    // errCode 0 and the user-ended description.
                                                    Intent infoIntent = new Intent(ImmigrationReceiveActivity.this, ImmigrationResultActivity_.class);
                                                    infoIntent.putExtra("type", 1);
                                                    infoIntent.putExtra("errCode", 0);
                                                    infoIntent.putExtra("errDesc", "用户主动结束");
                                                    ImmigrationReceiveActivity.this.startActivity(infoIntent);
                                                    ImmigrationReceiveActivity.this.finish();
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                        .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                }).show();
            }
        });

        // Returning true consumes every touch, so the user cannot drag the bar. Only type 30 and
        // 31 messages change it.
        exportProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // isRunning must be true before the loop starts, or socketFun's while condition fails at
        // once.
        isRunning = true;
        connectServer();
    }

    /**
     * Socket I/O is kept off the main thread, where Android throws NetworkOnMainThreadException.
     * socketFun is scheduled with zero delay on a new single-thread executor.
     */
    void connectServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                socketExecutorService = Executors.newSingleThreadScheduledExecutor();
                socketExecutorService.schedule(() -> {
                    socketFun();
                }, 0, TimeUnit.SECONDS);
            }
        }
        ).start();
    }

    /**
     * A new executor is created on each connectServer call. It runs socketFun on its single
     * thread.
     */
    ScheduledExecutorService socketExecutorService;
    private Socket clientSocket;
    private String serverPort;

    /**
     * Condition of the receive loop. It is cleared by a type 4/5 message or by the end dialog's
     * thread.
     */
    private Boolean isRunning = false;
    /**
     * Set only by the end dialog. It decides the reply to type 20 and whether incoming records are
     * imported.
     */
    private Boolean wantToEnd = false;
    /**
     * Folder passed to FileUtil.getBitmapName when naming received image files.
     */
    private String photoFolder = "";

    /**
     * Receive loop. Each message is an 8-byte header followed by a body of the stated length, and
     * it is handled by type until an end message or an IOException stops it.
     */
    private void socketFun() {

        // Locking on the activity keeps two socketFun runs on this instance from working at the
        // same time.
        synchronized (this) {
            try {
                PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                // A connection failure throws IOException, which skips the loop entirely.
                clientSocket = new Socket(serverUrl, Integer.parseInt(serverPort));

                while (this.isRunning) {
                    // header: 4-byte message type, then 4-byte body length
                    byte[] headBytes = MiscUtil.readExact(clientSocket, 8);
                    // Type and length are decoded by MiscUtil.byteArrayToInt at offsets 0 and 4 of
                    // the header.
                    int msgType = MiscUtil.byteArrayToInt(headBytes, 0);
                    int msgLength = MiscUtil.byteArrayToInt(headBytes, 4);
                    System.out.println("dijk收到消息：" + msgType + ",长度：" + msgLength);
                    // A negative length can't be used as a read size, so it stops the session
                    // through the IOException handler.
                    if (msgLength < 0) {
                        throw new IOException("invalid message length: " + msgLength);
                    }

                    byte[] inputBytes = MiscUtil.readExact(clientSocket, msgLength);

                    String msgValue;
                    // Type 14 carries an image. For example, a body of 4 + 36 + 5000 bytes with
                    // uuidLength 36 gives the uuid as bytes 4 to 39 and the image as the 5000
                    // bytes from offset 40.
                    if (msgType == 14) {
                        // body: 4-byte uuid length, uuid, then the image bytes
                        if (inputBytes.length < 4) {
                            // Too-short or malformed bodies are skipped, and the loop reads the
                            // next header.
                            continue;
                        }
                        int uuidLength = MiscUtil.byteArrayToInt(inputBytes, 0);
                        // Keeps both arraycopy calls inside the body: the uuid must fit in the
                        // bytes after the length field.
                        if (uuidLength < 0 || uuidLength > inputBytes.length - 4) {
                            continue;
                        }
                        byte[] uuidBytes = new byte[uuidLength];
                        System.arraycopy(inputBytes, 4, uuidBytes, 0, uuidLength);
                        String uuid = new String(uuidBytes, StandardCharsets.UTF_8);
                        System.out.println("dijk收到文件：" + msgType + ",长度：" + msgLength + ",uuid长度：" + uuidLength + ",uuid：" + uuid);
                        try {
                            Date date = new Date();
                            // A millisecond timestamp makes the generated file name, so images
                            // received in the same second still get different names.
                            String dateStr = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(date);
                            String bitmapName = FileUtil.getBitmapName(photoFolder, dateStr);

                            File file =new File(bitmapName);
                            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                            byte[] imgBtye = new byte[inputBytes.length - uuidLength - 4];
                            System.arraycopy(inputBytes, 4 + uuidLength, imgBtye, 0, inputBytes.length - uuidLength - 4);
                            outputStream.write(imgBtye);
                            outputStream.flush();

                            // The media scanner broadcast makes the new file visible to gallery
                            // apps.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + bitmapName)));
                            // Only the first Photo with this uuid takes the new file name.
                            List<Photo> photos = photoDao.findByUuid(uuid);
                            if (photos.size() > 0) {
                                Photo photo = photos.get(0);
                                photo.setFileName(bitmapName);
                                photoDao.updatePhotos(photo);

                                // The photo becomes lastPhotoId of its project and then of every
                                // ancestor. For example, project 7 with parent 3, whose parent is
                                // 0, updates 7 and then 3. The walk stops at parentId 0 or at an
                                // id that finds no row.
                                List<Project> projList = projectDao.findById(photo.getProjId());
                                if (projList!=null&&projList.size() > 0) {
                                    Project proj = projList.get(0);
                                    proj.setLastPhotoId(photo.getId());
                                    projectDao.updateProjects(proj);

                                    long parentId = proj.getParentId();
                                    while (parentId > 0) {
                                        List<Project> parentList = projectDao.findById(parentId);
                                        if(parentList==null||parentList.size()<=0){
                                            break;
                                        }
                                        proj = parentList.get(0);
                                        proj.setLastPhotoId(photo.getId());
                                        projectDao.updateProjects(proj);
                                        parentId = proj.getParentId();
                                    }
                                }
                            }
                        } catch (Exception e1) {
                        }
                        // Type 14 never reaches the dispatch below.
                        continue;
                    } else {
                        // All other bodies are UTF-8 text and are logged through
                        // MiscUtil.receiveLog.
                        msgValue = new String(inputBytes, StandardCharsets.UTF_8);
                        MiscUtil.receiveLog(msgType, msgLength, msgValue);

                        // Type 0 is a handshake. The 3DES-decoded number is incremented,
                        // re-encoded and sent back as type 0 (decoded "41" is answered with "42"),
                        // followed by Constants.userCode as type 1. A null decode or encode sends
                        // nothing.
                        if (msgType == 0) {
                            msgValue = MiscUtil.decode3Des(msgValue);
                            if (msgValue != null) {
                                long longValue = Long.parseLong(msgValue);
                                msgValue = Long.toString(longValue + 1);
                                msgValue = MiscUtil.encode3Des(msgValue);
                                if (msgValue != null) {
                                    MiscUtil.sendMessage(this.clientSocket, 0, msgValue.getBytes());

                                    msgValue = Constants.userCode;
                                    MiscUtil.sendMessage(this.clientSocket, 1, msgValue.getBytes());
                                }
                            }
                        }
                    }

                    // Type 2 text is shown in the export note. msgValue is reassigned later in the
                    // loop, so an effectively final copy is needed for the inner class.
                    if(msgType==2){
                        String sendMsgValue=msgValue;
                        ImmigrationReceiveActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvExportNote.setText(sendMsgValue);
                            }
                        });
                    }

                    // Types 4 and 5 end the session. The peer gets a type 6 acknowledgement, then
                    // the result screen opens. Type 4 gives errCode 0 with a description that
                    // depends on wantToEnd, and type 5 gives errCode 1 with an empty description.
                    if (msgType == 4 || msgType == 5) {//结束
                        if (this.isRunning) {
                            this.isRunning = false;
                            MiscUtil.sendMessage(this.clientSocket, 6, "收到".getBytes());

                            Intent infoIntent = new Intent(this, ImmigrationResultActivity_.class);
                            infoIntent.putExtra("type", 1);
                            infoIntent.putExtra("errCode", msgType == 4 ? 0 : 1);
                            infoIntent.putExtra("errDesc", msgType == 4 ? (wantToEnd ? "用户主动结束" : "导入失败，另一个设备结束导出。") : "");
                            this.startActivity(infoIntent);
                            this.finish();
                        }
                        // The loop is left even when isRunning was already cleared by the end
                        // dialog.
                        break;
                    } else if (msgType == 10) {
                        if (!wantToEnd) {
                            JSONObject retJsonObj = JSONObject.parseObject(msgValue);
                            MiscUtil.immigrationUser(this, retJsonObj);
                        }
                    } else if (msgType == 11) {
                        if (!wantToEnd) {
                            JSONObject retJsonObj = JSONObject.parseObject(msgValue);
                            MiscUtil.immigrationTeam(this, retJsonObj);
                        }
                    } else if (msgType == 12) {
                        if (!wantToEnd) {
                            JSONObject retJsonObj = JSONObject.parseObject(msgValue);
                            MiscUtil.immigrationProject(this, retJsonObj);
                        }
                    } else if (msgType == 13) {
                        if (!wantToEnd) {
                            JSONObject retJsonObj = JSONObject.parseObject(msgValue);
                            boolean immigrationRet = MiscUtil.immigrationPhoto(this, retJsonObj);
                            MiscUtil.sendMessage(this.clientSocket, immigrationRet ? 7 : 8, "收到".getBytes());
                        }
                    } else if (msgType == 20) {
                        if (wantToEnd) {
                            msgValue = "结束";
                            MiscUtil.sendMessage(this.clientSocket, 20, msgValue.getBytes());
                        } else {
                            msgValue = "不结束";
                            MiscUtil.sendMessage(this.clientSocket, 21, msgValue.getBytes());
                        }
                    } else if (msgType == 30) {
                        String sendMsgValue=msgValue;
                        ImmigrationReceiveActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    exportProgress.setMax(Integer.parseInt(sendMsgValue));
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else if (msgType == 31) {
                        ImmigrationReceiveActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    exportProgress.setProgress(exportProgress.getProgress() + 1);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }

            } catch (IOException e) {
                // An IOException from connecting, reading or sending ends the loop. isRunning and
                // the screen are left as they are.
                System.out.println();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
