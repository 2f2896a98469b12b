/*
 * Shows the blocking screen built from extras of the launching intent. The app name picks a known
 * or custom app, title and description default to empty text, an optional link string becomes a
 * map, and all of them feed one fixed pill rendered with setContent.
 */
package com.peltador.android.poisonpill.devsettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.poisonpill.model.Classifier
import com.peltador.android.poisonpill.model.ClassifierType
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.ui.PoisonPillApp
import com.peltador.android.poisonpill.ui.PoisonPillScreen
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig

class PoisonPillDevBlockerActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Known names map to their fixed apps; any other string becomes a custom app carrying that
        // text, and a missing extra leaves the value null.
        val appName = intent.getStringExtra("app_name")?.let {
            when (it) {
                "News" -> PoisonPillApp.News
                "Crossplay" -> PoisonPillApp.Crossplay
                "Games" -> PoisonPillApp.Games
                "Cooking" -> PoisonPillApp.Cooking
                "Athletic" -> PoisonPillApp.Athletic
                else -> PoisonPillApp.Custom(it)
            }
        }
        val titleName = intent.getStringExtra("title_name") ?: ""
        val description = intent.getStringExtra("description") ?: ""
        val descriptionLink = intent.getStringExtra("description_link")
        // "key=value" pairs separated by ';'; malformed pairs are skipped
        val descriptionLinkMap = descriptionLink?.let {
            if (it.isNotEmpty()) {
                // Example: "a=1;b;c=2=3;d=4" gives a to 1 and d to 4, since b and c=2=3 don't
                // split into exactly two parts; a repeated key keeps its last value.
                it.split(";").filter {
                    it.split("=").size == 2
                }.associate {
                    val keyValue = it.split("=")
                    keyValue[0] to keyValue[1]
                }
            } else {
                null
            }
        }

        setContent {
            // The blocking screen for a pill of these texts; an intent without an app name fails.
            PoisonPillScreen(
                PoisonPillUIConfig(requireNotNull(appName)),
                Pill(Classifier(ClassifierType.APP_VERSION_BELOW, "1.0.0"), 0, titleName, description, descriptionLinkMap ?: emptyMap()),
            )
        }
    }
}
