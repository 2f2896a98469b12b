package com.peltador.android.compliance.purr

/**
 * Supplies the purr cookie to the compliance component.
 */
interface PurrCookieProvider {
    /**
     * Get purrCookie
     */
    fun getPurrCookie(): String?
}
