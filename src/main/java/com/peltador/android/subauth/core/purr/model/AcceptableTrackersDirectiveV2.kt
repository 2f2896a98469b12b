/*
 * Holds one AcceptableTracker value as a user privacy directive that Moshi can deserialize with a
 * generated adapter, and toPublic wraps that same value in the public
 * PurrAcceptableTrackersDirectiveV2 type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcceptableTrackersDirectiveV2(val value: AcceptableTracker) : UserPrivacyDirective() {

    internal override fun toPublic(): PurrAcceptableTrackersDirectiveV2 =
            PurrAcceptableTrackersDirectiveV2(value)
}
