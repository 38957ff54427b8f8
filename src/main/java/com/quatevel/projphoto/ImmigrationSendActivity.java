/*
 * Runs the sending side of a migration between two devices over the socket held in
 * Constants.clientSocket. It first checks a timestamp challenge and the account code, then sends
 * users, teams, the selected projects with their subprojects, and the photos of those projects,
 * each as a JSON message. Every frame is an int message code, an int length and a body, written
 * and read through MiscUtil. socketFun does all of this on a background executor. Before each item
 * it asks the peer through checkEnd whether to stop, and it also watches isRunning. Progress is
 * mirrored to the peer and to the SeekBar, and each exit path calls sendEnd, which closes the
 * socket and opens the result screen.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@EActivity(R.layout.activity_immigration_send)
public class ImmigrationSendActivity extends AppCompatActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.export_progress)
    SeekBar exportProgress;

    /**
     * Shows the same progress text that is sent to the peer as message code 2, for example the
     * project count followed by "(3/10)".
     */
    @ViewById(R.id.export_note)
    TextView tvExportNote;

    /**
     * Overlay made visible when the user confirms ending. It stays up until sendEnd replaces this
     * screen with the result activity.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Set to true in init before the worker starts. It is cleared on the UI thread by the confirm
     * button, or on the worker when checkEnd reports an end. The worker reads it before each item
     * and stops at the next check.
     */
    private Boolean isRunning = false;

    /**
     * The four error codes are offsets 5, 10, 15 and 20 from this activity's base code. Each is
     * embedded in the end description that the peer and the result screen receive.
     */
    private int ERR_AUTH_MSG_DECRYPT_NULL = Constants.ERR_IMMIGRATION_SEND_ACTIVITY + 5;

    private int ERR_AUTH_FAIL = Constants.ERR_IMMIGRATION_SEND_ACTIVITY + 10;

    private int ERR_USER_NOT_SAME = Constants.ERR_IMMIGRATION_SEND_ACTIVITY + 15;

    private int ERR_SYSTEM_ERROR = Constants.ERR_IMMIGRATION_SEND_ACTIVITY + 20;

    /**
     * Totals written by the worker before the transfer loops. The setMax runnable reads them later
     * on the UI thread.
     */
    private int projCnt = 0;

    private int photoCnt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持屏幕亮着
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @AfterViews
    void init() {
        // 初始化标题
        toolbarHelper.setMiddleTitle(this, toolbar, "迁移导出", false, -1, "结束");

        // The back button only calls finish(). It does not change isRunning and does not send
        // anything to the peer.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Ending goes through a confirmation dialog. Confirming does not close the socket
        // directly: it clears isRunning, so the worker sends the end message itself at its next
        // check.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ImmigrationSendActivity.this);
                mMaterialDialog
                        .setTitle("确定结束")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize((float) 22.5)
                        .setMessage("您确定结束?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();

                                // The loading overlay covers the wait between confirming and the
                                // worker reaching its next isRunning check.
                                loadingLL.setVisibility(View.VISIBLE);

                                // 需要结束
                                isRunning = false;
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
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });

        // Returning true consumes every touch, so the SeekBar only shows progress and cannot be
        // dragged by the user.
        exportProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Must be set before the worker is scheduled, or the first loop check would see false and
        // end the transfer at once.
        isRunning = true;

        // The thread only creates a single-thread executor and schedules socketFun with zero
        // delay. All socket and database work therefore runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                socketExecutorService = Executors.newSingleThreadScheduledExecutor();
                socketExecutorService.schedule(() -> socketFun(), 0, TimeUnit.SECONDS);
            }
        }).start();
    }

    ScheduledExecutorService receiveExecutorService;

    ScheduledExecutorService socketExecutorService;

    /**
     * Appends every non-deleted descendant of projId depth-first: a child, then that child's
     * subtree, then the next child. For example, with root 1 having children 2 and 3, and 2 having
     * child 4, the list gains 2, 4, 3 after the caller adds 1. Any exception is swallowed and
     * leaves the list as far as it got. Ids already in the list are not checked, so a project
     * reached from two selected roots is added once for each.
     */
    void addSubProject(List<Long> immigrationProjectList, long projId) {
        try {
            List<Project> childProjList = DbUtils
                    .getDbV2(getApplicationContext())
                    .projectDao().findByParentIdAndIsDel(projId, 0);
            for (int i=0;i<childProjList.size();i++) {
                long thisId = childProjList.get(i).getId();
                immigrationProjectList.add(thisId);

                addSubProject(immigrationProjectList, thisId);
            }

        } catch (Exception ee) {

        }
    }

    /**
     * 校验连接后，依次发送用户、团队、工程和照片
     */
    private void socketFun() {
        // Holds the activity's monitor for the whole transfer, so calls to socketFun on this
        // instance run one at a time.
        synchronized (this) {
            Socket clientSocket = Constants.clientSocket;
            try {
                // Challenge: the current time in milliseconds is encoded and sent with code 0. The
                // peer must answer with the decoded value plus one. For example, sending 1000
                // expects "1001" back.
                long sendTime = System.currentTimeMillis();
                String timeStr = "" + sendTime;
                String encodeStr = MiscUtil.encode3DesSafe(timeStr);
                // If encoding fails, nothing is sent, but the code below still blocks waiting for
                // the peer's reply.
                if (encodeStr != null) {
                    MiscUtil.sendMessage(clientSocket, 0, encodeStr.getBytes());
                }

                // timestamp
                byte[] headBuffer = MiscUtil.readExact(clientSocket,8);
                // Every reply header is 8 bytes: the message code in bytes 0 to 3 and the body
                // length in bytes 4 to 7. The body is then read in full, so the stream stays
                // aligned to frame boundaries.
                int retMsgCode = MiscUtil.byteArrayToInt(headBuffer, 0);
                int retDataLength = MiscUtil.byteArrayToInt(headBuffer, 4);
                byte[] dataBuffer =MiscUtil.readExact(clientSocket, retDataLength);
                String retDataStr = new String(dataBuffer, StandardCharsets.UTF_8);
                MiscUtil.receiveLog(retMsgCode, retDataLength, retDataStr);

                String decryptStr = MiscUtil.decode3Des(retDataStr);

                System.out.println("dijk解码：" + decryptStr);

                if (decryptStr != null) {
                    // A reply that is not a number makes parseLong throw. The outer catch then
                    // reports this as the system error code rather than the authentication error.
                    if (Long.parseLong(decryptStr) != sendTime + 1) {
                        sendEnd(clientSocket, 0, "反馈代码：" + ERR_AUTH_FAIL + ",连接验证失败");
                        return;
                    }
                } else {
                    sendEnd(clientSocket, 0, "反馈代码：" + ERR_AUTH_MSG_DECRYPT_NULL + ",连接验证失败");
                    return;
                }

                // usercode
                headBuffer = MiscUtil.readExact(clientSocket,8);
                // The second frame from the peer carries its logged-in user code, which must match
                // Constants.userCode exactly, including case.
                retMsgCode = MiscUtil.byteArrayToInt(headBuffer, 0);
                retDataLength = MiscUtil.byteArrayToInt(headBuffer, 4);
                dataBuffer =MiscUtil.readExact(clientSocket, retDataLength);
                retDataStr = new String(dataBuffer, StandardCharsets.UTF_8);
                MiscUtil.receiveLog(retMsgCode, retDataLength, retDataStr);

                if (!retDataStr.equals(Constants.userCode)) {
                    sendEnd(clientSocket, 0, "反馈代码：" + ERR_USER_NOT_SAME + ",两个设备登录的不是相同的账号");
                    return;
                }

                // 开始发送
                UserDao userDao = DbUtils
                        .getDbV2(getApplicationContext())
                        .userDao();

                TeamDao teamDao = DbUtils
                        .getDbV2(getApplicationContext())
                        .teamDao();

                ProjectDao projectDao = DbUtils
                        .getDbV2(getApplicationContext())
                        .projectDao();

                PhotoDao photoDao = DbUtils
                        .getDbV2(getApplicationContext())
                        .photoDao();

                // Sends every user row, not only the current user, with code 10. This lets the
                // peer resolve the creator uuids attached to projects and photos later.
                List<User> userList = userDao.findAllOrderById();

                for (int i = 0; i < userList.size(); i++) {
                    if (checkEnd(clientSocket)) {
                        isRunning = false;
                    }
                    if (!isRunning) {
                        sendEnd(clientSocket, 0, "用户主动结束");
                        return;
                    }
                    MiscUtil.sendMessage(clientSocket, 10, JSON.toJSONString(userList.get(i)).getBytes());
                }

                // Only teams of the current user are sent, with code 11. Neither users nor teams
                // count toward the progress total.
                List<Team> teamList = teamDao.findByUserId(Constants.userId);

                for (int i = 0; i < teamList.size(); i++) {
                    if (checkEnd(clientSocket)) {
                        isRunning = false;
                    }
                    if (!isRunning) {
                        sendEnd(clientSocket, 0, "用户主动结束");
                        return;
                    }
                    MiscUtil.sendMessage(clientSocket, 11, JSON.toJSONString(teamList.get(i)).getBytes());
                }

                // 收集项目id
                List<Long> immigrationProjectList = new ArrayList<>();
                // Builds the id list from the chosen projects. Each chosen id is kept, but only
                // ids greater than zero are expanded with their subprojects.
                for (int i = 0; i < Constants.immigrationProjectList.size(); i++) {
                    long projId = Constants.immigrationProjectList.get(i);
                    immigrationProjectList.add(projId);
                    if (projId > 0) {
                        addSubProject(immigrationProjectList, projId);
                    }
                }

                // 先计数 begin
                projCnt = 0;
                // Counting happens before sending so that the peer and the SeekBar both know the
                // total in advance. The same per-id filters are used here as in the send loops
                // below.
                for (int i = 0; i < immigrationProjectList.size(); i++) {
                    long projId = immigrationProjectList.get(i);
                    projCnt += projectDao.findAllCntByUserIdAndProjIdAndIsDelete(Constants.userId, projId, 0);
                }

                photoCnt = 0;
                for (int i = 0; i < immigrationProjectList.size(); i++) {
                    long projId = immigrationProjectList.get(i);
                    // The date filter applies only when both dates are set. The start is padded to
                    // midnight and the end to 23:59:59, so the end day is included in full.
                    if (Constants.immigrationStartDate.equals("") || Constants.immigrationEndDate.equals("")) {
                        photoCnt += photoDao.findCntByUserIdAndProjIdAndIsDelThan6(Constants.userId, projId, 0);
                    } else {
                        photoCnt += photoDao.findCntByUserIdAndProjIdAndIsDelThan6AndCreateDateBetween(
                                Constants.userId, projId, 0, Constants.immigrationStartDate + " 00:00:00", Constants.immigrationEndDate + " 23:59:59");
                    }
                }
                // 先计数 end

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SeekBar maximum covers projects plus photos. Each sent item adds
                        // one, so a full transfer ends at the maximum.
                        exportProgress.setMax(projCnt + photoCnt);
                    }
                });

                // Code 30 tells the peer the same total, so it can size its own progress display.
                MiscUtil.sendMessage(clientSocket, 30, (projCnt + photoCnt + "").getBytes());

                // The anonymous Runnables can only capture effectively final locals. Each note is
                // therefore copied into a new final variable before being passed to runOnUiThread.
                String note = "迁移工程（0/" + projCnt + "）";
                String projStartNote = note;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvExportNote.setText(projStartNote);
                    }
                });
                // Code 2 carries the progress text, so the peer can show the same line the sender
                // shows.
                MiscUtil.sendMessage(clientSocket, 2, note.getBytes());

                int projIndex = 0;
                for (int i = 0; i < immigrationProjectList.size(); i++) {
                    if (checkEnd(clientSocket)) {
                        isRunning = false;
                    }
                    if (!isRunning) {
                        sendEnd(clientSocket, 0, "用户主动结束");
                        return;
                    }
                    long projId = immigrationProjectList.get(i);
                    // Pages of 50 rows: page n uses offset (n-1)*50, so page 3 starts at row 100.
                    int currPage = 1;
                    while (true) {
                        if (checkEnd(clientSocket)) {
                            isRunning = false;
                        }
                        if (!isRunning) {
                            sendEnd(clientSocket, 0, "用户主动结束");
                            return;
                        }
                        List<Project> projectList
                                = projectDao.findAllByUserIdAndProjIdAndIsDelete(Constants.userId, projId, 0,
                                50, (currPage - 1) * 50);
                        for (int j = 0; j < projectList.size(); j++) {
                            if (checkEnd(clientSocket)) {
                                isRunning = false;
                            }
                            if (!isRunning) {
                                sendEnd(clientSocket, 0, "用户主动结束");
                                return;
                            }
                            Project item = projectList.get(j);
                            // Items without a uuid ask the cloud service for one. A response with
                            // errCode 1 carries the uuid in dataSource, and it is written back to
                            // the database so later exports reuse it.
                            String uuid = item.getUuid();
                            // 没有UUID时从服务器获取
                            if (uuid == null || uuid.equals("")) {
                                String retVal = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                if (retVal != null) {
                                    JSONObject objResp = JSON.parseObject(retVal);
                                    if (objResp.getIntValue("errCode") == 1) {
                                        uuid = objResp.getString("dataSource");
                                        item.setUuid(uuid);
                                        projectDao.updateProjects(item);
                                    }
                                }
                            }
                            // If no uuid could be obtained, the item is not sent and neither
                            // counter nor progress moves. The final index can then be lower than
                            // projCnt.
                            if (uuid != null && !uuid.equals("")) {
                                // The creator, team and parent are looked up by local id, and
                                // their uuids are attached to the item. The peer can then link
                                // records by uuid. A lookup that finds no row leaves that field as
                                // it was.
                                List<User> tmpUserList = userDao.findById(item.getCreateUserId());
                                if (tmpUserList.size() > 0) {
                                    item.setCreateUserUuid(tmpUserList.get(0).getUuid());
                                }

                                List<Team> tmpTeamList = teamDao.findById(item.getTeamId());
                                if (tmpTeamList.size() > 0) {
                                    item.setTeamUuid(tmpTeamList.get(0).getUuid());
                                }

                                List<Project> tmpProjList = projectDao.findById(item.getParentId());
                                if (tmpProjList.size() > 0) {
                                    item.setParentUuid(tmpProjList.get(0).getUuid());
                                }

                                MiscUtil.sendMessage(clientSocket, 12, JSON.toJSONString(item).getBytes());

                                // projIndex counts only items actually sent, so the text shows
                                // real progress, for example "(4/10)".
                                projIndex++;

                                note = "迁移工程（" + projIndex + "/" + projCnt + "）";

                                String finalNote = note;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvExportNote.setText(finalNote);
                                    }
                                });
                                MiscUtil.sendMessage(clientSocket, 2, note.getBytes());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        exportProgress.setProgress(exportProgress.getProgress() + 1);
                                    }
                                });
                                // Code 31 with body "1" tells the peer to advance its progress by
                                // one, matching the local SeekBar step just above.
                                MiscUtil.sendMessage(clientSocket, 31, "1".getBytes());
                            }
                        }
                        // A full page may have more rows behind it. With 100 matching rows, pages
                        // return 50, 50 and then 0, so three queries run before the loop breaks.
                        if (projectList.size() >= 50) {
                            currPage ++;
                        } else {
                            break;
                        }
                    }
                }

                // The photo phase repeats the project phase with its own counter. It uses the same
                // date filter that was applied when counting photoCnt.
                int picIndex = 0;
                note = "迁移照片（0/" + photoCnt + "）";
                String photoStartNote = note;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvExportNote.setText(photoStartNote);
                    }
                });
                MiscUtil.sendMessage(clientSocket, 2, note.getBytes());

                for (int i = 0; i < immigrationProjectList.size(); i++) {
                    if (checkEnd(clientSocket)) {
                        isRunning = false;
                    }
                    if (!isRunning) {
                        sendEnd(clientSocket, 0, "用户主动结束");
                        return;
                    }
                    long projId = immigrationProjectList.get(i);
                    int currPage = 1;
                    while (true) {
                        if (checkEnd(clientSocket)) {
                            isRunning = false;
                        }
                        if (!isRunning) {
                            sendEnd(clientSocket, 0, "用户主动结束");
                            return;
                        }
                        List<Photo> photoList = new ArrayList<>();
                        // Both queries take the limit and offset last, so paging works the same
                        // way with or without the date range.
                        if (Constants.immigrationStartDate.equals("") || Constants.immigrationEndDate.equals("")) {
                            photoList = photoDao.findByUserIdAndProjIdAndIsDelThan6(Constants.userId, projId, 0,
                                    50, (currPage - 1) * 50);
                        } else {
                            photoList = photoDao.findByUserIdAndProjIdAndIsDelThan6AndCreateDateBetween(
                                    Constants.userId, projId, 0, Constants.immigrationStartDate + " 00:00:00", Constants.immigrationEndDate + " 23:59:59", 50, (currPage - 1) * 50);
                        }
                        for (int j = 0; j < photoList.size(); j++) {
                            if (checkEnd(clientSocket)) {
                                isRunning = false;
                            }
                            if (!isRunning) {
                                sendEnd(clientSocket, 0, "用户主动结束");
                                return;
                            }
                            Photo item = photoList.get(j);
                            String uuid = item.getUuid();
                            // 没有UUID时从服务器获取
                            if (uuid == null || uuid.equals("")) {
                                String retVal = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                if (retVal != null) {
                                    JSONObject objResp = JSON.parseObject(retVal);
                                    if (objResp.getIntValue("errCode") == 1) {
                                        uuid = objResp.getString("dataSource");
                                        item.setUuid(uuid);
                                        photoDao.updatePhotos(item);
                                    }
                                }
                            }
                            if (uuid != null && !uuid.equals("")) {
                                List<User> tmpUserList = userDao.findById(item.getCreateUserId());
                                if (tmpUserList.size() > 0) {
                                    item.setCreateUserUuid(tmpUserList.get(0).getUuid());
                                }

                                List<Team> tmpTeamList = teamDao.findById(item.getTeamId());
                                if (tmpTeamList.size() > 0) {
                                    item.setTeamUuid(tmpTeamList.get(0).getUuid());
                                }

                                List<Project> tmpProjList = projectDao.findById(item.getProjId());
                                if (tmpProjList.size() > 0) {
                                    item.setProjUuid(tmpProjList.get(0).getUuid());
                                }

                                // After code 13, the peer's reply must be read here, before the
                                // next checkEnd. Each request on this socket is followed by
                                // exactly one reply frame.
                                MiscUtil.sendMessage(clientSocket, 13, JSON.toJSONString(item).getBytes());

                                headBuffer = MiscUtil.readExact(clientSocket, 8);
                                retMsgCode = MiscUtil.byteArrayToInt(headBuffer, 0);
                                retDataLength = MiscUtil.byteArrayToInt(headBuffer, 4);
                                dataBuffer = MiscUtil.readExact(clientSocket, retDataLength);
                                retDataStr = new String(dataBuffer, StandardCharsets.UTF_8);

                                MiscUtil.receiveLog(retMsgCode, retDataLength, retDataStr);

                                // 对方回复7时发送照片文件
                                if (retMsgCode == 7) {
                                    // Only reply code 7 triggers sending the file; any other code
                                    // sends metadata alone. If there is no file name or no file on
                                    // disk, nothing more is written for this photo. Errors while
                                    // sending the file are swallowed and the loop continues.
                                    String fileName = item.getFileName();
                                    if (fileName != null && !fileName.equals("")) {
                                        try {
                                            File file = new File(fileName);
                                            if (file.exists()) {
                                                sendFile(clientSocket, 14, uuid, file);
                                            }
                                        } catch (Exception ee) {

                                        }
                                    }
                                }

                                picIndex++;

                                note = "迁移照片（" + picIndex + "/" + photoCnt + "）";

                                String finalNote1 = note;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvExportNote.setText(finalNote1);
                                    }
                                });
                                MiscUtil.sendMessage(clientSocket, 2, note.getBytes());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        exportProgress.setProgress(exportProgress.getProgress() + 1);
                                    }
                                });
                                MiscUtil.sendMessage(clientSocket, 31, "1".getBytes());
                            }
                        }
                        if (photoList.size() >= 50) {
                            currPage ++;
                        } else {
                            break;
                        }
                    }
                }

                // Reaching here means every phase finished. The nonzero code selects the success
                // end message.
                sendEnd(clientSocket, 1, "");

            } catch (Exception e) {
                // Any exception in the transfer, including a socket read failure or a JSON error,
                // ends it with the system error code.
                System.out.println("dijk" + e.toString());
                sendEnd(clientSocket, 0, "反馈代码：" + ERR_SYSTEM_ERROR + ",系统错误");
                return;
            }
        }
    }

    /**
     * Writes one frame by hand instead of through sendMessage. The frame is the message code, then
     * the total length, then a 4-byte uuid length, the uuid bytes, and finally the raw file
     * contents. DataOutputStream writes each int big-endian.
     */
    private void sendFile(Socket clientSocket, int msgId, String uuid, File file) throws IOException {
        System.out.println("dijk发送文件：" + msgId + ",uuid：" + uuid + ",长度：" + file.length());
        DataOutputStream dop = new DataOutputStream(clientSocket.getOutputStream());
        dop.writeInt(msgId);//先发送消息号（自定义的）
        // Total length is the uuid bytes plus the 4-byte uuid length field plus the file size. A
        // 36-byte uuid and a 1000-byte file give 1040. The file size is narrowed to int here.
        dop.writeInt(uuid.getBytes().length + 4 + (int)file.length());//再发送数据长度
        dop.writeInt(uuid.getBytes().length);
        dop.write(uuid.getBytes());
        dop.flush();
        // An empty file sends only the header and uuid, which already matches a length field
        // covering zero file bytes.
        if(file.length()>0){//有文件时
            int bufferSize = Constants.immigrationBufferSize;//缓冲区大小
            //读取文件输入流
            FileInputStream inputStream = new FileInputStream(file);
            byte[] bufferBytes = new byte[bufferSize];
            int readLength = 0;
            //将读取的数据放入定义的缓冲区中
            while((readLength = inputStream.read(bufferBytes))!=-1) {
                // File contents are copied in chunks of Constants.immigrationBufferSize. Each
                // chunk is flushed to the socket before the next read.
                DataOutputStream dos = new DataOutputStream(clientSocket.getOutputStream());//这个是输出流，向服务器输出
                dos.write(bufferBytes,0,readLength);
                dos.flush();
            }
            inputStream.close();
        }
    }

    /**
     * Single exit path for the transfer. Code 4 carries the error description when errCode is 0,
     * and any other errCode sends code 5. Send or close failures are ignored, so the result screen
     * still opens.
     */
    public void sendEnd(Socket clientSocket, int errCode, String errDesc) {
        try {
            if (errCode == 0) {
                MiscUtil.sendMessage(clientSocket, 4, errDesc.getBytes()); // 表示结束
            } else {
                MiscUtil.sendMessage(clientSocket, 5, "成功".getBytes()); // 表示结束
            }
            // The socket closes only after a three-second pause following the final message. This
            // sleep blocks the worker thread, not the UI.
            Thread.sleep(3000);
            clientSocket.close();
        } catch (Exception e) {
        }

        // Opens the result screen with type 0, the errCode and the description, then finishes this
        // activity. This runs on the UI thread because the call comes from the worker.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //回退
                Intent intent = new Intent(ImmigrationSendActivity.this, ImmigrationResultActivity_.class);
                intent.putExtra("type", 0);
                intent.putExtra("errCode", errCode);
                intent.putExtra("errDesc", errDesc);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Round trip with code 20. Only a reply code of 21 means continue. Any other code, or any
     * exception such as a closed socket, is treated as a request to end.
     */
    public boolean checkEnd(Socket clientSocket) {
        try {
            MiscUtil.sendMessage(clientSocket, 20, "是否结束".getBytes()); // 询问是否结束

            // The reply body is read even though only the code is used, so the next read starts at
            // a frame boundary.
            byte[] headBuffer = MiscUtil.readExact(clientSocket,8);
            int retMsgCode = MiscUtil.byteArrayToInt(headBuffer, 0);
            int retDataLength = MiscUtil.byteArrayToInt(headBuffer, 4);
            byte[] dataBuffer =MiscUtil.readExact(clientSocket, retDataLength);
            String retDataStr = new String(dataBuffer, StandardCharsets.UTF_8);

            MiscUtil.receiveLog(retMsgCode, retDataLength, retDataStr);

            if (retMsgCode == 21) { // 表示不结束
                return false;
            }
        } catch (Exception e) {
        }
        // Reached after a non-21 reply or after a caught exception, and both count as an end.
        return true;
     }

}
