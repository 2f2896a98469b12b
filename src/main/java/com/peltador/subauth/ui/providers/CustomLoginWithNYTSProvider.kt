/*
 * Decides from a settable dev-settings override how a custom login step reports back: by default
 * it reports success with false so the rest of the library proceeds, while other modes force
 * success or failure, some after a five-second suspend.
 */
package com.peltador.subauth.ui.providers

import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import kotlinx.coroutines.delay
import timber.log.Timber

internal object CustomLoginWithNYTSProvider {

    /**
     * Process-wide state: a value set here applies to every later executeLambda call until
     * reassigned.
     */
    internal var devOverride: OverrideCustomLoginWithNYTS = OverrideCustomLoginWithNYTS.NO_OVERRIDE

    /**
     * Results go only through the callbacks; each shown branch calls exactly one of them once, and
     * onFailure's boolean is true only in the delayed-error mode.
     */
    internal suspend fun executeLambda(url: String, onSuccess: (Boolean) -> Unit, onFailure: (String, Boolean) -> Unit) =
        when (devOverride) {
            OverrideCustomLoginWithNYTS.NO_OVERRIDE -> {
                // default - return false and let the rest of library to take over.
                // the url provided is ignored at this time
                onSuccess(false)
            }
            OverrideCustomLoginWithNYTS.FORCE_SUCCESS -> {
                Timber.tag("SUBAUTH").d("Dev Settings Override: Force Success")
                onSuccess(true)
            }
            OverrideCustomLoginWithNYTS.FORCE_SUCCESS_WITH_SECOND_DELAY_5 -> {
                Timber.tag("SUBAUTH").d("Dev Settings Override: Force Success with delay")
                // delay suspends without blocking the thread; if the coroutine is cancelled here,
                // onSuccess never runs.
                delay(5000)
                onSuccess(true)
            }
            OverrideCustomLoginWithNYTS.FORCE_ERROR -> {
                Timber.tag("SUBAUTH").d("Dev Settings Override: Force Failure")
                onFailure("Dev Settings Override: Force Failure", false)
            }
            OverrideCustomLoginWithNYTS.FORCE_ERROR_WITH_SECOND_DELAY_5 -> {
                Timber.tag("SUBAUTH").d("Dev Settings Override: Force Failure with delay")
                delay(5000)
                onFailure("Dev Settings Override: Force Failure after sec delay",true)
            }
        }
}
