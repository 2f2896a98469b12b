/*
 * Identity parser that returns its input as the parsed value through an unchecked cast, with no
 * conversion.
 */
package com.peltador.android.external.store3.util;

import io.reactivex.functions.Function;

public class NoopParserFunc<Raw, Parsed> implements Function<Raw, Parsed> {
    @Override // io.reactivex.functions.Function
    public final Parsed apply(Raw raw) {
        return (Parsed) raw;
    }
}
