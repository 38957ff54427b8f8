/*
 * A single-method callback interface; the caller decides when hasTakenVideo is invoked.
 */
package com.quatevel.projphoto.listener;

public interface CameraViewListener {
    void hasTakenVideo();
}
