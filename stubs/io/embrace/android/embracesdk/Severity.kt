// Stand-in for the Embrace SDK's Severity (io.embrace:embrace-android-sdk, which no registry serves).
package io.embrace.android.embracesdk

enum class Severity {
    INFO,
    WARNING,
    ERROR,
}
