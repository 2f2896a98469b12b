/*
 * Describes a parser that receives both the key and the raw value and returns the parsed value.
 */
package com.peltador.android.external.store3.util;

import io.reactivex.functions.BiFunction;

public interface KeyParser<Key, Raw, Parsed> extends BiFunction<Key, Raw, Parsed> {
}
