/*
 * Six completion levels from 0 to 1 in steps of 0.2, each with a fraction and a percent label;
 * levels are compared by their fraction.
 */
package com.peltador.crosswordlib.models;

import kotlin.jvm.internal.Intrinsics;

public enum PuzzleCompletion {
    PERCENT_0(0.0f, "0%"), PERCENT_20(0.2f, "20%"),
    PERCENT_40(0.4f, "40%"), PERCENT_60(0.6f, "60%"),
    PERCENT_80(0.8f, "80%"), PERCENT_100(1.0f, "100%");

    private final float threshold;
    private final String thresholdForAnalytics;
    
    private PuzzleCompletion(float threshold, String thresholdForAnalytics) {
        this.threshold = threshold;
        this.thresholdForAnalytics = thresholdForAnalytics;
    }

    public final float getThreshold() {
        return threshold;
    }

    public final boolean isAbove(PuzzleCompletion puzzleCompletion) {
        Intrinsics.checkNotNullParameter(puzzleCompletion, "thatOne");
        // The comparison is strictly greater, so a level is never above itself.
        // PERCENT_60.isAbove(PERCENT_40) is true because 0.6 > 0.4, but
        // PERCENT_40.isAbove(PERCENT_40) is false.
        return threshold > puzzleCompletion.threshold;
    }
}
