/*
 * Hosts the developer settings in Compose. Hilt injects the theme and the search manager during
 * super.onCreate, and the content is SearchResults for that manager, wrapped in
 * DevSettingsCustomTheme.
 */
package com.peltador.android.devsettings.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.devsettings.base.composables.SearchResults
import com.peltador.android.devsettings.di.DevSettingsMaterialTheme
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The developer settings: every dev setting item of the app, searchable by title, in the dev settings theme. */
@AndroidEntryPoint(AppCompatActivity::class)
class DevSettingsActivity : Hilt_DevSettingsActivity() {

    /**
     * This is the theme that provideDevSettingsMaterialTheme selects, the one bound under the
     * highest key.
     */
    @Inject
    lateinit var devSettingsMaterialTheme: DevSettingsMaterialTheme

    @Inject
    lateinit var searchManager: DevSettingsSearchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, because the injected fields are filled here and are read
        // inside the content.
        super.onCreate(savedInstanceState)
        setContent {
            DevSettingsCustomTheme(materialTheme = devSettingsMaterialTheme) {
                // Shows the manager's items and search results inside the chosen theme.
                SearchResults(searchManager, false)
            }
        }
    }
}
