/*
 * Registers a NetworkStatus receiver for the given filter, picking the registerReceiver overload
 * by platform level.
 */
package com.peltador.android.comments.mvi.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.peltador.android.utils.NetworkStatus

fun Context.registerNetworkStatusReceiver(
    status: NetworkStatus,
    intentFilter: IntentFilter,
    isExported: Boolean,
) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From TIRAMISU on, an export flag must be passed, and isExported picks which one.
        val exported = if (isExported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        this.registerReceiver(
            status,
            intentFilter,
            exported,
        )
    } else {
        // Older levels take no export flag, so isExported has no effect here.
        this.registerReceiver(status, intentFilter)
    }
