package com.quatevel.projphoto;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ControllerDao;
import com.quatevel.projphoto.model.Controller;
import com.quatevel.projphoto.util.DbUtils;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private View modeUpgradeView;
    private View modeDowngradeView;

    // Shows the watermark upgrade prompt; "do not remind" switches the controller off.
    void modeUpgrade(){
        // The same view is reused on every call, and a View may have only one parent, so it is
        // detached from the previous dialog first. Otherwise setContentView would throw
        // IllegalStateException. removeAllViews also clears any siblings in that old container.
        ViewGroup parent = (ViewGroup)modeUpgradeView.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印设置可升级")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeUpgradeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("不再提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // Any database failure is swallowed so that the dialog below is still
                            // dismissed. The preference is then simply not stored.
                            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
                            // The upgrade and downgrade prompts share this one controller key, so
                            // choosing "do not remind" in either one turns off the shared flag for
                            // both.
                            List<Controller> controllers = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                            if(controllers != null && controllers.size() > 0){
                                // If several rows carry the name, only the first is switched off.
                                Controller c1 = controllers.get(0);
                                c1.setOnOff(0);
                                c1.setUpdateDate(new Date());
                                controllerDao.update(c1);
                            }else{
                                // Taken when no row exists yet. Both dates are set here, while the
                                // update path above refreshes only updateDate.
                                Controller c1 = new Controller();
                                c1.setOnOff(0);
                                c1.setCreateDate(new Date());
                                c1.setUpdateDate(new Date());
                                controllerDao.insert(c1);
                            }
                        }catch(Exception e){
                        }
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

    // Shows the prompt for returning to the previous watermark mode; "do not remind" switches the controller off.
    void modeDowngrade(){
        // The view must be detached before it is shown again; see modeUpgrade.
        ViewGroup parent = (ViewGroup)modeDowngradeView.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印设置可退回原来模式")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeDowngradeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("不再提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // This is the same write as in modeUpgrade. Errors are ignored so the
                            // dismiss below always runs.
                            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
                            // The key is the same one modeUpgrade writes.
                            List<Controller> controllers = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                            if(controllers != null && controllers.size() > 0){
                                Controller c1 = controllers.get(0);
                                c1.setOnOff(0);
                                c1.setUpdateDate(new Date());
                                controllerDao.update(c1);
                            }else{
                                Controller c1 = new Controller();
                                c1.setOnOff(0);
                                c1.setCreateDate(new Date());
                                c1.setUpdateDate(new Date());
                                controllerDao.insert(c1);
                            }
                        }catch(Exception e){
                        }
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
}
