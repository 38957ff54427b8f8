// Stand-in for the MaterialIntroView library (co.mobiwise.materialintro), which is not served:
// how much room the spotlight leaves around the target.
package co.mobiwise.materialintro.shape;

public enum Focus {
    MINIMUM
}
