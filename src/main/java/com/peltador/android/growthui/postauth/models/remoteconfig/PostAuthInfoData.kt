/*
 * Holds post-auth info texts: header, subheaders, a toggle label and a required, non-null list of
 * value props.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.ValueProp

data class PostAuthInfoData(
    val header: String,
    val subheader: String,
    val freeTrialSubHeader: String,
    val toggleLabel: String,
    val valueProps: ImmutableList<ValueProp>,
)
