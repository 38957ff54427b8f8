// Stand-in for the colorpicker library (top.defaults.colorpicker), which is not served: colour listener.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
