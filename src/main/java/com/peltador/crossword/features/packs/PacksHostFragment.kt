/*
 * Hosts the packs screen in a fragment whose view is a Compose navigation host, and reports page
 * analytics for it. When the view is created, a coroutine tied to the view lifecycle watches the
 * activity for pauses. Each time the fragment resumes, it sends either a page view or a soft page
 * view, depending on a flag the two share. The view's content is a NavHost built from injected
 * route factories, with dialog destinations handled through the parent fragment manager.
 * EnableNavBackPressedWhenResumed ties the nav controller's back handling to whether the current
 * lifecycle owner is resumed.
 */
package com.peltador.crossword.features.packs

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.analytics.base.events.pagelifecycle.PageView
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.performance.trackers.PacksViewPerformanceTracker
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.crossword.navigation.register
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.job

@AndroidEntryPoint
class PacksHostFragment : Hilt_PacksHostFragment(R.layout.fragment_packs_host) {
    @Inject
    lateinit var packViewPerformanceTracker: PacksViewPerformanceTracker

    @Inject
    lateinit var routes: Set<@JvmSuppressWildcards NavigationRoutesFactory>

    @Inject
    lateinit var analyticEventObserver: AnalyticsEventSink

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isFragmentAttachedAndStarted =
            isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        // Returns before any observer, analytics or content is set up when the fragment is not
        // added.
        if (!isFragmentAttachedAndStarted) return
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Set by the activity observer, then read and cleared on each resume below.
            var wasActivityPaused = false
            fun trackPauseEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
                // Here `lifecycle` is the fragment's, not the activity owner's, so a pause only
                // counts if the activity pauses while this fragment is still at least RESUMED; the
                // owner argument is not used.
                if (event == Lifecycle.Event.ON_PAUSE && lifecycle.currentState.isAtLeast(
                        Lifecycle.State.RESUMED
                    )
                ) {
                    wasActivityPaused = true
                }
            }
            val activityPauseObserver: () -> LifecycleEventObserver = {
                LifecycleEventObserver { owner, event -> trackPauseEvent(owner, event) }
            }
            val activity = requireActivity()
            val activityOwner = activity
            val observer = activityPauseObserver()
            activity.lifecycle.addObserver(observer)
            // The lifecycle scope is cancelled when the fragment's view is destroyed; removing the
            // observer here keeps the activity from holding it after that.
            coroutineContext.job.invokeOnCompletion {
                activityOwner.lifecycle.removeObserver(observer)
            }
            // Runs the block each time the fragment reaches RESUMED, and suspends this coroutine
            // until the view scope is cancelled. Example: the first resume sends PageView; if the
            // activity then pauses while the fragment is resumed, the next resume sends
            // PageSoftView.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val meta =
                    ET2PageMeta.forFragment(this@PacksHostFragment, "packs")
                // Returning from a paused activity counts as a soft view, not a new page view
                analyticEventObserver.onEvent(
                    if (wasActivityPaused) PageSoftView.create(meta) else PageView.create(
                        meta
                    )
                )
                // Clearing here means only the first resume after an activity pause is reported as
                // soft.
                wasActivityPaused = false
            }
        }
        (view as? ComposeView)?.setContent {
            // Dialog destinations are shown through the parent fragment manager;
            // rememberNavController adds this navigator to the controller.
            val navigator = DialogFragmentNavigator(requireContext(), parentFragmentManager)
            val navController = rememberNavController(navigator)
            EnableNavBackPressedWhenResumed(navController)
            NavHost(
                navController = navController,
                startDestination = "all_packs",
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                builder = { this.register(routes, navController) }
            )
        }
    }
}

@Composable
fun EnableNavBackPressedWhenResumed(navController: NavController) {
    val androidLifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner and the controller, so a change to either removes the old observer and
    // registers a new one.
    DisposableEffect(androidLifecycleOwner.value, navController) {
        val lifecycle = androidLifecycleOwner.value.lifecycle
        fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
            // Back handling is on only while the owner is at least RESUMED. On ON_PAUSE the state
            // has already dropped to STARTED, so it turns off; ON_RESUME turns it back on.
            navController.enableOnBackPressed(owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        // Adding the observer replays events up to the current state, so back handling is set
        // right away.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
