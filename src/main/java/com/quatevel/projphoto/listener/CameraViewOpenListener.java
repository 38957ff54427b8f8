/*
 * A single-method callback interface; the caller decides when cameraHasOpened is invoked.
 */
package com.quatevel.projphoto.listener;

public interface CameraViewOpenListener {
    void cameraHasOpened();
}
