/*
 * Carries one nullable rank string, parsed by Gson from remote config JSON.
 */
package com.peltador.crossword.data.library.repositories.sale

import androidx.annotation.Keep

@Keep
data class FireBaseSpellingBeeLock(val maxRankBeforePaywall: String?)
