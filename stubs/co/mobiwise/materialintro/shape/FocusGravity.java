// Stand-in for the MaterialIntroView library (co.mobiwise.materialintro), which is not served.
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    CENTER
}
