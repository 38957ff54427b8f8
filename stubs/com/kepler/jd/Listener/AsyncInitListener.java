// Stand-in for the JD Kepler SDK com.kepler.jd, which is not served: init fails as on a device without the JD service.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
