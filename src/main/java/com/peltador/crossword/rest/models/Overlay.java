/*
 * Mutable holder, kept from shrinking by @Keep, for the onSolve and onStart strings. Neither has a
 * default, so each stays null until set.
 */
package com.peltador.crossword.rest.models;

import androidx.annotation.Keep;

@Keep
public class Overlay {
    private String onSolve;
    private String onStart;

    public String getOnSolve() {
        return this.onSolve;
    }

    public String getOnStart() {
        return this.onStart;
    }

    public void setOnSolve(String onSolve) {
        this.onSolve = onSolve;
    }

    public void setOnStart(String onStart) {
        this.onStart = onStart;
    }
}
