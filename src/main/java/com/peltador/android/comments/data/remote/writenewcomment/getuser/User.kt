/*
 * Holds the profile that getCurrentUser returns; every field is nullable, so any of them may be
 * absent.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser

data class User(
    val name: String?,
    val location: String?,
    val emailMe: Boolean?,
    val isReporter: Boolean?,
    val title: String?,
    val isRegistered: Boolean?
)
