// GDT tools' float window state: shown while a mock is on and no tools screen hides it (the overlay window
// itself is a device window not drawn here).
package com.qq.e.union.tools.view;

public class MockFloatWindowManager {

    private static final MockFloatWindowManager INSTANCE = new MockFloatWindowManager();

    private boolean mockOn;
    private boolean hidden;

    public static MockFloatWindowManager getInstance() {
        return INSTANCE;
    }

    public void changeState(boolean on) {
        mockOn = on;
    }

    public void needHide(boolean hide) {
        hidden = hide;
    }
}
