package unnamed

import com.peltador.android.logging.NYTLogger

/**
 * An assertion that does not stop the program: the failure is logged as an error and the caller
 * goes on (DeepLinkRouter then reports the link as not handled).
 */
object SoftAssertions {
    fun fail(message: String) {
        NYTLogger.e(IllegalStateException(message))
    }
}
