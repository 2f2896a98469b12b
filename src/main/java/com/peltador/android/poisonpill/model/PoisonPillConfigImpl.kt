package com.peltador.android.poisonpill.model

import com.peltador.android.poisonpill.util.Version
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Reads each poison pill config JSON that the app publishes and picks the first pill whose
 * classifier matches [appVersion]. An empty or unparseable config gives no pill.
 */
class PoisonPillConfigImpl @Inject constructor(
    poisonPillJSONSharedFlow: SharedFlow<String>,
    private val adapter: JsonAdapter<PoisonPillRoot>,
    private val appVersion: Version,
) : PoisonPillConfig {

    override val pill: Flow<Pill?> = poisonPillJSONSharedFlow.map { json ->
        val root = try {
            if (json.isBlank()) null else adapter.fromJson(json)
        } catch (e: Exception) {
            Timber.tag("PoisonPill").e(e, "Unable to parse poison pill config")
            null
        }
        root?.pills?.firstOrNull { it.classifier.matches(appVersion) }
    }
}
