/*
 * Builds analytics report events for three cases: SDK init, a single ad, and an attention event
 * that carries an installs string. A private builder first gathers the common parts in its
 * constructor: business, config digests, user, app, device and, when one exists, the init trace.
 * It then adds the part for the specific case and wraps everything in a new ReportEventModel.
 * Config and user data come from the ConfigHolder looked up through ComponentManager, and device
 * data from the DeviceInfoProvider looked up through ComponentRegistry. Each factory call creates
 * its own builder, so two events share only what those components return.
 */
package com.dalrilor.fusion.asnp.adn.ad.report.model;

import android.content.Context;

import com.dalrilor.fusion.ComponentManager;
import com.dalrilor.fusion.ComponentRegistry;
import com.dalrilor.fusion.ConfigHolder;
import com.dalrilor.fusion.DeviceInfo;
import com.dalrilor.fusion.DeviceInfoProvider;
import com.dalrilor.fusion.UserInfo2;
import com.dalrilor.fusion.asnp.adn.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import com.dalrilor.fusion.asnp.adn.ad.model.impl.trace.AdTraceModel;
import com.dalrilor.fusion.asnp.adn.ad.model.impl.trace.InitTraceModel;
import com.dalrilor.fusion.asnp.common.analyse.model.IBaseEventReportModel;
import com.dalrilor.fusion.asnp.common.analyse.model.IStringEventEnum;

public abstract class ReportEventFactory {

    /**
     * The builder already adds an init part from the holder's own trace when one is set;
     * addInitPart here replaces it with the caller's model, so the caller's trace always wins.
     */
    public static IBaseEventReportModel createInitEvent(
            Context context,
            IStringEventEnum event,
            InitTraceModel initTraceModel
    ) {
        return new ReportEventBuilder(context)
                .addInitPart(initTraceModel)
                .build(event);
    }

    /**
     * Besides the ad part, the builder copies the ad's strategy MD5 into the extra part, but only
     * if a config response was available when the common parts were collected.
     */
    public static IBaseEventReportModel createAdEvent(
            Context context,
            IStringEventEnum event,
            AdTraceModel adTraceModel
    ) {
        return new ReportEventBuilder(context)
                .addAdPart(adTraceModel)
                .build(event);
    }

    /**
     * The merge tag falls back to "0" when no ConfigHolder is registered or the holder has no user
     * info; otherwise it is the user's merge tag as returned.
     */
    public static IBaseEventReportModel createAttentionEvent(
            Context context,
            IStringEventEnum event,
            String installs) {
        ConfigHolder configHolder = (ConfigHolder) ComponentManager.getInstance().get(context);
        String mergeTag;
        UserInfo2 userInfo;
        // The assignment inside the condition runs only when the holder is non-null, so userInfo
        // is always set before the else branch reads it.
        if (configHolder == null || (userInfo = configHolder.getUserInfo()) == null) {
            mergeTag = "0";
        } else {
            mergeTag = userInfo.getMergeTag();
        }

        return new ReportEventBuilder(context)
                .addAttentionPart(installs, mergeTag)
                .build(event);
    }


    /**
     * Collects the report parts for one event; any part that is never added stays null and reaches
     * the model as null.
     */
    private static class ReportEventBuilder {

        private final Context context;

        private ReportEventModel.DevicePart devicePart; // 设备相关的参数
        private ReportEventModel.AppPart appPart; // 媒体APP相关的参数
        private ReportEventModel.UserPart userPart; // 用户相关的参数
        private ReportEventModel.BizPart bizPart; // 业务相关的参数
        private ReportEventModel.InitPart initPart; // SDK初始化相关的参数
        private ReportEventModel.AdPart adPart; // 广告相关的参数
        private ReportEventModel.ExtraPart extraPart; // 配置MD5相关的参数
        private ReportEventModel.CrashInfoPart crashInfoPart; // 异常信息
        private ReportEventModel.AttentionPart attentionPart; // 关注类型数据内容

        private ReportEventBuilder(Context context) {
            // Only the application context is kept, so a short-lived context passed by a caller is
            // not held by the builder or by the parts built from it.
            this.context = context.getApplicationContext();
            // Collecting in the constructor means every factory method sees the common parts
            // already set; addAdPart relies on this because it writes into extraPart.
            collectAll();
        }

        // 收集所有信息
        private ReportEventBuilder collectAll() {
            // Order within this chain does not matter, since each add method fills its own field;
            // only extraPart must exist before addAdPart runs.
            this.addBizPart()
                    .addExtraPart()
                    .addUserPart()
                    .addAppPart()
                    .addDevicePart();
            // The holder's current init trace, when present, gives every event an init part,
            // including ad and attention events.
            InitTraceModel initTraceModel = ((ConfigHolder) ComponentManager.getInstance().get(context)).getInitTraceModel();
            if (initTraceModel != null) {
                addInitPart(initTraceModel);
            }
            return this;
        }

        /**
         * Each call creates a new model with its own event ID and timestamps, while the parts are
         * passed by reference; two builds from one builder would therefore share the same part
         * objects.
         */
        public IBaseEventReportModel build(
                IStringEventEnum eventEnum
        ) {
            ReportEventModel abstractEventReport = new ReportEventModel(eventEnum);
            abstractEventReport.setAdPart(adPart);
            abstractEventReport.setAppPart(appPart);
            abstractEventReport.setBizPart(bizPart);
            abstractEventReport.setCrashInfoPart(crashInfoPart);
            abstractEventReport.setDevicePart(devicePart);
            abstractEventReport.setExtraPart(extraPart);
            abstractEventReport.setUserPart(userPart);
            abstractEventReport.setInitPart(initPart);
            abstractEventReport.setAttentionPart(attentionPart);
            return abstractEventReport;
        }

        private ReportEventBuilder addBizPart() {
            this.bizPart = new ReportEventModel.BizPart(context);
            return this;
        }

        /**
         * If there is no holder or no config response, extraPart stays null, and addAdPart later
         * skips the strategy MD5.
         */
        private ReportEventBuilder addExtraPart() {
            ConfigHolder configHolder = (ConfigHolder) ComponentManager.getInstance().get(this.context);
            if (configHolder == null) {
                return this;
            }
            ConfigResponseModel configResponseModel = configHolder.getConfigResponse(true);
            if (configResponseModel != null) {
                this.extraPart = new ReportEventModel.ExtraPart(configResponseModel);
            }
            return this;
        }

        /**
         * Without a holder or user info the user part stays null rather than being filled with
         * defaults.
         */
        private ReportEventBuilder addUserPart() {
            ConfigHolder configHolder = (ConfigHolder) ComponentManager.getInstance().get(this.context);
            if (configHolder == null) {
                return this;
            }
            UserInfo2 userInfo2 = configHolder.getUserInfo();
            if (userInfo2 != null) {
                this.userPart = new ReportEventModel.UserPart(userInfo2);
            }
            return this;
        }

        private ReportEventBuilder addAppPart() {
            this.appPart = new ReportEventModel.AppPart(this.context);
            return this;
        }

        private ReportEventBuilder addDevicePart() {
            ComponentRegistry registry = ComponentRegistry.getInstance();
            // The registry lookup is cast to DeviceInfoProvider, and the device part is rebuilt
            // from its DeviceInfo for every event.
            DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) registry.get(this.context);
            DeviceInfo deviceInfo = deviceInfoProvider.getDeviceInfo();
            this.devicePart = new ReportEventModel.DevicePart(deviceInfo);
            return this;
        }

        private ReportEventBuilder addInitPart(InitTraceModel initTraceModel) {
            // The round-trip time is turned into text by string concatenation, so a value of 250
            // becomes "250".
            this.initPart = new ReportEventModel.InitPart(initTraceModel.getStartID(), "" + initTraceModel.getRoundTripTime());
            return this;
        }

        private ReportEventBuilder addAdPart(AdTraceModel adTraceModel) {
            this.adPart = new ReportEventModel.AdPart(adTraceModel);
            // Only the extra part's strategy MD5 changes; the ad part keeps its own copy of the
            // other ad fields.
            if (this.extraPart != null) {
                this.extraPart.setStrategyMD5(adTraceModel.getStrategyMD5());
            }
            return this;
        }

        private ReportEventBuilder addAttentionPart(
                String installs,
                String mergeTag) {
            this.attentionPart = new ReportEventModel.AttentionPart(installs, mergeTag);
            return this;
        }
    }
}
