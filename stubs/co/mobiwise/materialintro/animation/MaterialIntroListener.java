// Stand-in for the MaterialIntroView library (co.mobiwise.materialintro), which is not served.
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}
