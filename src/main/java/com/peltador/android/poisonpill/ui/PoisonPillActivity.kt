/*
 * Hosts the poison pill screen: Hilt injects the PoisonPill, and the Compose content loads its
 * Pill once, then renders PoisonPillScreen after the Pill arrives.
 */
package com.peltador.android.poisonpill.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.model.Pill
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * With this form of the annotation, the class extends the Hilt-generated base explicitly, and that
 * base extends AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PoisonPillActivity: Hilt_PoisonPillActivity() {

    companion object {
        const val initialKey = 0
    }
    /**
     * Filled in by Hilt during super.onCreate, so it is read only after that call.
     */
    @Inject
    internal lateinit var poisonPill: PoisonPill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Starts as null, so the first frame draws nothing; assigning it from the effect
            // triggers recomposition.
            var pill: Pill? by remember { mutableStateOf(null) }
            // The Unit key starts this coroutine once when the content enters composition;
            // recompositions don't relaunch it.
            LaunchedEffect(Unit) {
                pill = (poisonPill as PoisonPillImpl).getPill()
            }
            if (pill != null) {
                // The !! is needed because a delegated local var can't be smart-cast after the
                // null check.
                PoisonPillScreen(poisonPill.config, pill!!)
            } else {
                // Logs on every composition while the Pill is null, including the first one before
                // loading finishes.
                Timber.d("Poison Pill is null while trying to show poison pill screen")
            }
        }
}
}
