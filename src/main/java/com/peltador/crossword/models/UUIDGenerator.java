package com.peltador.crossword.models;

import java.util.UUID;

/**
 * Generates short random ids
 */
public class UUIDGenerator {

	/**
	 * creates a new id from the first segment of a random UUID
	 *
	 * @return id
	 */
	public String makeNewUUID() {
		// The first segment of a random UUID is 8 hex characters, for example "3f2a9c1e".
		String uuid = UUID.randomUUID().toString();

		//cut up to the first hyphen
		int index = uuid.indexOf("-");
		// This guard leaves the full string unchanged if no hyphen is found.
		if (index > 0) {
			uuid = uuid.substring(0, index);
		}

		return uuid;
	}


}
