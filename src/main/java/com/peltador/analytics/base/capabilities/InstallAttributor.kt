/*
 * Records an install type and attributes an install from a Context and Intent.
 */
package com.peltador.analytics.base.capabilities

import android.content.Context
import android.content.Intent

interface InstallAttributor {
    fun recordInstallType(installType : String)
    fun attributeInstall(context: Context, intent: Intent)
}
