/*
 * Holds an entitlement's name and validTill value, both mutable and nullable.
 */
package com.peltador.android.subauth.data.response.lire

data class Entitlement(var name: String?,
                       var validTill: Long?)
