package com.peltador.android.poisonpill.model

import kotlinx.coroutines.flow.Flow

interface PoisonPillRepo {
    /** The pill that applies to this install, stored as it changes; null when none applies. */
    val poisonPillRepoFlow: Flow<Pill?>

    suspend fun getPill(): Pill?

    /** True once the update has been available for at least the pill's dismissible days. */
    suspend fun isPillPassedDismissedDays(): Boolean
}
