package com.peltador.android.statsig.override

/**
 * The value type of a local override; UNKNOWN marks a stored entry that could not be read.
 */
enum class OverrideType { STRING, BOOLEAN, DOUBLE, ARRAY, DICTIONARY, UNKNOWN }
