/*
 * Format pattern for four-digit year, then two-digit month and day, separated by dashes.
 */
package com.peltador.crossword.data.library.utils.dates

const val YYYYMMDD_PATTERN = "yyyy-MM-dd"
