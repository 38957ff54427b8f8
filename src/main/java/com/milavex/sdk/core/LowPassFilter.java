/*
 * Smooths three-value samples exponentially, moving each stored value 80% of the way toward its
 * new input.
 */
package com.milavex.sdk.core;

class LowPassFilter {

    float[] smooth(float[] input) {
        for (int i = 0; i < input.length; i++) {
            smoothed[i] += 0.8F * (input[i] - smoothed[i]);
        }
        return smoothed;
    }

    private float[] smoothed = new float[3];

}
