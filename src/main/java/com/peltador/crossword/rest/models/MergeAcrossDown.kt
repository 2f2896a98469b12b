/*
 * Immutable value holding one display name, with data-class equality and copy.
 */
package com.peltador.crossword.rest.models

data class MergeAcrossDown(val displayName: String)
