/*
 * Maps each data-layer ExpansionState to the same-named ExpansionStateUi. Because the when has no
 * else branch, a new state stops this code compiling until it is mapped.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.mvi.model.ExpansionStateUi

fun ExpansionState.toExpansionStateUi(): ExpansionStateUi = when (this) {
    ExpansionState.NONE -> ExpansionStateUi.NONE
    ExpansionState.EXPANDED -> ExpansionStateUi.EXPANDED
    ExpansionState.EXPANDED_BY_DEFAULT -> ExpansionStateUi.EXPANDED_BY_DEFAULT
    ExpansionState.COLLAPSED -> ExpansionStateUi.COLLAPSED
}
