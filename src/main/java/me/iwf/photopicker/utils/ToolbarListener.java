/*
 * Callbacks ToolbarHelper invokes when its left button or right text is clicked.
 */
package me.iwf.photopicker.utils;

public interface ToolbarListener {
    void leftBtnClicked();
    void rightTxtClicked();
}
