package com.peltador.android.statsig.integration

/**
 * Single-purpose store used only to verify native Statsig parameter reads.
 */
internal object StatsigQaParameterStore : StatsigStoreIntegration {
    override val storeName: String = "android_statsig_qa"

    /**
     * Returns "unset" whenever the store has no qa_marker value.
     */
    val qaMarker by statsigParameter("qa_marker", "unset")
}
