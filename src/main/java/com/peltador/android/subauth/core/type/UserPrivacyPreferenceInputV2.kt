/*
 * GraphQL input object for saving one privacy preference; version defaults to Optional.Absent,
 * which leaves the field out unless a value is set.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.Optional

public data class UserPrivacyPreferenceInputV2(
  public val name: UserPrivacyPrefsName,
  public val `value`: UserPrivacyPrefsValue,
  public val kind: UserPrivacyPrefsKind,
  public val version: Optional<String?> = Optional.Absent,
)
