/*
 * Supplies the cursor column names and the kv content URI used for queries and change
 * notifications.
 */
package com.peltador.android.sharedkeyvalue.provider

import android.net.Uri

internal object ProviderConstants {

    /**
     * Order must match the row values query adds for each entry.
     */
    val columnNames = arrayOf(
        "key",
        "type",
        "value",
        "last_modified_ms",
        "writer_app",
        "trusted_timestamp",
        "schema_version"
    )

    fun buildUri(authority: String): Uri =
        Uri.parse("content://$authority/kv")
}
