package com.peltador.games.features.home.models

/**
 * What a banner's call to action asks for: the subscription page, the Duolingo offer's page, or
 * the other subscription options.
 */
enum class BannerCtaAction {
    Subscribe,
    DuoSubscribe,
    SubscriptionOptions,
}
