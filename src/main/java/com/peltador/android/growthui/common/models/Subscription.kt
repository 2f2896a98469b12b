package com.peltador.android.growthui.common.models

/** A product a user can subscribe to. */
enum class Subscription {
    News,
    Games,
    Cooking,
    AllAccess,
}
