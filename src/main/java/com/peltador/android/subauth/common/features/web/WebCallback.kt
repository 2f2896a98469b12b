/*
 * Callback interface with no members, only an empty companion object.
 */
package com.peltador.android.subauth.common.features.web

interface WebCallback {
    companion object
}
