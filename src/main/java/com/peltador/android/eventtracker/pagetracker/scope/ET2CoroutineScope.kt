package com.peltador.android.eventtracker.pagetracker.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.ET2EntryPoint
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A page scope that is also the coroutine scope of a composition: the pages tracked in it stay
 * open until the composition leaves.
 */
class ET2CoroutineScope(
    client: ET2SinglePageClient,
    coroutineScope: CoroutineScope,
) : ET2SimpleScope(client), CoroutineScope by coroutineScope {
    /**
     * Tracks [eventAsset] as a page, its page events carrying [referringSource] (when there is
     * one), and waits until it is the page in front.
     */
    suspend fun awaitET2Page(eventAsset: EventAsset, referringSource: Mappable?) {
        client.trackPage(
            eventAsset = eventAsset,
            eventUrl = null,
            pageProps = referringSource?.let { Mappable("referring_source" to it) },
            onPageCreated = { },
            onPageSent = { },
            onPageLoaded = { },
            coroutineScope = this,
        )
        awaitET2Page(eventAsset)
    }
}

/**
 * Runs [block] in an [ET2CoroutineScope] while this composition lasts; a new [key] ends the
 * pages of the old run and runs [block] again.
 */
@Composable
fun ET2CoroutineScope(key: Any? = null, block: suspend ET2CoroutineScope.() -> Unit) =
    ET2CoroutineScopeEffect(key) { it.block() }

/**
 * [ET2CoroutineScope] with the scope passed to [block]. Previews (no Hilt graph) run nothing.
 */
@Composable
fun ET2CoroutineScopeEffect(key: Any? = null, block: suspend (ET2CoroutineScope) -> Unit) {
    if (LocalInspectionMode.current) return
    val context = LocalContext.current.applicationContext
    LaunchedEffect(key) {
        val client = EntryPointAccessors.fromApplication(context, ET2EntryPoint::class.java).et2SimpleScope().client
        block(ET2CoroutineScope(client, this))
        awaitCancellation()
    }
}
