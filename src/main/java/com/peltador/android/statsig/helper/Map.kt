/*
 * Puts an entry only when its key is missing, keeping existing values.
 */
package com.peltador.android.statsig.helper

import java.util.AbstractMap

public inline fun <reified K, reified V> AbstractMap<K, V>.putIfAbsent(key: K, value: V) {
    if (containsKey(key).not()) {
        put(key, value)
    }
}
