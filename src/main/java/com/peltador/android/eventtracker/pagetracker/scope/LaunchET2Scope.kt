package com.peltador.android.eventtracker.pagetracker.scope

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] in a coroutine scope that lives while the composition shows [activity]; the pages
 * tracked in it close when it ends.
 */
@Composable
fun launchET2Scope(activity: Activity, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(activity) { block() }
}
