package com.peltador.android.subauth.core.auth

import com.peltador.android.subauth.core.database.userdata.UserData

// Combines the cookie map with the user data to build a cross-app credential snapshot.
internal object CredentialSnapshotMapper {
    /**
     * Missing cookie or user data maps to empty strings and a signed-out state, so the snapshot is
     * never null.
     */
    fun map(cookies: Map<String, String>, data: UserData?) = CrossAppCredentialSnapshot(
        ssoToken = cookies["NYT-S"] ?: "",
        userId = data?.regiId() ?: "",
        userEmail = data?.email(),
        isLoggedIn = data?.isSignedIn() == true
    )
}
