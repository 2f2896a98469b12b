package com.peltador.android.ads.core.data

import android.content.Context

/**
 * Holds only the Context it is given; it declares no members yet.
 */
internal class AdManagerFactory(
    private val context: Context
) {
}
