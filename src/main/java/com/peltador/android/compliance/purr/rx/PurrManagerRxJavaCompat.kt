/*
 * Offers the privacy manager's three operations, activeUserHasChanged, applyPreference and
 * getDirectives, twice over: once as suspend functions and once as methods that return Single,
 * with the same arguments and the same PrivacyConfiguration result.
 */
package com.peltador.android.compliance.purr.rx

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import io.reactivex.Single

/**
 * The privacy manager's calls for Rx callers: each suspend call, and the same as a Single.
 */
interface PurrManagerRxJavaCompat {

    suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration

    suspend fun applyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue
    ): PrivacyConfiguration

    suspend fun getDirectives(): PrivacyConfiguration

    /**
     * The Single counterpart of activeUserHasChanged; isLogout is passed through.
     */
    fun activeUserHasChangedSingle(isLogout: Boolean): Single<PrivacyConfiguration>

    /**
     * The Single counterpart of applyPreference, taking the same name and value pair.
     */
    fun applyPreferenceSingle(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue
    ): Single<PrivacyConfiguration>

    /**
     * The Single counterpart of getDirectives, with no arguments.
     */
    fun getDirectivesSingle(): Single<PrivacyConfiguration>
}
