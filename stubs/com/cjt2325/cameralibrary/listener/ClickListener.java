// Stand-in for the CameraLibrary (com.cjt2325.cameralibrary), which is not served.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
