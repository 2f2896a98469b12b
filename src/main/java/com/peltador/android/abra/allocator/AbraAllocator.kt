package com.peltador.android.abra.allocator

import timber.log.Timber

/**
 * Runs the allocator script in QuickJS: the script defines the `abra` object whose getVariant
 * picks a test's variant from the rules, the user's parameters and the overrides. Without a
 * JavaScript engine, or when the script fails, no variant is allocated.
 */
class AbraAllocator(
    private val allocatorScript: String,
    private val clientFactory: () -> JSClient = { JSClient() },
) {
    private var abra: AbraInterface? = null

    @Synchronized
    private fun abra(): AbraInterface? {
        abra?.let { return it }
        return try {
            val client = clientFactory()
            client.evaluate(allocatorScript)
            client.get(ABRA_OBJECT, AbraInterface::class.java).also { abra = it }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Unable to load the Abra allocator")
            null
        }
    }

    fun getVariant(rules: String, params: String, overrides: String, testName: String): String? =
        try {
            abra()?.getVariant(rules, params, overrides, false, testName)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Unable to allocate $testName")
            null
        }

    private companion object {
        const val TAG = "Abra"
        const val ABRA_OBJECT = "abra"
    }
}
