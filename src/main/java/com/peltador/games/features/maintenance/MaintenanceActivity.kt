/*
 * Shows the maintenance screen for the type carried in its intent. createIntent stores the type as
 * a serializable extra. onCreate reads it once through the lazy property and falls back to
 * UNLINKED when the extra is missing or unreadable.
 */
package com.peltador.games.features.maintenance

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.peltador.games.designsystem.theme.GamesThemeProvider

class MaintenanceActivity : ComponentActivity() {

    private val maintenanceType: MaintenanceType? by lazy {
        // API 33 and later use the typed lookup; older releases use the deprecated call with a
        // safe cast, so a wrong type gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(MAINTENANCE_TYPE, MaintenanceType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(MAINTENANCE_TYPE) as? MaintenanceType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GamesThemeProvider {
                MaintenanceScreen(Modifier.fillMaxWidth(), maintenanceType ?: MaintenanceType.UNLINKED)
            }
        }
    }

    companion object {

        private const val MAINTENANCE_TYPE = "maintenanceType"

        fun createIntent(context: Context, maintenanceType: MaintenanceType): Intent {
            return Intent(context, MaintenanceActivity::class.java).also {
                // CLEAR_TASK together with NEW_TASK empties the task first, leaving nothing behind
                // this screen to go back to.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                it.putExtra(MAINTENANCE_TYPE, maintenanceType)
            }
        }
    }
}
