/*
 * Adapts a coroutine-based PurrManager for RxJava 2 callers by offering each operation twice: as a
 * suspend function that forwards directly, and as a Single that wraps the same suspend call. All
 * state lives in the wrapped manager, and this class only delegates to it.
 */
package com.peltador.android.compliance.purr.rx

import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

@Suppress("EXPERIMENTAL_API_USAGE")
internal class PurrManagerRxJavaCompatImpl internal constructor(
    private val purrManager: PurrManager
) : PurrManagerRxJavaCompat {
    /**
     * The suspend variants forward unchanged, so their results and exceptions are those of
     * purrManager.
     */
    override suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration {
        return purrManager.activeUserHasChanged(isLogout)
    }

    override suspend fun applyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue
    ): PrivacyConfiguration {
        return purrManager.applyPreference(name, value)
    }

    override suspend fun getDirectives(): PrivacyConfiguration {
        return purrManager.getDirectives()
    }

    /**
     * rxSingle builds a cold Single: the suspend call runs again on each subscription, and a
     * thrown exception reaches the subscriber as onError.
     */
    override fun activeUserHasChangedSingle(isLogout: Boolean): Single<PrivacyConfiguration> {
        return rxSingle {
            purrManager.activeUserHasChanged(isLogout)
        }
    }

    override fun applyPreferenceSingle(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue
    ): Single<PrivacyConfiguration> {
        return rxSingle {
            purrManager.applyPreference(name, value)
        }
    }

    override fun getDirectivesSingle(): Single<PrivacyConfiguration> {
        return rxSingle {
            purrManager.getDirectives()
        }
    }
}
