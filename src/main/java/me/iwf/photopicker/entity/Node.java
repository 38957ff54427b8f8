package me.iwf.photopicker.entity;

/**
 * One row of a TreeListView: its parent's id, its own id and its label; a row without a check box
 * can only be opened, not selected.
 */
public class Node {

    String parentId;
    String curId;
    String value;
    boolean hasCheckBox = true;

    public Node(String parentId, String curId, String value) {
        this.parentId = parentId;
        this.curId = curId;
        this.value = value;
    }

    public Node(String parentId, String curId, String value, boolean hasCheckBox) {
        this(parentId, curId, value);
        this.hasCheckBox = hasCheckBox;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCurId() {
        return curId;
    }

    public String getValue() {
        return value;
    }

    public boolean isHasCheckBox() {
        return hasCheckBox;
    }
}
