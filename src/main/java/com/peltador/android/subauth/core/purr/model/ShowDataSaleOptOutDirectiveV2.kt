/*
 * Wraps a DataSaleOptOutDirectiveValueV2 read by a Moshi-generated adapter and exposes it through
 * the public PurrDataSaleOptOutDirectiveV2 type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataSaleOptOutDirectiveV2(
    val value: DataSaleOptOutDirectiveValueV2
) : UserPrivacyDirective() {
    /**
     * The value is passed positionally to the public type.
     */
    override fun toPublic() = PurrDataSaleOptOutDirectiveV2(value)
}
