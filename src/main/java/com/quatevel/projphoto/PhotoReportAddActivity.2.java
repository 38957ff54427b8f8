package com.quatevel.projphoto;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.TextJustification;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 图文记录
 * 新增
 */
public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * 头显示内容块
     */
    private LinearLayout titleWrapper3, subTitleWrapper3, reportPersonDateWeatherWrapper3,
            reportPersonWeatherWrapper3, reportPersonWrapper3, reportDatetimeWrapper3, weatherWrapper3,
            projectWrapper3, subProjectWrapper3, reportCompanyWrapper3, addrWrapper3,
            custom1Wrapper3, custom2Wrapper3, custom3Wrapper3, custom4Wrapper3, custom5Wrapper3;

    /**
     * 头显示内容
     */
    private TextView tvTitle3, tvSubTitle3, reportPersonTitle3, reportPersonContent3,
            reportDatetimeTitle3, reportDatetimeContent3, weatherTitle3, weatherContent3,
            reportCompanyTitle3, reportCompanyContent3, addrTitle3, addrContent3, custom1Title3,
            custom1Content3, custom2Title3, custom2Content3, custom3Title3, custom3Content3,
            custom4Title3, custom4Content3, custom5Title3, custom5Content3, projectTitle3, projectContent3,
            subProjectTitle3, subProjectContent3;
    /**
     * 汇报设置
     */
    private ReportSetting reportSetting;
    /**
     * 当前日期天气预报
     */
    private String weather;

    /**
     * 显示头部内容
     */
    private void showHeaderContent() {
        // Nothing can be shown or hidden without a setting. Returning here leaves every header
        // view exactly as the layout declared it.
        if (reportSetting == null) {
            return;
        }
        // The logo is handled before any text section, whatever the title flags say.
        showLogo();

        // The title is shown only when the flag is exactly 1. Any other value, including 0,
        // collapses its wrapper.
        if (reportSetting.getTitle() == 1) {
            //标题（主要信息）
            if (tvTitle3 != null) {
                String titleTxt = reportSetting.getTitleTxt();
                tvTitle3.setText(titleTxt);
                String titleColor = reportSetting.getTitleColor();
                if (titleColor != null && !titleColor.equals("")) {
                    // Color.parseColor needs a leading '#', and stored colors may lack it. For
                    // example, "FF0000" becomes "#FF0000". A string that still does not parse
                    // makes parseColor throw, and nothing here catches it.
                    if (!titleColor.startsWith("#")) {
                        titleColor = "#" + titleColor;
                    }
                    tvTitle3.setTextColor(Color.parseColor(titleColor));
                }
            }
        } else {
            //标题（主要信息）不显示内容
            if (titleWrapper3 != null) {
                // A hidden section is collapsed by setting its layout size to 0 by 0 rather than
                // by changing visibility. The params are changed in place, and no requestLayout is
                // called here, so the change only takes effect on the next layout pass.
                ViewGroup.LayoutParams params = titleWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        // The subtitle needs both the has-subtitle flag and the subtitle flag at 1. Otherwise it
        // collapses like the title.
        if (reportSetting.getHasSubTitle() == 1 && reportSetting.getSubTitle() == 1) {
            //副标题（主要信息）
            if (tvSubTitle3 != null) {
                String subTitleTxt = reportSetting.getSubTitleTxt();
                tvSubTitle3.setText(subTitleTxt);
                String subTitleColor = reportSetting.getSubTitleColor();
                if (subTitleColor != null && !subTitleColor.equals("")) {
                    if (!subTitleColor.startsWith("#")) {
                        subTitleColor = "#" + subTitleColor;
                    }
                    tvSubTitle3.setTextColor(Color.parseColor(subTitleColor));
                }
            }
        } else {
            //副标题（主要信息）不显示内容
            if (subTitleWrapper3 != null) {
                ViewGroup.LayoutParams params = subTitleWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        //limitTitleWidth：标题对齐宽度上限（五个字加冒号的宽度）；maxTitleWidth：已显示标题的最大宽度
        float limitTitleWidth = 0, maxTitleWidth = 0;
        // Every body section is shown only when both its Show flag and its own flag are 1. If
        // either is 0, the section's wrapper is collapsed.
        if (reportSetting.getReportPersonShow() == 1
                && reportSetting.getReportPerson() == 1) {
            //汇报人
            if (reportPersonTitle3 != null) {
                String title = reportSetting.getReportPersonTitle();
                // Only a null title falls back to the default label. An empty string is kept as
                // is, which leaves the label blank and adds no colon.
                if (title == null) {
                    title = "汇报人";
                }
                if (reportSetting.getNeedColon() == 1) {
                    // A colon is added only to a non-empty title that does not already end in the
                    // full-width colon. This stops a stored title that already has one from
                    // getting a second colon.
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportPersonTitle3.setText(title);

                TextPaint paint = reportPersonTitle3.getPaint();
                // The reference text is five full-width characters plus a full-width colon. Its
                // measured width with this view's paint becomes the upper limit for title
                // alignment; each later section raises the limit if its own paint measures the
                // same text wider.
                limitTitleWidth = paint.measureText("你好你你你：");
                limitTitleWidth = 0 < limitTitleWidth ? limitTitleWidth : 0;
                // Measures the text actually set, including any colon added above. That keeps the
                // measured width consistent with what the justification step later lays out.
                float last = paint.measureText(reportPersonTitle3.getText().toString());
                maxTitleWidth = 0 < last ? last : 0;
            }

            // The reporter name starts empty. If the database is not initialised, or the current
            // user is not found, the content view is set to an empty string.
            String reportPerson = "";
            if (reportPersonContent3 != null) {
                String content = reportSetting.getReportPersonContent();
                // Stored content that is null or empty counts as unset, and a default value is
                // filled in. This differs from the title, where only null triggers the default.
                if (content == null || content.equals("")) {
                    //默认取当前用户的名称
                    try {
                        // The DAOs are touched only after the database has been initialised.
                        // Calling getDbV2 earlier is avoided.
                        if (Constants.dbInit) {
                            UserDao userDao = DbUtils.getDbV2(this).userDao();
                            WxUserDao wxUserDao = DbUtils.getDbV2(this).wxUserDao();
                            UserInfoDao userInfoDao = DbUtils.getDbV2(this).userInfoDao();
                            // The user id lookup returns a list, and only its first entry is used.
                            // The name is chosen in this order: the real name from UserInfo, then
                            // the WeChat nickname, then the login user name.
                            List<User> userList = userDao.findById(Constants.userId);
                            if (userList != null && userList.size() > 0) {
                                User user = userList.get(0);
                                List<UserInfo> userInfoList = userInfoDao.findByCreateUserId(user.getId());
                                if (userInfoList != null && userInfoList.size() > 0) {
                                    reportPerson = userInfoList.get(0).getRealName();
                                } else {
                                    List<WxUser> wxUserList = wxUserDao.findByCreateUserId(user.getId());
                                    if (wxUserList != null && wxUserList.size() > 0) {
                                        reportPerson = wxUserList.get(0).getNickName();
                                    } else {
                                        reportPerson = user.getUserName();
                                    }
                                }
                            }
                        }
                        // This line sits inside the try, so if any lookup throws, the exception is
                        // swallowed and the content view keeps its previous text.
                        reportPersonContent3.setText(reportPerson);
                    } catch (Exception e) {

                    }
                } else {
                    reportPersonContent3.setText(content);
                }
            }
        } else {
            //汇报人不显示内容
            if (reportPersonWrapper3 != null) {
                ViewGroup.LayoutParams params = reportPersonWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getReportDateShow() == 1
                && reportSetting.getReportDate() == 1) {
            //汇报日期
            if (reportDatetimeTitle3 != null) {
                String title = reportSetting.getReportDateTitle();
                if (title == null) {
                    title = "汇报日期";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportDatetimeTitle3.setText(title);

                TextPaint paint = reportDatetimeTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(reportDatetimeTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (reportDatetimeContent3 != null) {
                String content = reportSetting.getReportDateContent();
                if (content == null || content.equals("")) {
                    //默认取当前日期
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date = new Date();
                    try {
                        String dateStr = simpleDateFormat.format(date);
                        reportDatetimeContent3.setText(dateStr);
                    } catch (Exception e) {

                    }
                } else {
                    reportDatetimeContent3.setText(content);
                }
            }
        } else {
            //汇报日期不显示内容
            if (reportDatetimeWrapper3 != null) {
                ViewGroup.LayoutParams params = reportDatetimeWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getWeatherShow() == 1
                && reportSetting.getWeather() == 1) {
            //天气预报
            if (weatherTitle3 != null) {
                String title = reportSetting.getWeatherTitle();
                if (title == null) {
                    title = "天气";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                weatherTitle3.setText(title);

                TextPaint paint = weatherTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(weatherTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (weatherContent3 != null) {
                String content = reportSetting.getWeatherContent();
                if (content == null || content.equals("")) {
                    // Any weather value already held is shown at once. getWeather() is then still
                    // called on every pass to refresh it, even when a value was cached.
                    if (weather != null && !weather.equals("")) {
                        weatherContent3.setText(weather);
                    }
                    //获取天气
                    getWeather();
                } else {
                    weatherContent3.setText(content);
                }
            }
        } else {
            //天气预报不显示内容
            if (weatherWrapper3 != null) {
                ViewGroup.LayoutParams params = weatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getProjectShow() == 1
                && reportSetting.getProject() == 1) {
            //工程
            if (projectTitle3 != null) {
                String title = reportSetting.getProjectTitle();
                if (title == null) {
                    title = "工程";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                projectTitle3.setText(title);

                TextPaint paint = projectTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(projectTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (projectContent3 != null) {
                String content = reportSetting.getProjectContent();
                // For project, sub-project, company, address and custom fields there is no default
                // content. When the stored content is empty, the view keeps whatever the layout
                // set.
                if (content != null && !content.equals("")) {
                    projectContent3.setText(content);
                }
            }
        } else {
            //工程不显示内容
            if (projectWrapper3 != null) {
                ViewGroup.LayoutParams params = projectWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getSubProjectShow() == 1
                && reportSetting.getSubProject() == 1) {
            //子工程
            if (subProjectTitle3 != null) {
                String title = reportSetting.getSubProjectTitle();
                if (title == null) {
                    // The sub-project section's default label names a construction site, not a
                    // sub-project.
                    title = "施工地点";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                subProjectTitle3.setText(title);

                TextPaint paint = subProjectTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(subProjectTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (subProjectContent3 != null) {
                String content = reportSetting.getSubProjectContent();
                if (content != null && !content.equals("")) {
                    subProjectContent3.setText(content);
                }
            }
        } else {
            //子工程不显示内容
            if (subProjectWrapper3 != null) {
                ViewGroup.LayoutParams params = subProjectWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        if (reportSetting.getReportCompanyShow() == 1
                && reportSetting.getReportCompany() == 1) {
            //汇报单位
            if (reportCompanyTitle3 != null) {
                String title = reportSetting.getReportCompanyTitle();
                if (title == null) {
                    title = "汇报单位";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportCompanyTitle3.setText(title);

                TextPaint paint = reportCompanyTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(reportCompanyTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (reportCompanyContent3 != null) {
                String content = reportSetting.getReportCompanyContent();
                if (content != null && !content.equals("")) {
                    reportCompanyContent3.setText(content);
                }
            }
        } else {
            //汇报单位不显示内容
            if (reportCompanyWrapper3 != null) {
                ViewGroup.LayoutParams params = reportCompanyWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getAddrShow() == 1
                && reportSetting.getAddr() == 1) {
            //地址
            if (addrTitle3 != null) {
                String title = reportSetting.getAddrTitle();
                if (title == null) {
                    title = "地址";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                addrTitle3.setText(title);

                TextPaint paint = addrTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(addrTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (addrContent3 != null) {
                String content = reportSetting.getAddrContent();
                if (content != null && !content.equals("")) {
                    addrContent3.setText(content);
                }
            }
        } else {
            //地址不显示内容
            if (addrWrapper3 != null) {
                ViewGroup.LayoutParams params = addrWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom1Show() == 1
                && reportSetting.getCustom1() == 1) {
            //自定义1
            if (custom1Title3 != null) {
                String title = reportSetting.getCustom1Title();
                if (title == null) {
                    // The first custom field falls back to the plain report-content label. Custom
                    // fields 2 to 5 add their number to the same label.
                    title = "汇报内容";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom1Title3.setText(title);

                TextPaint paint = custom1Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom1Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom1Content3 != null) {
                String content = reportSetting.getCustom1Content();
                if (content != null && !content.equals("")) {
                    custom1Content3.setText(content);
                }
            }
        } else {
            //自定义1不显示内容
            if (custom1Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom1Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom2Show() == 1
                && reportSetting.getCustom2() == 1) {
            //自定义2
            if (custom2Title3 != null) {
                String title = reportSetting.getCustom2Title();
                if (title == null) {
                    title = "汇报内容2";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom2Title3.setText(title);

                TextPaint paint = custom2Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom2Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom2Content3 != null) {
                String content = reportSetting.getCustom2Content();
                if (content != null && !content.equals("")) {
                    custom2Content3.setText(content);
                }
            }
        } else {
            //自定义2不显示内容
            if (custom2Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom2Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom3Show() == 1
                && reportSetting.getCustom3() == 1) {
            //自定义3
            if (custom3Title3 != null) {
                String title = reportSetting.getCustom3Title();
                if (title == null) {
                    title = "汇报内容3";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom3Title3.setText(title);

                TextPaint paint = custom3Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom3Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom3Content3 != null) {
                String content = reportSetting.getCustom3Content();
                if (content != null && !content.equals("")) {
                    custom3Content3.setText(content);
                }
            }
        } else {
            //自定义3不显示内容
            if (custom3Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom3Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom4Show() == 1
                && reportSetting.getCustom4() == 1) {
            //自定义4
            if (custom4Title3 != null) {
                String title = reportSetting.getCustom4Title();
                if (title == null) {
                    title = "汇报内容4";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom4Title3.setText(title);

                TextPaint paint = custom4Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom4Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom4Content3 != null) {
                String content = reportSetting.getCustom4Content();
                if (content != null && !content.equals("")) {
                    custom4Content3.setText(content);
                }
            }
        } else {
            //自定义4不显示内容
            if (custom4Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom4Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom5Show() == 1
                && reportSetting.getCustom5() == 1) {
            //自定义5
            if (custom5Title3 != null) {
                String title = reportSetting.getCustom5Title();
                if (title == null) {
                    title = "汇报内容5";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom5Title3.setText(title);

                TextPaint paint = custom5Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom5Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom5Content3 != null) {
                String content = reportSetting.getCustom5Content();
                if (content != null && !content.equals("")) {
                    custom5Content3.setText(content);
                }
            }
        } else {
            //自定义5不显示内容
            if (custom5Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom5Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        // The combined person/weather row collapses only when both reporter and weather are
        // hidden. If either one shows, the row keeps its size, and the hidden child has already
        // been zeroed above.
        if (reportPersonWeatherWrapper3 != null) {
            if (!((reportSetting.getReportPersonShow() == 1 && reportSetting.getReportPerson() == 1) ||
                    (reportSetting.getWeatherShow() == 1 && reportSetting.getWeather() == 1))) {
                ViewGroup.LayoutParams params = reportPersonWeatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        // The person/date/weather row collapses only when all three of its sections are hidden.
        if (reportPersonDateWeatherWrapper3 != null) {
            if (!((reportSetting.getReportPersonShow() == 1 && reportSetting.getReportPerson() == 1) ||
                    (reportSetting.getReportDateShow() == 1 && reportSetting.getReportDate() == 1) ||
                    (reportSetting.getWeatherShow() == 1 && reportSetting.getWeather() == 1))) {
                ViewGroup.LayoutParams params = reportPersonDateWeatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        // Caps the shared title width at the width of the reference text, so one long custom title
        // cannot push every label column wider than five characters plus a colon. If no title view
        // was measured, both values stay 0 and every title is justified to width 0.
        if (maxTitleWidth > limitTitleWidth) {
            //取小
            maxTitleWidth = limitTitleWidth;
        }

        //所有标题根据此长度对齐
        if (reportPersonTitle3 != null)
            TextJustification.justify(this, reportPersonTitle3, maxTitleWidth);
        // Every title view that exists is justified to the same width, even if its section was
        // collapsed. This keeps the label column aligned across visible rows. The justification
        // must run after all sections are measured, so it sits last.
        if (reportDatetimeTitle3 != null)
            TextJustification.justify(this, reportDatetimeTitle3, maxTitleWidth);
        if (weatherTitle3 != null)
            TextJustification.justify(this, weatherTitle3, maxTitleWidth);
        if (projectTitle3 != null)
            TextJustification.justify(this, projectTitle3, maxTitleWidth);
        if (subProjectTitle3 != null)
            TextJustification.justify(this, subProjectTitle3, maxTitleWidth);
        if (reportCompanyTitle3 != null)
            TextJustification.justify(this, reportCompanyTitle3, maxTitleWidth);
        if (addrTitle3 != null)
            TextJustification.justify(this, addrTitle3, maxTitleWidth);
        if (custom1Title3 != null)
            TextJustification.justify(this, custom1Title3, maxTitleWidth);
        if (custom2Title3 != null)
            TextJustification.justify(this, custom2Title3, maxTitleWidth);
        if (custom3Title3 != null)
            TextJustification.justify(this, custom3Title3, maxTitleWidth);
        if (custom4Title3 != null)
            TextJustification.justify(this, custom4Title3, maxTitleWidth);
        if (custom5Title3 != null)
            TextJustification.justify(this, custom5Title3, maxTitleWidth);
    }
}
