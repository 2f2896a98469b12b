/*
 * Immutable commenter details: name, location and whether to notify on approval, compared field by
 * field.
 */
package com.peltador.android.comments.data.type

data class CommenterInput(
    val name: String,
    val location: String,
    val notifyOnApproval: Boolean
)
