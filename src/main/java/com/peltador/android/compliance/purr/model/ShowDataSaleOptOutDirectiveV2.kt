/*
 * Moshi-serializable privacy directive that holds a DataSaleOptOutDirectiveValueV2. Its toPublic
 * passes that same value into PurrDataSaleOptOutDirectiveV2 for callers outside this internal
 * model.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataSaleOptOutDirectiveV2(
    val value: DataSaleOptOutDirectiveValueV2
) : UserPrivacyDirective() {
    /**
     * The value is passed through unchanged, so the public directive carries exactly what was
     * parsed.
     */
    override fun toPublic(): PurrDataSaleOptOutDirectiveV2 =
        PurrDataSaleOptOutDirectiveV2(value)
}
