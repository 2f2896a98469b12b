/*
 * Holds two sales copies, one for anonymous users and one for registered users.
 */
package com.peltador.games.data.library.repositories.collection.sales

data class CollectionSalesConfig(
    val anonCopy: CollectionSalesCopy,
    val registeredCopy: CollectionSalesCopy
)
