/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package com.peltador.android.subauth.core.database.providers

interface CookieDatabaseProvider
