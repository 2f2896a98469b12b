package com.peltador.android.growthui.postauth.debug

/** What the store answered for a queried SKU: the kind of offer it returned, or none. */
enum class SkuQueryResult { FullPrice, IntroOffer, FreeTrial, Failed }
