package com.peltador.android.statsig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.peltador.android.statsig.helper.flattenJson
import com.peltador.android.statsig.helper.getAppVersionName
import com.peltador.android.statsig.helper.getScreenSizeDp
import com.peltador.android.statsig.helper.isTablet
import com.peltador.android.statsig.helper.putIfAbsent
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.android.statsig.override.toSerializable
import com.peltador.android.statsig.util.DefaultActivityLifecycleCallbacks
import com.peltador.crossword.R
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.OnDeviceEvalAdapter
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Runtime Statsig SDK manager. User identity arrives as [StatsigUserUpdates] on the
 * shared user flow and is merged with the device + targeting metadata here.
 *
 * `registerActivityLifecycleCallbacks`, `onStop` and `onDestroy` drive the lifecycle.
 * On the first activity create we collect the user flow and update the Statsig user.
 */
class NYTStatsig(
    private val application: Application,
    private val clientKey: String,
    statsigOverrides: StatsigLocalOverrides,
    private val scope: CoroutineScope,
    private val environmentTier: StatsigEnvironmentTier,
    private val userUpdates: StateFlow<StatsigUserUpdates>,
) : StatsigManager, DefaultActivityLifecycleCallbacks {
    private var user: StatsigUser? = null
    private val localOverrides: LocalOverrides = statsigOverrides

    /**
     * Freshness of the values the SDK serves.
     *
     * Stays [StatsigDataFreshness.Bundled] until the first `updateUser` has
     * completed. [runFirstUpdateUserAndAdvanceFreshness] advances it to
     * [StatsigDataFreshness.Fresh] when `EvaluationReason` indicates the
     * network was reached, or to [StatsigDataFreshness.FreshFetchFailed]
     * when it was not. SDK value updates set it to [StatsigDataFreshness.Fresh].
     */
    override val freshness = MutableStateFlow<StatsigDataFreshness>(StatsigDataFreshness.Bundled)

    @Volatile
    var startElapsedMillis: Long = 0L

    private fun elapsedMillisSinceInit(): Long =
        SystemClock.elapsedRealtime() - startElapsedMillis

    /**
     * Listens for SharedPreferences changes that require a Statsig user refresh.
     * When the agent ID override changes, re-run `updateUser()` so the user
     * carries the new agent ID.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "statsig_agent_id_override") {
            scope.launch { refreshAfterAgentIdOverride() }
        }
    }

    private val collecting = AtomicBoolean(false)

    private fun buildUser(updates: StatsigUserUpdates): StatsigUser {
        val config = mutableMapOf<String, Any>()

        JSONObject(updates.customTargetingData).flattenJson("", ".")
            .takeIf { it.isNotEmpty() }
            ?.let { config.putAll(it) }

        // Flattened keys are prefixed, e.g. {"regi_data":{"geo":1}} becomes
        // "targeting_api_data.regi_data.geo", which the country lookup below depends on.
        updates.targetingApiJson
            .let {
                try {
                    JSONObject(it).flattenJson(
                        "targeting_api_data",
                        ".",
                    )
                } catch (e: JSONException) {
                    Timber.e(e, "Statsig Could not flatten string into map. $it")
                    emptyMap()
                }
            }
            .takeIf { it.isNotEmpty() }
            ?.let { config.putAll(it) }

        // Fixed keys are written after the flattened maps, so they replace any same-named key from
        // customTargetingData.
        config["timezone"] = TimeZone.getDefault().id

        val screenSize = getScreenSizeDp(application)
        screenSize.let {
            config["viewport_width"] = "${it.x.toInt()}"
            config["viewport_height"] = "${it.y.toInt()}"
            // Example: a 411x891 dp screen gives viewport_width "411", viewport_height "891" and
            // smallest_width "411".
            config["smallest_width"] = "${min(it.x, it.y).toInt()}"
        }
        config["device_type"] =
            if (isTablet(application)) "tablet" else "phone"

        config["has_free_month"] = updates.hasFreeMonth.toString()

        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        // A debug override for the agent ID takes precedence over the ID from the user flow;
        // prefsListener refreshes the user when it changes.
        val overrideAgentId =
            prefs.getString("statsig_agent_id_override", null)

        val customIDs = mapOf(
            "regi_id" to updates.userIds.regiId,
            "agent_id" to (
                overrideAgentId ?: updates.userIds.agentId
            ),
            "experimentation_id" to
                updates.userIds.experimentationId,
        )

        return StatsigUser().apply {
            this.customIDs = customIDs
            // Server-provided country from the targeting data (IP geo lookup).
            country = config["targeting_api_data.regi_data.geo.ip_address.country_code"] as String?
            custom = config
            appVersion = getAppVersionName(application)
        }
    }

    fun buildConfig(): StatsigConfig {
        val currentInitializeResponse =
            if (Statsig.isInitialized()) Statsig.getInitializeResponseJson().getInitializeResponseJSON() else null

        val currentUserSettings = user?.let {
            createUserSettings(it, environmentTier)
        }

        val currentStatsigOverrides = LinkedHashMap<String, MutableMap<String, Any>>()
        StatsigLocalOverrides.overrides.entries.forEach { (key, value) ->
            try {
                // Override keys have the form "<group>.<config key>".
                val (groupKey, configKey) = key.split(".", limit = 2)
                // The group map is created even when the value fails to serialize, so a group may
                // end up empty.
                currentStatsigOverrides.putIfAbsent(groupKey, LinkedHashMap())
                value.toSerializable()
                    ?.let { currentStatsigOverrides[groupKey]?.put(configKey, it) }
            } catch (e: IndexOutOfBoundsException) {
                Timber.e(e, "local override key is not correct: $key")
            } catch (e: JSONException) {
                Timber.e(e, "error parsing value from statsig overrides map")
            }
        }

        return StatsigConfig(
            clientKey = clientKey,
            statsigValues = currentInitializeResponse,
            userSettings = currentUserSettings,
            overrides = currentStatsigOverrides.toMap(),
        )
    }

    fun initialize() {
        // Start point for elapsedMs; it is set here, not in initializeEarly, so the elapsed time
        // counts from this call.
        startElapsedMillis = SystemClock.elapsedRealtime()
        // The callback passed in initializeEarly invokes this listener, so any SDK
        // value update marks freshness Fresh regardless of the current state and notifies
        // listeners.
        StatsigParameterChanges.sdkValuesUpdatedListener = {
            val current = StatsigDataFreshness.Fresh(
                elapsedMs = elapsedMillisSinceInit(),
                timestamp = System.currentTimeMillis(),
                hasValuesChanged = true,
            )
            freshness.value = current
            StatsigParameterChanges.notifyConfigUpdated(current)
        }
        application.registerActivityLifecycleCallbacks(this)

        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity create starts collection; getAndSet makes later creates,
        // including ones racing on other threads, return without launching a second collector.
        if (collecting.getAndSet(true)) return
        scope.launch {
            userUpdates.collect { userUpdates ->
                if (Statsig.isInitialized()) {
                    user = buildUser(userUpdates)
                    StatsigParameterChanges.notifyUserDataChanged()
                    runFirstUpdateUserAndAdvanceFreshness()
                }
            }
        }
    }

    /**
     * Runs an awaited `updateUser()` and advances [freshness] from the result.
     * Listeners are notified only when the freshness value actually changed.
     */
    private suspend fun runFirstUpdateUserAndAdvanceFreshness() {
        try {
            refreshStatsigUser()
            var advanced: StatsigDataFreshness? = null
            // update may rerun this lambda if another writer races, so advanced is reset to
            // whatever the final successful run decided.
            freshness.update { current ->
                val next = when (current) {
                    is StatsigDataFreshness.Bundled -> buildFreshness()
                    is StatsigDataFreshness.FreshFetchFailed -> {
                        // Recover only if this attempt actually reached the
                        // network; otherwise keep the failure record.
                        val retried = buildFreshness()
                        // A FreshFetchFailed state recovers only on a network-backed result; a
                        // second fallback keeps the original failure and its elapsedMs.
                        if (retried is StatsigDataFreshness.Fresh) retried else current
                    }
                    is StatsigDataFreshness.Fresh -> current
                }
                // Identity comparison works because unchanged branches return the same instance; a
                // fresh Fresh or FreshFetchFailed is always a new object, so listeners hear only
                // real transitions.
                if (next !== current) advanced = next
                next
            }
            advanced?.let { StatsigParameterChanges.notifyConfigUpdated(it) }
        } catch (e: Exception) {
            // updateUser itself threw: only a still-bundled state is marked
            // as a failed fetch; existing states are kept.
            Timber.e(e, "Statsig first updateUser failed")
            var advanced: StatsigDataFreshness? = null
            // When updateUser throws, only Bundled turns into FreshFetchFailed; an earlier Fresh
            // or failure record is never overwritten by this exception.
            freshness.update { current ->
                val next = when (current) {
                    is StatsigDataFreshness.Bundled ->
                        StatsigDataFreshness.FreshFetchFailed(e, elapsedMillisSinceInit())
                    is StatsigDataFreshness.FreshFetchFailed -> current
                    is StatsigDataFreshness.Fresh -> current
                }
                if (next !== current) advanced = next
                next
            }
            advanced?.let { StatsigParameterChanges.notifyConfigUpdated(it) }
        }
    }

    /**
     * Refreshes the current [StatsigUser] after the agent ID override changed.
     * Failures are logged and not rethrown.
     */
    private suspend fun refreshAfterAgentIdOverride() {
        try {
            user = buildUser(userUpdates.value)
            refreshStatsigUser()
        } catch (e: Exception) {
            Timber.e(e, "Statsig refreshStatsigUser failed after agent ID override change")
        }
    }

    /**
     * Calls [Statsig.updateUser] and logs the actual [EvaluationReason] so we
     * can see whether values came from the network or fell back.
     *
     * Afterwards persists the user to [StatsigUserCache] so the next cold
     * start can initialize early with it.
     */
    private suspend fun refreshStatsigUser() {
        // Throws are left to the caller: runFirstUpdateUserAndAdvanceFreshness records them in
        // freshness, refreshAfterAgentIdOverride only logs them.
        Statsig.updateUser(user)

        val details = Statsig.getInitializeResponseJson().getEvaluationDetails()
        val reason = details.reason
        when (reason) {
            EvaluationReason.Network,
            EvaluationReason.NetworkNotModified,
            -> Timber.d(
                "Statsig updateUser — EvaluationReason=%s (network reached)",
                reason,
            )

            else -> Timber.i(
                "Statsig updateUser — EvaluationReason=%s (network not reached; values from fallback)",
                reason,
            )
        }

        val u = user
        if (u != null) {
            // The cache is written after every refresh so initializeEarly can start the next
            // launch with this user; a serialization failure is logged and the old cached value
            // stays.
            StatsigUserCache.prefs?.let { p ->
                try {
                    p.edit()
                        .putString("user_json", StatsigUserCache.toJson(u))
                        .apply()
                } catch (e: Exception) {
                    Timber.e(e, "StatsigUserCache: failed to serialize user")
                }
            }
        }
    }

    /**
     * Classifies a completed `updateUser()` call into [StatsigDataFreshness]
     * based on the evaluation reason the SDK reports.
     */
    private fun buildFreshness(): StatsigDataFreshness {
        val details = Statsig.getInitializeResponseJson().getEvaluationDetails()
        val reason = details.reason
        // Only Network and NetworkNotModified count as fresh; NetworkNotModified sets
        // hasValuesChanged to false.
        return when (reason) {
            EvaluationReason.Network -> StatsigDataFreshness.Fresh(
                elapsedMs = elapsedMillisSinceInit(),
                timestamp = System.currentTimeMillis(),
                hasValuesChanged = true,
            )
            // The backend was reached but reported the values as unchanged.
            EvaluationReason.NetworkNotModified -> StatsigDataFreshness.Fresh(
                elapsedMs = elapsedMillisSinceInit(),
                timestamp = System.currentTimeMillis(),
                hasValuesChanged = false,
            )
            // Any other reason means the values did not come from the network.
            else -> StatsigDataFreshness.FreshFetchFailed(
                cause = RuntimeException(
                    "Statsig updateUser completed with EvaluationReason=$reason; network not reached",
                ),
                elapsedMs = elapsedMillisSinceInit(),
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch { Statsig.flush() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The listener is cleared before shutdown so late value updates from the SDK do not touch
        // freshness.
        StatsigParameterChanges.sdkValuesUpdatedListener = null
        Statsig.shutdown()
    }

    companion object {
        /**
         * Statsig initialization for early-boot callers
         * ([com.peltador.games.core.CrosswordApplication]). Uses the cached user (or a
         * minimal device user), reads the bundled config from raw resources into an
         * [OnDeviceEvalAdapter], builds [StatsigOptions] and calls [Statsig.initializeAsync].
         */
        fun initializeEarly(
            application: Application,
            clientKey: String,
            sampleRate: Double,
        ) {
            // The prefs are opened here because initializeEarly runs before any NYTStatsig
            // instance and refreshStatsigUser writes through the same field.
            if (StatsigUserCache.prefs == null) {
                StatsigUserCache.prefs =
                    (application.applicationContext ?: application)
                        .getSharedPreferences("statsig_user_cache", Context.MODE_PRIVATE)
            }
            val cached = StatsigUserCache.prefs
                ?.getString("user_json", null)
                ?.let {
                    try {
                        StatsigUserCache.fromJson(it)
                    } catch (e: Exception) {
                        Timber.e(e, "StatsigUserCache: failed to deserialize cached user")
                        null
                    }
                }

            // Without a cached user, a minimal device user keyed by ANDROID_ID is used, or
            // "unknown" when the platform returns null.
            val user = cached ?: StatsigUser().apply {
                val agentId = Settings.Secure.getString(
                    application.contentResolver,
                    Settings.Secure.ANDROID_ID,
                ) ?: "unknown"
                customIDs = mapOf(
                    "agent_id" to agentId,
                )
                appVersion = getAppVersionName(application)
                custom = mapOf(
                    "timezone" to TimeZone.getDefault().id,
                    "device_type" to
                        if (isTablet(application)) "tablet" else "phone",
                )
            }

            val prefs = PreferenceManager.getDefaultSharedPreferences(application)
            // An unrecognized stored tier name makes valueOf throw IllegalArgumentException, which
            // is not caught here.
            val envTier = prefs.getString("statsig_env_tier", null)
                ?.let { StatsigEnvironmentTier.valueOf(it) }
                ?: StatsigEnvironmentTier.Production

            val bundleString = try {
                application.resources.openRawResource(R.raw.statsig_client_config_bundle)
                    .bufferedReader()
                    .use { it.readText() }
            } catch (e: Exception) {
                Timber.e(e, "StatsigEarlyInit: failed to read bundled config resource")
                // Without the bundled config the SDK is not initialized at all, and later calls
                // that check Statsig.isInitialized skip their work.
                return
            }

            val responseAdapter = try {
                OnDeviceEvalAdapter(bundleString)
            } catch (e: Exception) {
                Timber.e(e, "StatsigEarlyInit: failed to create OnDeviceEvalAdapter")
                return
            }

            val earlyOptions = StatsigOptions(
                api = "https://www.publisher.example/statsig",
                eventLoggingAPI = "https://www.publisher.example/statsig",
                enableAutoValueUpdate = true,
                autoValueUpdateIntervalMinutes = sampleRate,
                disableHashing = true,
                onDeviceEvalAdapter = responseAdapter,
            ).apply {
                when (envTier) {
                    StatsigEnvironmentTier.Development -> setTier(Tier.DEVELOPMENT)
                    StatsigEnvironmentTier.Production -> setTier(Tier.PRODUCTION)
                }
            }
            // The served SDK reports new values only when initialization ends (it has no lifetime
            // callback for later updates).
            val valuesUpdated = object : IStatsigCallback {
                override fun onStatsigInitialize() {
                    // This forwards to whatever listener NYTStatsig.initialize has set; before
                    // that, or after onDestroy clears it, updates are ignored.
                    StatsigParameterChanges.sdkValuesUpdatedListener?.invoke()
                }

                override fun onStatsigUpdateUser() = Unit
            }

            Statsig.initializeAsync(application, clientKey, user, valuesUpdated, earlyOptions)
        }
    }
}
