/*
 * Holds an answer that is either one string or an array of strings, and hands both shapes out as a
 * list.
 */
package com.peltador.crossword.retrofit;

import java.util.Arrays;
import java.util.List;

public class PotentialRebusType {
    String first; String[] second;
    public PotentialRebusType(String in) {
        this.first = in;
    }

    public PotentialRebusType(String[] second) {
        this.second = second;
    }

    public List<String> get() {
        // The single string wins whenever it is non-null and gives a one-element list; otherwise
        // the array is wrapped as a fixed-size list.
        return (first == null) ? Arrays.asList(second) : Arrays.asList(first);
    }
}
