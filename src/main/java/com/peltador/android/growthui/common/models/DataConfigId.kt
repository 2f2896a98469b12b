package com.peltador.android.growthui.common.models

/**
 * Names the remote config document a growth UI page is built from. The order is part of the
 * contract: the games remote config adapter and the post-auth event handlers switch on ordinals
 * (5 and 6 the All Access post-auth pages, 8 the games landing page v2, 9 and 10 the games
 * post-login and post-registration offers, 12 the post free month interstitial, 15 the company
 * partnership page).
 */
enum class DataConfigId {
    Games,
    Cooking,
    AllAccess,
    PlayTab,
    AllAccessPaywall,
    AllAccessPostLogin,
    AllAccessPostRegistration,
    AllAccessV2,
    GamesV2,
    GamesPostLoginV2,
    GamesPostRegistrationV2,
    AllAccessLandingPageAsPaywall,
    PostFreeMonthInterstitial,
    FullScreenSaleTakeover,
    WordlebotPaywall,
    CompanyPartnership,
}
