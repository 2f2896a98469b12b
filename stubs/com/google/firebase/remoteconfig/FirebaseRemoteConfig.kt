// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config,
// which no registry serves). It serves the defaults the app ships (from an XML resource or a map)
// and the values that the last fetch left active. A fetch reads the namespace's config document,
// {"entries": {key: value}}, from the config server: https://remoteconfig.example/v1/namespaces/<namespace>,
// which the stand-in server answers (stubs/standin/RemoteConfig.java).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context, private val namespace: String) {

    private val defaults = ConcurrentHashMap<String, String>()
    @Volatile private var fetched: Map<String, String> = emptyMap()
    private val active = ConcurrentHashMap<String, String>()

    /** Reads `<defaultsMap><entry><key/><value/></entry></defaultsMap>` from an XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> =
        try {
            setDefaults(parseDefaults(context.resources.getXml(resourceId)))
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        setDefaults(defaults.mapValues { (_, value) -> value.toString() })
        return Tasks.forResult(null)
    }

    private fun setDefaults(values: Map<String, String>) {
        defaults.clear()
        defaults.putAll(values)
    }

    /**
     * Fetches the namespace's values off the main thread; they become active on [activate]. A
     * failed fetch fails the task and keeps the values fetched before.
     */
    fun fetch(): Task<Void> = Tasks.call(executor) {
        val request = Request.Builder().url("https://$CONFIG_HOST/v1/namespaces/$namespace").build()
        val body = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw FirebaseRemoteConfigException("Fetch failed: HTTP ${response.code}")
            response.body.string()
        }
        val entries = JSONObject(body).optJSONObject("entries") ?: JSONObject()
        fetched = entries.keys().asSequence().associateWith { entries.getString(it) }
        null
    }

    /** Makes the fetched values active; true when that changed the active values. */
    fun activate(): Task<Boolean> {
        val values = fetched
        val changed = active != values
        if (changed) {
            active.clear()
            active.putAll(values)
        }
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    /** Like the real one: "1", "true", "t", "yes", "y" and "on" are true, any case. */
    fun getBoolean(key: String): Boolean {
        val value = active[key] ?: defaults[key] ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return value.lowercase() in TRUE_VALUES
    }

    fun getLong(key: String): Long =
        (active[key] ?: defaults[key])?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    /** No config server pushes updates, so the listener is never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
    }

    companion object {
        private const val DEFAULT_VALUE_FOR_STRING = ""
        private const val DEFAULT_VALUE_FOR_LONG = 0L
        private const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private const val CONFIG_HOST = "remoteconfig.example"
        private val client = OkHttpClient()
        private val executor = Executors.newCachedThreadPool()

        /** The default namespace's config of the default Firebase app. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            RemoteConfigComponent.forApp(FirebaseApp.getInstance()).get(RemoteConfigComponent.DEFAULT_NAMESPACE)

        internal fun parseDefaults(parser: XmlPullParser): Map<String, String> {
            val values = LinkedHashMap<String, String>()
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "value") value = ""
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null && value != null) values[key] = value
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
            return values
        }
    }
}
