/*
 * Only holds the given BasicNetworkStatus as a public, read-only property.
 */
package com.peltador.android.comments.mvi.connectivity

import com.peltador.android.internal.common.network.BasicNetworkStatus

internal class RealConnectivityObserver(
    val networkStatus: BasicNetworkStatus
)
