/*
 * Holds nine values behind get/set pairs that store and return them unchanged.
 */
package com.quatevel.projphoto.model;

public class Product {
    /**
     * checked, maxUserNum and modifyMarkPoint are ints starting at 0, and no setter limits their
     * range.
     */
    private int checked;
    /**
     * desc stays null until setDesc runs.
     */
    private String desc;
    /**
     * id is a String here, not a number, so comparing ids means comparing text.
     */
    private String id;
    private int maxUserNum;
    private int modifyMarkPoint;
    private String name;
    /**
     * originPrice, price and size are text, so callers must parse them before any arithmetic, and
     * nothing here relates price to originPrice.
     */
    private String originPrice;
    private String price;
    private String size;

    public int getChecked() {
        return checked;
    }

    public String getDesc() {
        return desc;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMaxUserNum() {
        return maxUserNum;
    }

    public void setMaxUserNum(int maxUserNum) {
        this.maxUserNum = maxUserNum;
    }

    public int getModifyMarkPoint() {
        return modifyMarkPoint;
    }

    public void setModifyMarkPoint(int modifyMarkPoint) {
        this.modifyMarkPoint = modifyMarkPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
