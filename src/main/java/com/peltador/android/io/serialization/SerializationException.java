/*
 * Checked serialization error whose message is built with String.format from a pattern and its
 * arguments, with an optional cause.
 */
package com.peltador.android.io.serialization;

public class SerializationException extends Exception {
	private static final long serialVersionUID = 1L;

	public SerializationException(String message, Object... args) {
		super(String.format(message, args));
	}

	public SerializationException(Throwable e, String message, Object... args) {
		super(String.format(message, args), e);
	}
}
