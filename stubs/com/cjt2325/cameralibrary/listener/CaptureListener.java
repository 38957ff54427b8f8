// Stand-in for the CameraLibrary (com.cjt2325.cameralibrary), which is not served: capture button events.
package com.cjt2325.cameralibrary.listener;

public interface CaptureListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();

    void videoStart();

    void videoEnd();
}
