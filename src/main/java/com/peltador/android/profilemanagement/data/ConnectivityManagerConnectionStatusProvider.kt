/*
 * Holds the application context and fetches the ConnectivityManager system service lazily on first
 * read.
 */
package com.peltador.android.profilemanagement.data

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hands out the system ConnectivityManager, looked up on first use.
 */
class ConnectivityManagerConnectionStatusProvider @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still perform the lookup
     * once.
     */
    val connectivityManager: Lazy<ConnectivityManager> = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
