/*
 * Receives the appid info reply, caches it for later BasicInfoFragment instances and renders it;
 * both steps are skipped once the fragment is detached.
 */
package com.qq.e.union.tools;

public class InfoLoadCallback implements RequestTask.HttpCallback {

    public final BasicInfoFragment owner;

    public InfoLoadCallback(BasicInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String response) {
        if (owner.getActivity() != null) {
            MockUtils.writeCache(MockUtils.getCache(owner.getActivity()), response, false);
            owner.renderInfo(response);
        }
    }
}
