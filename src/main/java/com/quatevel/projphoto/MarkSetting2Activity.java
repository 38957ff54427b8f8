package com.quatevel.projphoto;

import org.androidannotations.annotations.EActivity;

/**
 * The newer mark editor ("尝试新版", Conf.markSettingVer 1): the same editor as MarkSettingExActivity on
 * its own layout. Extras "projId" and "projectProgressName".
 */
@EActivity(R.layout.activity_mark_setting2)
public class MarkSetting2Activity extends MarkSettingExActivity {
}
