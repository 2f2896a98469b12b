/*
 * Gson model holding the maxRankBeforePaywall string from the spelling bee remote config.
 */
package com.peltador.games.data.library.repositories.sale

data class FireBaseSpellingBeeLock(val maxRankBeforePaywall: String?)
