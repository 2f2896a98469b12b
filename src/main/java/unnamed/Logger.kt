package unnamed

import timber.log.Timber

/**
 * The older sign-in library's logger, as its callers use it.
 */
object Logger {
    fun error(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }
}
