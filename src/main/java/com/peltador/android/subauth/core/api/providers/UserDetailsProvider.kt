/*
 * Empty interface with no members, so implementers share only this type.
 */
package com.peltador.android.subauth.core.api.providers

interface UserDetailsProvider
