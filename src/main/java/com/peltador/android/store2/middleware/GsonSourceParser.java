/*
 * Parser for Rx chains that reads a BufferedSource as UTF-8 text and binds the JSON to one fixed
 * class with Gson.
 */
package com.peltador.android.store2.middleware;

import com.google.gson.Gson;
import com.peltador.android.store2.base.Parser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

/** Parses JSON from a source into the given type with Gson, and closes the source. */
public class GsonSourceParser<Parsed> implements Parser<BufferedSource, Parsed> {
    private final Gson gson;
    private final Class<Parsed> type;

    public GsonSourceParser(Gson gson, Class<Parsed> type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Parsed call(BufferedSource source) {
        // Closing the reader closes the source's input stream; an IOException becomes an unchecked
        // IllegalStateException, since call cannot throw checked exceptions.
        try (Reader reader = new InputStreamReader(source.inputStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
