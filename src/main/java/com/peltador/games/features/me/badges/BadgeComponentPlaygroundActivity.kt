package com.peltador.games.features.me.badges

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeComponentPlaygroundActivity : Hilt_BadgeComponentPlaygroundActivity() {

    /**
     * super.onCreate must run first so Hilt injection happens before the Compose content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BadgeComponentPlayground()
        }
    }
}
