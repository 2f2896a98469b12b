package com.peltador.games.core.viewmodel

/**
 * Trims, lowercases and removes all spaces so the string can be
 * compared as a key.
 */
internal fun String.normalizeKey(): String {
	// Only ASCII spaces are removed, so tabs or non-breaking spaces inside the string still count,
	// e.g. " Daily Mini " becomes "dailymini".
	return trim().lowercase().replace(" ", "")
}

/**
 * Strip all punctuation and symbols except period
 */
internal fun String.stripPunctuation(): String {
	// Character class subtraction keeps "." out of the match, so "a.b,c!" becomes "a.bc".
	return this.replace(Regex("[\\p{P}\\p{S}&&[^.]]+"), "")
}
