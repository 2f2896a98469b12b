package com.peltador.android.eventtracker.pagetracker.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.peltador.android.eventtracker.pagetracker.ET2EntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.awaitCancellation

/**
 * The event tracker's page scope for this composition (null in previews, which have no Hilt graph). [block] runs
 * once; the pages it tracks stay open until the composition leaves.
 */
@Composable
fun rememberET2Scope(block: suspend ET2SimpleScope.() -> Unit): ET2SimpleScope? {
    if (LocalInspectionMode.current) return null
    val context = LocalContext.current.applicationContext
    val scope = remember { EntryPointAccessors.fromApplication(context, ET2EntryPoint::class.java).et2SimpleScope() }
    LaunchedEffect(scope) {
        scope.block()
        awaitCancellation()
    }
    return scope
}
