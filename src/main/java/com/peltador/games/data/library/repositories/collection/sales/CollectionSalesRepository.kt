package com.peltador.games.data.library.repositories.collection.sales

/**
 * Implementations must always return a config, since the result is not nullable.
 */
interface CollectionSalesRepository {
    suspend fun getSalesConfig(): CollectionSalesConfig
}
