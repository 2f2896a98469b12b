/*
 * Hosts a Compose screen in an activity: when the activity is created, it sets the Content
 * composable as the window content.
 */
package com.peltador.games.features.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class CardExpansionPlaygroundActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content()
        }
    }
}
