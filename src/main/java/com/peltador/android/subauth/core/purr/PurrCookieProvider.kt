/*
 * Declares PurrCookieProvider, an interface with no members, so implementing it adds no methods.
 */
package com.peltador.android.subauth.core.purr

interface PurrCookieProvider
