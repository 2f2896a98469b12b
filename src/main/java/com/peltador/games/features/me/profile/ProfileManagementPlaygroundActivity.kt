/*
 * Hosts the profile-management playground in a Hilt-enabled activity. It inflates an XML layout
 * and then hands the singleton root composable to the ComposeView in that layout.
 */
package com.peltador.games.features.me.profile

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.peltador.crossword.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileManagementPlaygroundActivity : Hilt_ProfileManagementPlaygroundActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_management_playground)
        // The layout must contain a ComposeView with id main, or this call fails while the
        // activity is being created.
        findViewById<ComposeView>(R.id.main).setContent(ComposableSingletonsProfileManagementPlaygroundActivity.mainContent)
    }
}
