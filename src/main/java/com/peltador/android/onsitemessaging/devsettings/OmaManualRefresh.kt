package com.peltador.android.onsitemessaging.devsettings

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds whether manual OMA refresh is turned on. Defaults to `false`
 * (manual refresh disabled).
 */
class OmaManualRefresh {
    /**
     * Starts at false and is private, so nothing outside this class can read or change it.
     */
    private val manualRefresh = MutableStateFlow(false)
}
