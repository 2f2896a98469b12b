/*
 * Unchecked error naming the Id that could not be found in storage.
 */
package com.peltador.android.io.persistence.ex;

import com.peltador.android.io.Id;

public class RecordNotFoundException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	public RecordNotFoundException(Id id) {
		super(String.format("cannot find %s in storage", id));
	}
}
