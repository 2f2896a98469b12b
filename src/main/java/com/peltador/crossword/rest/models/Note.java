/*
 * Declares a Gson-mapped note holding its supported platforms and text; the Immutables-generated
 * builder uses false for spoiler when it is not set.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable

public abstract class Note {

    @SerializedName("platforms")
    public abstract SupportedPlatforms getSupportedPlatforms();

    @SerializedName("txt")
    public abstract String getText();

    @SerializedName("spoiler")
    @Value.Default
    public boolean isSpoiler() {
        return false;
    }

}
