/*
 * OAuth request settings: endpoint URI, client id, scopes and response type.
 */
package com.peltador.android.subauth.login.data.models

data class OauthCredentials(
    val authUri: String,
    val clientId: String,
    val scopes: String,
    val responseType: String
)
