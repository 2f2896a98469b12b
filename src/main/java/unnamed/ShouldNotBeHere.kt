package unnamed

import timber.log.Timber

/**
 * Marks a branch that should never run: it reports the message and lets the caller go on.
 */
fun shouldNotBeHere(message: String) {
    Timber.e(IllegalStateException(message))
}
