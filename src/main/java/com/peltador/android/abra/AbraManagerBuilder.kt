package com.peltador.android.abra

import android.content.Context
import androidx.annotation.RawRes
import com.peltador.android.abra.allocator.AbraAllocator
import com.peltador.android.abra.utilities.ParamProvider
import com.peltador.android.abra.utilities.TestReporter
import dagger.Lazy
import okhttp3.OkHttpClient

/**
 * Builds an [AbraManager] from the allocator script in [allocatorRes] and the rules in [rulesRes].
 * The HTTP client is taken for rule updates from the Abra service, whose address the app does not
 * hold; the manager allocates from the bundled rules.
 */
class AbraManagerBuilder(
    private val context: Context,
    private val paramProvider: ParamProvider,
    private val testReporter: TestReporter,
    @RawRes private val allocatorRes: Int,
    @RawRes private val rulesRes: Int,
) {
    private var okHttpClient: Lazy<out OkHttpClient?>? = null

    fun okHttpClient(client: Lazy<out OkHttpClient?>): AbraManagerBuilder = apply { okHttpClient = client }

    fun build(): AbraManager {
        val script = context.resources.openRawResource(allocatorRes).bufferedReader().use { it.readText() }
        return AbraManager(context, paramProvider, testReporter, AbraAllocator(script), rulesRes)
    }
}
