/*
 * Plain holder for part display options: position, colour, font size, name choice, background,
 * logo and custom text. It has no logic beyond its defaults.
 */
package com.quatevel.projphoto.model;

public class PartSetting {
    private long id;
    private int posVertical;
    private int part;
    private int color;//颜色
    private int fontSize;//字体大小
    private String myPartName;//用户自定义分部名称
    private int partNameIndex;
    private int pos;
    private int part2;
    private int bg;
    private int logo;
    private int logoSize;
    private String txtCustom;//自定义文字

    private String logoFileName;

    /**
     * Defaults used when PartSettingFactory finds no stored row and inserts a new one. myPartName
     * starts as an empty string, but txtCustom and logoFileName are left null, so readers of those
     * two must allow null.
     */
    public PartSetting(){
        posVertical = 0;
        part = 1;
        color = 5;
        fontSize = 9;
        myPartName = "";
        partNameIndex = 1;
        pos = 0;
        part2 = 0;
        bg = 3;
        logo = 0;
        logoSize = 4;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getPartNameIndex() {
        return partNameIndex;
    }

    public void setPartNameIndex(int partNameIndex) {
        this.partNameIndex = partNameIndex;
    }

    public String getMyPartName() {
        return myPartName;
    }

    public void setMyPartName(String myPartName) {
        this.myPartName = myPartName;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPart2() {
        return part2;
    }

    public void setPart2(int part2) {
        this.part2 = part2;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public int getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(int logoSize) {
        this.logoSize = logoSize;
    }

    public String getTxtCustom() {
        return txtCustom;
    }

    public void setTxtCustom(String txtCustom) {
        this.txtCustom = txtCustom;
    }

    public int getPosVertical() {
        return posVertical;
    }

    public void setPosVertical(int posVertical) {
        this.posVertical = posVertical;
    }
}
