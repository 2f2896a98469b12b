package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigChange
import com.peltador.android.statsig.StatsigDataFreshness
import com.peltador.android.statsig.override.StatsigLocalOverrides
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Property delegate that reads one parameter of a [StatsigStoreIntegration]'s store. A local
 * override ("<store>.<parameter>") wins over the store value. A locked delegate captures the value
 * on its first read and returns that snapshot afterwards.
 */
abstract class BaseStatsigParameterDelegate<T>(
    private val isLocked: Boolean,
) : ReadOnlyProperty<StatsigStoreIntegration, T> {

    private lateinit var storeName: String
    private lateinit var parameter: StatsigStoreParameter<T>
    private var lockedValue: LockedValue<T> = LockedValue.NotCaptured

    internal abstract fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T>

    operator fun provideDelegate(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): ReadOnlyProperty<StatsigStoreIntegration, T> {
        storeName = thisRef.storeName
        parameter = resolveParameter(thisRef, prop)
        return this
    }

    override fun getValue(thisRef: StatsigStoreIntegration, property: KProperty<*>): T {
        if (!isLocked) return readValue()
        return when (val locked = lockedValue) {
            is LockedValue.Captured -> locked.value
            LockedValue.NotCaptured -> readValue().also { lockedValue = LockedValue.Captured(it) }
        }
    }

    private fun readValue(): T = parameter.getValue(
        storeName,
        StatsigLocalOverrides.overrides["$storeName.${parameter.name}"]?.value,
        logExposures = !StatsigParameterContext.isDisablingExposureForReads(),
    )

    /**
     * The parameter's value now and after each Statsig change, once [strategy] lets the data in:
     * FreshOnly waits for a successful fetch, CachedOnTimeout for a fetch or the timeout.
     */
    internal fun observeValue(strategy: ObserveStrategy): Flow<T> = flow {
        val freshNow = StatsigParameterChanges.currentFreshness is StatsigDataFreshness.Fresh
        val waitForFresh: suspend () -> Unit = {
            StatsigParameterChanges.events
                .filter { it is StatsigChange.ConfigUpdated && it.freshness is StatsigDataFreshness.Fresh }
                .first()
        }
        when (strategy) {
            ObserveStrategy.AnyData -> Unit
            ObserveStrategy.FreshOnly -> if (!freshNow) waitForFresh()
            is ObserveStrategy.CachedOnTimeout -> if (!freshNow) withTimeoutOrNull(strategy.timeout) { waitForFresh() }
        }
        emitAll(
            StatsigParameterChanges.events
                .map { readValue() }
                .onStart { emit(readValue()) }
                .distinctUntilChanged()
        )
    }
}
