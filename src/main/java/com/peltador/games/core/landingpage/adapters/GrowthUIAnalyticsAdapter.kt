/*
 * Connects the growth UI analytics interface to an ET2SimpleScope event tracker held by the
 * adapter. initAnalytics starts page tracking in a coroutine on the caller's lifecycle scope,
 * using an asset built from the page type and section. trackEvent packs its arguments into an
 * EventModule and an EventData and sends them through that same tracker scope. The instance
 * override forwards to a companion function that takes the adapter explicitly, so both call paths
 * reach the adapter's private scope.
 */
package com.peltador.games.core.landingpage.adapters

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import kotlinx.coroutines.launch

class GrowthUIAnalyticsAdapter(
    private val analyticsScope: ET2SimpleScope,
) : GrowthUIAnalytics {

    override fun initAnalytics(
        context: Context,
        scope: LifecycleCoroutineScope,
        type: String,
        section: String,
    ) {
        // launch returns at once, so initAnalytics does not wait for the page; the setup runs
        // later and is cancelled if the lifecycle scope ends first.
        scope.launch {
            val eventAsset = EventAsset(
                Mappable(
                    "type" to type,
                    "section" to section
                )
            )
            // The page must be registered before awaiting it, and both calls use the same asset so
            // the wait matches this page. The page stays open for the lifecycle scope's lifetime.
            analyticsScope.launchPageTracking(eventAsset, scope)
            analyticsScope.awaitET2Page(eventAsset)
        }
    }

    override fun trackEvent(
        subject: EventSubject,
        moduleName: String,
        moduleType: String,
        elementType: String?,
        elementName: String?,
        dataLabel: String?,
        moduleLocation: String,
        dataValue: String,
        moduleTag: String,
        map: Map<String, Any>?,
    ) = Companion.trackEvent(
        this, subject, moduleName, moduleType, elementType, elementName, dataLabel, moduleLocation, dataValue,
        moduleTag, map,
    )

    companion object {
        // Element type, element name, data label and map default to null here, so direct callers
        // may leave them out; the instance override always passes every argument.
        fun trackEvent(
            adapter: GrowthUIAnalyticsAdapter,
            subject: EventSubject,
            moduleName: String,
            moduleType: String,
            elementType: String? = null,
            elementName: String? = null,
            dataLabel: String? = null,
            moduleLocation: String,
            dataValue: String,
            moduleTag: String,
            map: Map<String, Any>? = null,
        ) {
            // Every event reports a count of 1; the element name becomes the element label, and
            // the map is sent as the module's meta_data.
            adapter.analyticsScope.sendEvent(
                subject,
                EventModule(
                    moduleName,
                    moduleType,
                    module_tag = moduleTag,
                    element = EventElement(
                        label = elementName,
                        type = elementType,
                    ),
                    location = moduleLocation,
                    meta_data = map
                ),
                EventData(
                    value = dataValue,
                    label = dataLabel,
                    count = 1
                )
            )
        }
    }
}
