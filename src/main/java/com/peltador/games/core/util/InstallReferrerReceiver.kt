/*
 * Handles install broadcasts by passing each one to analytics and recording a non-empty "referrer"
 * extra on the application.
 */
package com.peltador.games.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.core.CrosswordApplication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class InstallReferrerReceiver : Hilt_InstallReferrerReceiver() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        // The super call lets the generated Hilt base inject analyticsManager before it is used.
        super.onReceive(context, intent)
        // Throws ClassCastException if the application is not a CrosswordApplication.
        val cwApplication = context.applicationContext as CrosswordApplication
        analyticsManager.reportInstall(context, intent)
        val referrer = intent.getStringExtra("referrer")
        if (!referrer.isNullOrEmpty()) {
            cwApplication.trackInstallReferrer(referrer)
        }
    }
}
