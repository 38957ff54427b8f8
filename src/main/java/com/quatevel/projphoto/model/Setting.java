package com.quatevel.projphoto.model;

/**
 * One row of a settings list: an icon id, a title and optional "extra" values. Only iconId and
 * title can be set through the constructor.
 */
public class Setting {
    private int iconId;
    private String title;

    /**
     * -1 is the start value, so an untouched Setting can be told apart from one whose extraType
     * was set to 0 or higher.
     */
    private int    extraType = -1;
    private int    extraValid;
    private String extraName;
    /**
     * Kept as a String, so this class does no date parsing or checking.
     */
    private String extraExpire;
    private int    extraMemberCount;
    private int    extraPointUsed;
    /**
     * The class does not check that extraPointUsed stays within extraPointTotal.
     */
    private int    extraPointTotal;

    /**
     * The extra fields keep their start values: extraType at -1, the other ints at 0 and the
     * Strings at null.
     */
    public Setting(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getExtraType() {
        return extraType;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public int getExtraValid() {
        return extraValid;
    }

    public void setExtraValid(int extraValid) {
        this.extraValid = extraValid;
    }

    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public String getExtraExpire() {
        return extraExpire;
    }

    public void setExtraExpire(String extraExpire) {
        this.extraExpire = extraExpire;
    }

    public int getExtraMemberCount() {
        return extraMemberCount;
    }

    public void setExtraMemberCount(int extraMemberCount) {
        this.extraMemberCount = extraMemberCount;
    }

    public int getExtraPointUsed() {
        return extraPointUsed;
    }

    public void setExtraPointUsed(int extraPointUsed) {
        this.extraPointUsed = extraPointUsed;
    }

    public int getExtraPointTotal() {
        return extraPointTotal;
    }

    public void setExtraPointTotal(int extraPointTotal) {
        this.extraPointTotal = extraPointTotal;
    }
}
