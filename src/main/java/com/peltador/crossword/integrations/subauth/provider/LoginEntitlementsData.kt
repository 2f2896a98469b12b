/*
 * Holds a nullable regi ID, cookies and advertising ID; advertisingId defaults to null.
 */
package com.peltador.crossword.integrations.subauth.provider

data class LoginEntitlementsData(val regiId: Int?, val cookies: String?, val advertisingId: String? = null)
