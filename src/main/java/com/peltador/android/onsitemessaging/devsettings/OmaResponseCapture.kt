package com.peltador.android.onsitemessaging.devsettings

import com.peltador.android.onsitemessaging.api.OMAConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holder for the most recently captured OMA response, read by the viewer Activity.
 */
class OmaResponseCapture {
    /**
     * Public and mutable so the viewer Activity can clear it; `response` is a read-only view of
     * this same flow.
     */
    val mutableResponse = MutableStateFlow<OMAConfiguration?>(null)

    /** The latest OMA response, or `null` once the user backs out of the viewer. */
    val response: StateFlow<OMAConfiguration?> = mutableResponse
}
