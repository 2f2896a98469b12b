package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Very simple HTML generator that injects our json-encoded hybrid config into page slugs.
 */
class HybridConfigInstaller(
    val configAdapter: JsonAdapter<HybridConfig>
) {

    /**
     * Returns the contents of [html] with its `//[-NYTHYBRIDCONFIG-]` placeholder replaced with
     * the json representation of [config].
     */
    fun install(html: String, config: HybridConfig): String {
        // Serialising first means a failing adapter leaves the HTML untouched.
        val hybridConfig = configAdapter.toJson(config)
        return configPlaceholderPattern
            .matcher(html)
            .replaceAll(Matcher.quoteReplacement("window.config = $hybridConfig;"))
    }

    private companion object {
        private val configPlaceholderPattern = Pattern.compile("""\/\/\[-NYTHYBRIDCONFIG-\]""")
    }
}
