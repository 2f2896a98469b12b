/*
 * Unchecked persistence error whose message is built with String.format from a pattern and its
 * arguments, optionally wrapping a cause.
 */
package com.peltador.android.io.persistence.ex;

public class PersistenceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public PersistenceException(Throwable e, String message, Object... args) {
		super(String.format(message, args), e);
	}

	public PersistenceException(String message, Object... args) {
		super(String.format(message, args));
	}
}
