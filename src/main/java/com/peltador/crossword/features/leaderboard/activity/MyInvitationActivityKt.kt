/*
 * Numeric request codes tag each dialog so the activity's callbacks can route the answer by
 * number.
 */
package com.peltador.crossword.features.leaderboard.activity

internal const val REQUEST_CODE_REFRESH_DIALOG = 1

internal const val REQUEST_CODE_REGENERATE_ERROR = 1

internal const val REQUEST_CODE_LOAD_ERROR = 2

internal const val REQUEST_CODE_DISMISS_ERROR = 2
