package com.quatevel.projphoto;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ReportTemplateDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    LinearLayout llContent;
    private int layoutIndex;
    private List<JSONObject> contentList;
    private List<View> viewList;
    private List<View> parentViewList;
    private List<View> bgViewList;
    private List<View> holderViewList;
    private LinearLayout lastContentRow;
    private int currentContentCnt;
    private int currentRowCnt;
    private int reportTemplateId;
    private LinearLayout llHeader;
    ReportTemplate reportTemplate;
    private int currentPermissionCode;
    private boolean running = true;

    // 需求模板，布局方式，清单内容都变化时，是整体需要重绘，如果不加锁状态会混乱
    // 同时接受到多个广播，就多个线程再操作了
    private Object templateSelectLock = "";
    private Object layoutSelectLock = "";
    private Object changeImageLock = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The GD location is stopped on every pause, while the BD location is only stopped in
        // onDestroy.
        stopGDLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared so that work checking running stops after the activity is gone.
        running = false;
        stopBDLocation();
        stopGDLocation();
    }

        /**
         * Rebuilds the whole content area. The order matters: old view references are dropped,
         * then the template is resolved, then its settings are loaded, then the header and rows
         * are added.
         */
        private void reloadContent(){
            // 每次重绘时要把之前引用的View引用清空
            this.viewList.clear();
            this.parentViewList.clear();
            this.bgViewList.clear();
            this.holderViewList.clear();
            llContent.removeAllViews();

            try {
                ReportTemplateDao reportTemplateDao = DbUtils.getDbV2(getApplicationContext()).reportTemplateDao();
                // A positive id loads that template. Otherwise the default template is used, and
                // its id is stored so that later template broadcasts compare against a real id.
                if(this.reportTemplateId > 0){
                    List<ReportTemplate> list = reportTemplateDao.findById(this.reportTemplateId);
                    if(null != list && list.size() > 0) {
                        this.reportTemplate = list.get(0);
                    }
                }else{
                    List<ReportTemplate> list = reportTemplateDao.findByIsDefault(1);
                    if(null != list && list.size() > 0) {
                        this.reportTemplate = list.get(0);
                        this.reportTemplateId = (int)this.reportTemplate.getId();
                    }
                }
            }catch (Exception ignored){}

            // 每次填写项目报告模板选择后都需要重新加载一次配置，因为选择不同的模板，水印等内容不一样
            loadReportSetting();

            loadHeader();
            if(null != this.llHeader) {
                this.llContent.addView(this.llHeader);
            }

            // 清单中没有数据就不添加了
            if(this.contentList.size() <= 0){
                return;
            }

            // 重绘时不管原来添加了多少，都从头开始添加
            // 这些变量对于添加数量的控制至关重要
            this.lastContentRow = null;
            this.currentContentCnt = 0;
            this.currentRowCnt = 0;
            // 需要循环清单的内容，创建成对应的文本标签及其选项
            for(int i=0;i<this.contentList.size();i++) {
                JSONObject obj = this.contentList.get(i);
                addContent(obj, i);
            }
        }

    @Override
    protected void receiveBroadbast(Intent intent){
        super.receiveBroadbast(intent);

        // A layout change only triggers a redraw when the index actually differs, so repeated
        // broadcasts of the same layout cost nothing.
        if(intent.getAction().equals("com.quatevel.projphoto.LayoutCheckedBroadcast")){
            synchronized (this.layoutSelectLock) {
                int newIndex = intent.getIntExtra("index", 0);
                if (this.layoutIndex != newIndex) {
                    this.layoutIndex = newIndex;

                    try {
                        ConfDao confDao = DbUtils.getDbV2(this).confDao();
                        // Only the newest Conf row (highest id) gets the choice. If no row exists,
                        // nothing is saved but the content is still redrawn.
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if(null != list && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setLastLayoutId(this.layoutIndex);
                            confDao.update(conf);
                        }
                    } catch (Exception ignored) { }

                    reloadContent();
                }
            }
        }else if(intent.getAction().equals("com.quatevel.projphoto.TemplateCheckedBroadcast")) {
            synchronized (this.templateSelectLock) {
                // A missing extra gives 0, which makes reloadContent fall back to the default
                // template.
                int templateId = intent.getIntExtra("index", 0);
                if (this.reportTemplateId != templateId) {
                    this.reportTemplateId = templateId;
                    try {
                        ConfDao confDao = DbUtils.getDbV2(this).confDao();
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if(null != list && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setLastTemplateId(this.reportTemplateId);
                            confDao.update(conf);
                        }
                    } catch (Exception ignored) { }

                    // 这种情况，模板选择变了，模板上导致布局发生变化的内容也有可能不同
                    // 布局中也很可能选择了其中的图片后期需要替换，从头来吧。。。
                    this.llContent.removeAllViews();
                    reloadContent();
                }
            }
        }else if(intent.getAction().equals("com.quatevel.projphoto.ChangeImageBroadcast")) {
            synchronized (this.changeImageLock) {
                intent.getStringExtra("objIndex");
                intent.getStringExtra("newPath");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        boolean permforever = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        // 位置 定位
        if (permforever && requestCode == 102) {
            currentPermissionCode = 102;
            new AppSettingsDialog.Builder(this)
                    .setTitle("打开系统设置")
                    .setRationale("\"定位\"权限已关闭，将无法获取拍摄地点的经纬度，请打开系统设置进行开启？")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
