/*
 * Holds a user's profile fields; both username and avatar may be null.
 */
package com.peltador.android.profilemanagement.domain

data class UserProfile(
    val username: String?,
    val avatar: String?,
)
