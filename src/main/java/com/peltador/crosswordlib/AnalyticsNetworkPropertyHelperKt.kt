package com.peltador.crosswordlib

/**
 * One public string constant, usable where compile-time constants are required.
 */
const val KEY_IS_OFFLINE = "is_offline"
