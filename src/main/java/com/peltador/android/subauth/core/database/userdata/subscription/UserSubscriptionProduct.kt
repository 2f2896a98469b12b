package com.peltador.android.subauth.core.database.userdata.subscription

/** The subscription product the client app sells. */
sealed class UserSubscriptionProduct {
    object Games : UserSubscriptionProduct()
}
