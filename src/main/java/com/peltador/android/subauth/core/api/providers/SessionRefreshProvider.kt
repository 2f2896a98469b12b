/*
 * Declares an empty interface whose only content is a nested, likewise empty listener interface.
 */
package com.peltador.android.subauth.core.api.providers

interface SessionRefreshProvider {
    interface SessionRefreshFailureListener
}
