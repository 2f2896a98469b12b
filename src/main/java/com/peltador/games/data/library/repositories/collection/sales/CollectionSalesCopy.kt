/*
 * Models sales text as a sealed set of three variants, Sale, Anon and Registered, each carrying a
 * description and a cta string, so callers can branch exhaustively on the variant.
 */
package com.peltador.games.data.library.repositories.collection.sales

sealed class CollectionSalesCopy {
    abstract val description: String
    abstract val cta: String

    data class Sale(
        override val description: String,
        override val cta: String
    ) : CollectionSalesCopy()

    data class Anon(
        override val description: String,
        override val cta: String
    ) : CollectionSalesCopy()

    data class Registered(
        override val description: String,
        override val cta: String
    ) : CollectionSalesCopy()
}
