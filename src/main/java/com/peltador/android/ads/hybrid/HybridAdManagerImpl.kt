/*
 * Implements HybridAdManager around an injected script inflater, with helpers that each instance
 * creates for itself.
 */
package com.peltador.android.ads.hybrid

import com.peltador.android.hybrid.HybridScriptInflater
import com.squareup.moshi.Moshi
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class HybridAdManagerImpl @Inject constructor(
    private val scriptInflater: HybridScriptInflater,
) : HybridAdManager {
    /**
     * Coroutines launched here run on the main thread under one shared Job, so cancelling that Job
     * would stop them all.
     */
    private val scope =
        CoroutineScope(
            Job() + Dispatchers.Main,
        )

    private val moshi = Moshi.Builder().build()

    private val adUtils = HybridAdUtils()
}
