/*
 * Key parser that ignores the key and returns the raw value unchanged through an unchecked cast.
 * The constructor argument is not kept.
 */
package com.peltador.android.external.store3.util;

public class NoKeyParser<Key, Raw, Parsed> implements KeyParser<Key, Raw, Parsed> {
    public NoKeyParser(NoopParserFunc func) {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Parsed apply(Key key, Raw raw) {
        return (Parsed) raw;
    }
}
