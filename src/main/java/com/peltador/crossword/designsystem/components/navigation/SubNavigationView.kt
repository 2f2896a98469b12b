package com.peltador.crossword.designsystem.components.navigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SubNavigationView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be injected before the view attaches, since onAttachedToWindow reads it and lateinit
     * throws if unset.
     */
    @Inject lateinit var subauthSubNavigationProvider: SubauthSubNavigationProvider

    private var entitlementJob: Job? = null

    /**
     * A list of (maybe) fewer sub nav tabs, where each of the optionally included tabs are guaranteed
     * as long as the user is entitled to the required entitlement. This list is used when updating the
     * tab list view.
     *
     * @return the sub nav tabs that should be displayed to the user.
     */
    abstract val subNavTabs: List<MainScreenSubNavTab>

    /**
     * A helper function used for ensuring our main screens show UI elements based on entitlements.
     * For more information, see also: [subscribeToEntitlementChanges].
     */
    protected suspend fun addSubNavTabs(subNavTabs: List<MainScreenSubNavTab>) {
        val tabLayout = requireViewById<TabLayout>(R.id.d)
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        // Entitlement is checked here and again below, so the provider is queried up to twice per
        // tab.
        subNavTabs.forEach { subNavTab ->
            val tab = tabLayout.newTab()
            // Set tab attrs (subheads) based on entitlement, and add it
            if (subNavTab.isEntitled(subauthSubNavigationProvider)) {
                // An entitled but inactive tab still gets the entitled layout, yet ignores taps.
                tab.view.isClickable = subNavTab.active
                tab.setCustomView(R.layout.b)
            } else {
                tab.view.isClickable = false
                tab.setCustomView(R.layout.c)
            }
            tab.setText(context.getString(subNavTab.titleRes))
            tabLayout.addTab(tab)
        }

        // We want to base whether or not the selected tab indicator should be shown based on whether
        // ALL sub nav tabs are 'active' and the user is entitled to those sub nav tabs.
        val isSubNavTabsUnlocked = subNavTabs.all {
            it.active && it.isEntitled(subauthSubNavigationProvider)
        }
        val selectedIndicatorColor = if (isSubNavTabsUnlocked) {
            // We set the selected indicator to black if the entire subnav should be active.
            Color.BLACK
        } else {
            // We ensure no indicator is shown if any one of the subnav pages is 'inactive' because
            // we don't want to show a user a 'selected' state when some sub page should be 'disabled'.
            Color.TRANSPARENT
        }
        tabLayout.setSelectedTabIndicatorColor(selectedIndicatorColor)
    }

    /**
     * Used to collect on entitlement changes and update how this view should display sub nav tab
     * based on our [subNavTabs] representation.
     *
     * It is recommended to use this method during [onAttachedToWindow] and ensure your ViewBinding
     * tree owner is correct to watch for when a view should take in and refresh entitlement is
     * updated and the view should update with this.
     *
     * Also note that this is within a [launchIn] block so in the case that [awaitEntitlementUpdate]
     * throws an error, the coroutine will be cancelled.
     */
    private fun subscribeToEntitlementChanges() {
        // Without a lifecycle owner in the view tree nothing is collected, so the tabs never
        // refresh.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // The catch sits before onEach, so it handles only upstream failures, not those thrown by
        // awaitEntitlementUpdate.
        entitlementJob?.cancel()
        entitlementJob = subauthSubNavigationProvider.observeSubNavigation()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .catch { NYTLogger.error(it) }
            .onEach { awaitEntitlementUpdate() }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Called once per emission of observeSubNavigation while the owner is at least STARTED.
     */
    abstract suspend fun awaitEntitlementUpdate()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The job lives in the owner's lifecycleScope and is cancelled on detach, so each
        // attach runs a single collection.
        subscribeToEntitlementChanges()
    }

    override fun onDetachedFromWindow() {
        entitlementJob?.cancel()
        entitlementJob = null
        super.onDetachedFromWindow()
    }
}
