/*
 * Callbacks ToolbarHelper invokes when its toolbar buttons or text are tapped.
 */
package com.quatevel.projphoto.util;

public interface ToolbarListener {

    void leftBtnClicked();

    void leftBtn2Clicked();
    void leftTxtClicked();

    void rightTxtClicked();
}
