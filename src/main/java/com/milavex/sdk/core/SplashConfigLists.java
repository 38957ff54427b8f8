/*
 * Message holder with a version string and twenty list fields. Every list starts as
 * ProtoUtils.emptyList() and the version as an empty string, so a fresh instance has no null
 * fields.
 */
package com.milavex.sdk.core;

import java.util.List;

public final class SplashConfigLists extends ProtoBase {
    public String version = "";
    public List startList;
    public List endList;
    public List fallbackList;
    public List gapList;
    public List holdList;
    public List inList;
    public List jumpList;
    public List keepList;
    public List mergeList;
    public List noticeList;
    public List outList;
    public List pageList;
    public List quitList;
    public List retryList;
    public List skipList;
    public List tailList;
    public List uriList;
    public List viewList;
    public List webList;
    public List extList;

    public SplashConfigLists() {
        // Every list field is set here in the constructor. A list field added to the class must
        // also be set here, or it stays null.
        this.startList = ProtoUtils.emptyList();
        this.endList = ProtoUtils.emptyList();
        this.fallbackList = ProtoUtils.emptyList();
        this.gapList = ProtoUtils.emptyList();
        this.holdList = ProtoUtils.emptyList();
        this.inList = ProtoUtils.emptyList();
        this.jumpList = ProtoUtils.emptyList();
        this.keepList = ProtoUtils.emptyList();
        this.mergeList = ProtoUtils.emptyList();
        this.noticeList = ProtoUtils.emptyList();
        this.outList = ProtoUtils.emptyList();
        this.pageList = ProtoUtils.emptyList();
        this.quitList = ProtoUtils.emptyList();
        this.retryList = ProtoUtils.emptyList();
        this.skipList = ProtoUtils.emptyList();
        this.tailList = ProtoUtils.emptyList();
        this.uriList = ProtoUtils.emptyList();
        this.viewList = ProtoUtils.emptyList();
        this.webList = ProtoUtils.emptyList();
        this.extList = ProtoUtils.emptyList();
    }
}
