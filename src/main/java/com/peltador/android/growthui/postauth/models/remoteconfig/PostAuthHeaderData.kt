/*
 * Holds post-auth header texts, account status and user email, plus an icon string list that may
 * be null.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.collections.ImmutableList

data class PostAuthHeaderData(
    val accountStatus: String,
    val userMessage: String,
    val userEmail: String,
    val header: String,
    val freeTrialHeader: String,
    val bauHeader: String,
    val icons: ImmutableList<String>?,
)
