// Stand-in for the Embrace SDK's Embrace (io.embrace:embrace-android-sdk, which no registry serves).
// Plain: log messages go nowhere.
package io.embrace.android.embracesdk

class Embrace private constructor() {

    fun logMessage(message: String, severity: Severity, properties: Map<String, Any>?) {
    }

    companion object {
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
