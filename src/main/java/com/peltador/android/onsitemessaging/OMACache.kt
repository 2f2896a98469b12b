/*
 * Holds an OMAVariables value and an OMAResponse together as one immutable pair.
 */
package com.peltador.android.onsitemessaging

import com.peltador.android.onsitemessaging.api.OMAResponse

data class OMACache(
    val variables: OMAVariables,
    val response: OMAResponse,
) {
}
