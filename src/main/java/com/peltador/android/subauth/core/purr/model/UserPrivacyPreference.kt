/*
 * Holds one privacy preference and maps it field by field onto the Apollo input type for sending,
 * and onto the public preference type for callers. Moshi reads and writes it as JSON, and version
 * defaults to null when it is absent.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrUserPrivacyPreference
import com.peltador.android.subauth.core.type.UserPrivacyPreferenceInputV2
import com.apollographql.apollo.api.Optional
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPrivacyPreference(
    val name: UserPrivacyPreferenceName,
    val value: UserPrivacyPreferenceValue,
    val kind: UserPrivacyPreferenceKind,
    val version: String? = null
) {
    /**
     * A null version is sent as absent.
     */
    internal fun toApollo() = UserPrivacyPreferenceInputV2(
        name.toApollo(),
        value.toApollo(),
        kind.toApollo(),
        Optional.presentIfNotNull(version)
    )

    /**
     * Unlike toApollo, this passes version through unchanged, null included.
     */
    internal fun toPublic() = PurrUserPrivacyPreference(
        name.toPublic(),
        value.toPublic(),
        kind.toPublic(),
        version
    )
}
