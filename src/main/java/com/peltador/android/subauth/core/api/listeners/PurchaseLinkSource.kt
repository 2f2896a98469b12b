package com.peltador.android.subauth.core.api.listeners

/** What started the linking of a store purchase to the user's account. */
enum class PurchaseLinkSource {
    LINK_PURCHASE_AFTER_LOGIN,
    RE_LINK_ON_APP_OPEN,
}
