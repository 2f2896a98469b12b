/*
 * Marker interface that narrows SSOProvider to its own type and adds no members.
 */
package com.peltador.android.subauth.core.api.providers

interface GoogleSSOProvider : SSOProvider
