/*
 * A sales call to action: the copy shown and where a tap leads.
 */
package com.peltador.games.features.collection

import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesCopy

data class CollectionSalesCta(
    val copy: CollectionSalesCopy,
    val intent: CollectionSalesCtaIntent,
)
