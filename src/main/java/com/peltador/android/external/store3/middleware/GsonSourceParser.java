/*
 * Parses a buffered byte stream as UTF-8 JSON with Gson into a target type fixed at construction,
 * which defaults to ProductListResponse. The RxJava apply entry point casts its argument to
 * BufferedSource and passes it to parse, so the parser can serve as a stream mapping step. Every
 * call shares the same Gson instance and type, and neither changes after construction.
 */
package com.peltador.android.external.store3.middleware;

import com.google.gson.Gson;
import com.google.common.base.Preconditions;
import com.peltador.android.external.store3.util.ParserException;
import com.peltador.games.data.library.networking.models.product.ProductListResponse;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okio.BufferedSource;

public class GsonSourceParser<Parsed> implements Function {
    public final Gson gson;
    public final Type type;

    public GsonSourceParser(Gson gson) {
        this(gson, ProductListResponse.class);
    }

    public GsonSourceParser(Gson gson, Type type) {
        // A null Gson fails here at construction instead of at the first parse.
        Preconditions.checkNotNull(gson, "Gson can't be null");
        this.gson = gson;
        this.type = type;
    }

    /**
     * Reads the whole source as UTF-8 JSON into the parser's type. The reader is closed on both
     * success and failure; an IOException from reading or closing becomes a ParserException.
     */
    public final Object parse(BufferedSource bufferedSource) {
        try {
            // Decoding is fixed to UTF-8, so the result does not depend on the platform's default
            // charset.
            InputStreamReader inputStreamReader = new InputStreamReader(bufferedSource.inputStream(), Charset.forName("UTF-8"));
            Object parsed;
            try {
                parsed = this.gson.fromJson(inputStreamReader, this.type);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } catch (Throwable rethrown) {
                    try {
                        inputStreamReader.close();
                    } catch (Throwable closeFailure) {
                        // A failure while closing is attached to the parse failure as a suppressed
                        // exception, so the parse error is the one that propagates.
                        failure.addSuppressed(closeFailure);
                    }
                    throw rethrown;
                }
            }
            inputStreamReader.close();
            return parsed;
        } catch (IOException e) {
            throw new ParserException(e.getMessage(), e);
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object bufferedSource) {
        // An argument that is not a BufferedSource fails here with ClassCastException.
        return parse((BufferedSource) bufferedSource);
    }
}
