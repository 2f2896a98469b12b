package com.peltador.games.integrations.et2.compose

/** What a sponsored collection's sales call to action leads to, under the name its events give it. */
enum class SponsoredCollectionEntitlementType(val trackingName: String) {
    REGISTERED("registered"),
    SUBSCRIBED("subscribed"),
}
