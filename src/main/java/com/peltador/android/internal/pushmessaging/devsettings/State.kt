/*
 * Holds the editor's state as an immutable value and produces edited copies of it. Each edit
 * copies the whole map through mutate and replaces only the entry under choice. It also sets
 * newDataField back to null, so any edit discards a key still being typed.
 */
package com.peltador.android.internal.pushmessaging.devsettings

import com.peltador.android.internal.pushmessaging.model.NYTNotification

data class State(
    val notificationMap: Map<String, NYTNotification>,
    val choice: String,
    val showNonDataFields: Boolean,
    val newDataField: String? = null
) {
    /**
     * Requires choice to be a key of the map; otherwise !! throws.
     */
    fun withPrimaryText(newTitle: String?): State = copy(
        notificationMap = notificationMap.mutate { imm ->
            val notificationToClone = imm[choice]!!
                .copy(primaryText = newTitle)
            imm[choice] = notificationToClone
        },
        newDataField = null
    )

    fun withSecondaryText(newText: String?): State = copy(
        notificationMap = notificationMap.mutate { imm ->
            val notificationToClone = imm[choice]!!
                .copy(secondaryText = newText)
            imm[choice] = notificationToClone
        },
        newDataField = null
    )

    fun updateExtra(key: String, newValue: String?): State = copy(
        notificationMap = notificationMap.mutate { imm ->
            val newExtras = (imm[choice]?.extras?.let { LinkedHashMap(it) } ?: LinkedHashMap())
            // A null value removes the key. Otherwise the key is added, or overwritten in place,
            // keeping its position in insertion order.
            if (newValue == null) {
                newExtras.remove(key)
            } else {
                newExtras[key] = newValue
            }
            val notificationToClone = imm[choice]!!
                .copy(extras = newExtras)
            imm[choice] = notificationToClone
        },
        newDataField = null
    )

    fun commitNewDataField():State = copy(
        notificationMap = notificationMap.mutate { imm ->
            val newExtras = (imm[choice]?.extras?.let { LinkedHashMap(it) } ?: LinkedHashMap())
            // A null or empty key leaves the notification unchanged. A valid key is added with an
            // empty value, which the editor shows as an empty row.
            if(!newDataField.isNullOrEmpty()) {
                newExtras[newDataField] = ""
                imm[choice] = imm[choice]!!
                    .copy(extras = newExtras.toMap())
            }
        },
        newDataField = null
    )

}

// Applies the edits to a mutable copy and returns it as a read-only map.
private inline fun <K, V> Map<K, V>.mutate(block: (MutableMap<K, V>) -> Unit): Map<K, V> =
    toMutableMap().also(block).toMap()
