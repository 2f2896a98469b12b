package com.peltador.android.abra.utilities

/** The user parameters that the allocator reads, given by the app. */
interface ParamProvider {
    fun getAgentId(): String

    /** Test name to forced variant, set in the developer settings. */
    fun getOverrides(): Map<String, Any>

    /** Called when the manager refreshes its allocations. */
    suspend fun onNetworkUpdate()

    /** The Abra integration (environment) the app allocates in. */
    fun getIntegration(): String

    fun getExtraParameters(): Map<String, Any> = mapOf("platform" to "android")
}
