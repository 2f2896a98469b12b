package com.peltador.android.sharedkeyvalue

import android.content.Context
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import kotlinx.coroutines.Dispatchers

/**
 * create uses Dispatchers.IO, so store work runs off the main thread; authorities default to every
 * known app's provider.
 */
object SharedKeyValueStore {

    /**
     * Create a new [DefaultCrossAppKeyValueStore] using the given [context] for the given [namespace],
     * with [Dispatchers.IO] as its dispatcher.
     */
    fun create(
        context: Context,
        namespace: String,
        authorities: List<String> = KnownNytApps.providerAuthorities,
    ): DefaultCrossAppKeyValueStore =
        DefaultCrossAppKeyValueStore(
            context,
            namespace,
            authorities,
            Dispatchers.IO,
        )
}
