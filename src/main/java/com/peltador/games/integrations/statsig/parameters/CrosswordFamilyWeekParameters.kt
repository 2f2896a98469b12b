package com.peltador.games.integrations.statsig.parameters

/**
 * Holds no members; the promotion's parsing lives in toPromoWindow.
 */
object CrosswordFamilyWeekParameters
