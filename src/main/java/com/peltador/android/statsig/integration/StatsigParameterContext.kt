package com.peltador.android.statsig.integration

/**
 * Thread-local flag that disables exposure logging for Statsig parameter reads
 * performed on the current thread.
 */
object StatsigParameterContext {
    /**
     * The initial false applies only to the creating thread; elsewhere get returns null, which the
     * check treats as false.
     */
    private val disableExposureForReads = ThreadLocal<Boolean>().apply { set(false) }

    /**
     * Returns `true` if exposure logging for reads is currently disabled on this thread.
     */
    fun isDisablingExposureForReads(): Boolean = disableExposureForReads.get() == true

    /**
     * Sets the exposure-suppression flag for the current thread.
     *
     * @param value `true` to suppress exposure logging, `false` to re-enable it.
     */
    fun setDisableExposureForReads(value: Boolean) {
        // Stays set on this thread until reset, so callers must restore false afterwards.
        disableExposureForReads.set(value)
    }
}
