package me.alnerix.imaging.util;

/**
 * These are the click callbacks for the views set up by ToolbarHelper. No callback exists for the
 * right image buttons.
 */
public interface ToolbarListener {

    /**
     * Callback when left button clicked.
     */
    void leftBtnClicked();

    /**
     * Callback when right text clicked.
     */
    void rightTxtClicked();

    /**
     * Callback when left text clicked.
     */
    void leftTxtClicked();
}
