package com.milavex.sdk.core;

import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.IBidding;
import com.milavex.sdk.base.manager.AdLifecycleManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 广告竞价基类，负责广告请求准入校验，并代理内部竞价执行者的状态、价格与扩展信息查询。
 *
 * @see IBidding
 * @see BaseAdManager
 * @see AdStatus
 */
public abstract class BaseBidding implements IBidding {

    /** 广告请求参数 */
    protected AdRequest adRequest;

    /** 内部竞价执行者 */
    protected AdUnitLoader bidder;

    /** 广告位 ID，从 adRequest 初始化时缓存，供准入校验使用 */
    protected String codeId;

    /** 内部竞价状态，初始值为 AdStatusNone */
    protected AdStatus adStatus = AdStatus.AdStatusNone;

    /**
     * Created at field initialization, so it exists before the constructor body runs.
     */
    protected AdLifecycleManager.LifecycleListener lifecycleListener = new BiddingLifecycleListener(this);

    /**
     * 构造竞价基类，初始化广告请求参数并缓存 codeId。
     *
     * @param adRequest 上层传入的广告请求参数，可为 null
     */
    protected BaseBidding(AdRequest adRequest) {
        this.adRequest = adRequest;
        if (null != adRequest) {
            // With a null request codeId stays null, and the limit lookup then runs with a null
            // key.
            codeId = adRequest.getCodeId();
        }
    }

    /**
     * 检查当前广告位是否允许再次发起广告加载。
     *
     * 校验内容依次为：
     *
     * 历史请求限制：读取该广告位存储的 JSON，提取 {@code reqTimes}（已请求次数）、
     *     {@code reqLimit}（最大限制次数）、{@code reqTs}（上次请求时间戳）；不在同一天时已请求次数按 0 计；
     *     若达到限制次数，则上报并返回 {@link AdError#ERROR_AD_LOAD_FAIL_REQLIMIT}。
     * SDK 初始化状态：未初始化时返回 {@link AdError#ERROR_AD_NOT_INIT}。
     * 当前加载中状态：{@code adStatus == AdStatusLoading} 时返回
     *     {@link AdError#ERROR_AD_LOAD_FAIL_LOADING}。
     * 请求参数合法性：{@code adRequest} 为 null 或其 codeId 为空时返回
     *     {@link AdError#ERROR_AD_CODE_ID_EMPTY}。
     *
     * @param adType 构造上报信息时使用的广告类型
     * @return null 表示通过全部校验；非 null 的 {@link AdError} 表示请求被拒绝。
     */
    protected AdError checkRequestAllowed(int adType) {
        try {
            // 读取该广告位的历史请求统计
            String limitInfo = RequestLimitStore.getInstance().getLimitInfo(codeId);
            if (!TextUtils.isEmpty(limitInfo)) {
                try {
                    JSONObject mJsonObject = new JSONObject(limitInfo);
                    int reqTimes = mJsonObject.optInt("reqTimes", 0);
                    int reqLimit = mJsonObject.optInt("reqLimit", 0);
                    long reqTs = mJsonObject.optLong("reqTs", 0);
                    // A missing or non-positive timestamp is normalized to 0 and the stored count
                    // is kept as is; only a positive timestamp on a different day resets the
                    // count.
                    if (reqTs <= 0) {
                        reqTs = 0;
                    } else if (!DateUtil.isSameDay(reqTs, System.currentTimeMillis())) {
                        // 如果不是在同一天,重置为0
                        reqTimes = 0;
                    }

                    // 次数可能是0，表示不限制次数
                    if (reqLimit > 0 && reqTimes >= reqLimit) {
                        AdSlotInfo slotInfo = new AdSlotInfo(adRequest, adType);
                        AdError error = AdError.ERROR_AD_LOAD_FAIL_REQLIMIT;
                        // Appends to the shared constant's message, so every rejection adds
                        // another suffix to that same AdError.
                        error.setMessage(error.getMessage() + "---限制次数：" + reqLimit);
                        // 上报错误事件
                        AnalyticsReporter.report("request", error, slotInfo, null);
                        return error;
                    }
                } catch (Exception e) {
                }
            }
            // Runs on every request that was not rejected by the limit, before the init, loading
            // and codeId checks.
            RequestLimitStore.getInstance().updateReqTimes(codeId, -1);

            if (!MilaVexSdk.getInstance().isInit()) {
                Logger2.error("MilaVex AdSdk not initialize");
                return AdError.ERROR_AD_NOT_INIT;
            }
            if (adStatus == AdStatus.AdStatusLoading) {
                Logger2.error("Ad is Loading");
                return AdError.ERROR_AD_LOAD_FAIL_LOADING;
            }
            if (adRequest == null || TextUtils.isEmpty(adRequest.getCodeId())) {
                Logger2.error("PlacementId with AdRequest can't is null");
                return AdError.ERROR_AD_CODE_ID_EMPTY;
            }
            return null;
        } catch (Exception e) {
            // Any unexpected failure during the checks rejects the request instead of letting it
            // through.
            return AdError.ERROR_AD_EXCEPTION;
        }
    }

    /**
     * 获取当前广告竞价状态。
     *
     * 有 bidder 时代理查询 bidder 的状态；否则返回基类维护的 {@code adStatus}。
     *
     * @return 广告当前竞价状态
     */
    public AdStatus getAdStatus() {
        // Once a bidder exists its status wins over the base-class field.
        if (null != bidder) {
            return bidder.getAdStatus();
        }
        return adStatus;
    }

    /**
     * 获取广告竞价价格。
     *
     * 代理内部 bidder 的竞价价格，bidder 未初始化时返回 0。
     *
     * @return 竞价价格，bidder 未就绪时返回 0
     */
    public int getBidPrice() {
        Logger2.debug(getClass().getSimpleName() + "----getBidPrice " + bidder);
        if (null != bidder) {
            return bidder.getBidPrice();
        }
        return 0;
    }

    /**
     * 获取扩展信息键值对，透传 bidder 中的附加数据。
     *
     * @return 扩展信息 Map，bidder 未就绪时返回空 HashMap
     */
    public HashMap<String, Object> getExtraInfo() {
        if (null != bidder) {
            return bidder.getExtraInfo();
        }
        // Returns a fresh map on each call, so callers may modify it.
        return new HashMap<>();
    }
}
