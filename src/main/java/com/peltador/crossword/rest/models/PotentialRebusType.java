/*
 * Holds one answer cell either as a single string or as a string array; each constructor sets only
 * its own field.
 */
package com.peltador.crossword.rest.models;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

@Keep
public class PotentialRebusType {

    String first;
    String[] second;

    public PotentialRebusType(String first) {
        this.first = first;
    }

    public PotentialRebusType(String[] rebusValues) {
        this.second = rebusValues;
    }

    /**
     * A set single string gives a one-item list; otherwise the list is a fixed-size view over the
     * array.
     */
    public List<String> get() {
        if (first == null) {
            return Arrays.asList(second);
        } else {
            return Arrays.asList(first);
        }
    }
}
