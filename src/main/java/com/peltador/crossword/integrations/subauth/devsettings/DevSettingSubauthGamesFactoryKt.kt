/*
 * Gets the Hilt entry point SubauthDevSettingsActivityComponent from the receiving activity, so
 * objects outside injection can reach that activity's dependencies.
 */
package com.peltador.crossword.integrations.subauth.devsettings

import com.peltador.games.integrations.subauth.devsettings.SubauthDevSettingsActivityComponent

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors

fun AppCompatActivity.subauthDevSettingsActivityComponent(): SubauthDevSettingsActivityComponent =
    EntryPointAccessors
        .fromActivity(
            this,
            SubauthDevSettingsActivityComponent::class.java
        )
