/*
 * Profile header values; every field is nullable, so any one may be absent.
 */
package com.peltador.games.features.me.models

import java.time.YearMonth

data class StatsHeader(
    val userName: String?,
    val avatarUrl: String?,
    val subscriptionDate: YearMonth?
)
