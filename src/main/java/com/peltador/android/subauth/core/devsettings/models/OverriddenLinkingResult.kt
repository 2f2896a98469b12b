/*
 * Prebuilt linking outcomes for dev settings: each subclass carries either a success status or a
 * server error, and the shared getStatus turns that into one LinkingStatus. Every subclass's
 * companion exposes a single instance that fixes one scenario, so callers pick an instance rather
 * than building one. Every error instance uses testError as its cause.
 */
package com.peltador.android.subauth.core.devsettings.models

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseData
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseMeta
import com.peltador.android.subauth.core.purchase.network.response.LinkingError
import com.peltador.android.subauth.core.purchase.network.response.LinkingStatus

sealed class OverriddenLinkingResult(
    private val error: LinkingError.ServerError?,
    private val status: LinkingStatus.Success?
) {
    /**
     * A success status wins if both are set; an error alone is wrapped in LinkingStatus.Error;
     * with neither set, the result is null.
     */
    fun getStatus(): LinkingStatus? = status ?: error?.let {
        LinkingStatus.Error(it)
    }

    companion object {
        /**
         * One exception object, created once, is reused as the cause of every prebuilt error
         * below.
         */
        val testError = RuntimeException("Test Error")
    }

    class Success(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {

        companion object {
            /**
             * The only prebuilt case with a status and no error, so getStatus returns this
             * LinkingStatus.Success unchanged.
             */
            val instance = Success(
                null,
                LinkingStatus.Success(
                    LinkResponse(data = LinkResponseData("test"), meta = LinkResponseMeta())
                )
            )
        }
    }

    class AlreadyPurchased(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            /**
             * getStatus wraps this AlreadyPurchased error in LinkingStatus.Error, code 410
             * included.
             */
            val instance = AlreadyPurchased(
                LinkingError.AlreadyPurchased(410, "Test Error", testError),
                null
            )
        }
    }

    class UnknownResult(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            /**
             * Uses the base ServerError type with an explicit code, unlike ServerResult, which
             * passes only cause and message.
             */
            val instance =
                UnknownResult(LinkingError.ServerError(12345, "Test Error", testError), null)
        }
    }

    class BlockedByExiting(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            /**
             * Like the other error-only cases, the status argument is null, so getStatus always
             * takes the error path.
             */
            val instance = BlockedByExiting(
                LinkingError.BlockedByExitingSubscription(418, "Test Error", testError),
                null
            )
        }
    }

    class ServerResult(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            /**
             * Named arguments leave out the code, so ServerError falls back to its default code
             * here.
             */
            val instance =
                ServerResult(LinkingError.ServerError(cause = testError, message = "Test Error"), null)
        }
    }

    class InvalidReceipt(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            val instance =
                InvalidReceipt(LinkingError.InvalidReceipt(400, "Test Error", testError), null)
        }
    }

    class ReauthRequired(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            val instance =
                ReauthRequired(LinkingError.ReauthRequired(499, "Test Error", testError), null)
        }
    }

    class PlayStoreDown(error: LinkingError.ServerError?, status: LinkingStatus.Success?) :
        OverriddenLinkingResult(error, status) {
        companion object {
            val instance =
                PlayStoreDown(LinkingError.GooglePlayStoreDown(503, "Test Error", testError), null)
        }
    }
}
