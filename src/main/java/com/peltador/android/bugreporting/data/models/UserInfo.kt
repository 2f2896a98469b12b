package com.peltador.android.bugreporting.data.models

/** The account line of a bug report: the user's id and subscription status. */
data class UserInfo(val regiId: String, val subscriptionStatus: String)
