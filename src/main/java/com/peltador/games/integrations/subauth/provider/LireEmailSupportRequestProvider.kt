/*
 * Gives access to an Android Context through its single context property.
 */
package com.peltador.games.integrations.subauth.provider

import android.content.Context

interface LireEmailSupportRequestProvider {
    val context: Context
}
