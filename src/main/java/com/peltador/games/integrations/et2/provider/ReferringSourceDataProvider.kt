package com.peltador.games.integrations.et2.provider

import com.peltador.games.common.GamesReferringSourceData

/**
 * Hands out the referring source data stored under an id, once.
 */
interface ReferringSourceDataProvider {
    fun consumeReferringSourceData(id: String): GamesReferringSourceData?
}
