/*
 * Immutable note read from JSON: a spoiler flag, the platforms it applies to, and its text.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public abstract class Note {
	@SerializedName("spoiler")
	public @Value.Default boolean isSpoiler() { return false; }
	@SerializedName("platforms")
	public abstract SupportedPlatforms getSupportedPlatforms();
	@SerializedName("txt")
	public abstract String getText();
}
