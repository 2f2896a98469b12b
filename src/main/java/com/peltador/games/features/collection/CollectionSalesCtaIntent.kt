package com.peltador.games.features.collection

/** The sales call to action of a sponsored collection: log in, or see the product offers. */
enum class CollectionSalesCtaIntent {
    LOGIN_CTA,
    PRODUCT_OFFERS_CTA
}
