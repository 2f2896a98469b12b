/*
 * Converts objects to and from JSON text with Gson, always in UTF-8. Both directions go through a
 * complete string: reading collects the whole stream before parsing, and writing renders the whole
 * JSON before copying it out. Any failure, runtime ones included, is rethrown as the checked
 * SerializationException.
 */
package com.peltador.android.io.serialization;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;

public class GsonSerializationEngine implements SerializationEngine {
	private final Gson gson;

	public GsonSerializationEngine(Gson gson) {
		this.gson = gson;
	}

	public GsonSerializationEngine() {
		// The default Gson writes null fields as JSON null instead of omitting them.
		this(new GsonBuilder().serializeNulls().create());
	}

	@Override
	public <T> T deserialize(Class<T> c, InputStream is)
			throws SerializationException {
		Reader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(is, Charsets.UTF_8));
			String json = CharStreams.toString(reader);
			return gson.fromJson(json, c);
		} catch (Throwable e) {
			throw new SerializationException(e,
					"failed to deserialize %s", c.getSimpleName());
		} finally {
			// Closing the reader also closes the caller's input stream.
			closeQuietly(reader);
		}
	}

	@Override
	public <T> void serialize(T object, OutputStream os)
			throws SerializationException {

		if (object == null) {
			throw new SerializationException(
					"cannot encode null object");
		}
		BufferedWriter writer = null;
		try {
			final String json = gson.toJson(object);
			// displayName of the UTF-8 charset gives the charset name this writer constructor
			// looks up.
			writer = new BufferedWriter(new OutputStreamWriter(os, Charsets.UTF_8.displayName()));
			CharStreams.copy(new StringReader(json), writer);
			writer.flush();
		} catch (Throwable e) {
			throw new SerializationException(e,
					"cannot encode %s to json", object.getClass()
							.getSimpleName());
		} finally {
			// Flush and close errors are swallowed so they cannot replace an exception from the
			// try block; closing the writer also closes the caller's stream.
			flushQuietly(os);
			closeQuietly(writer);
		}
	}

	private static void flushQuietly(Flushable flushable) {
		try {
			if (flushable != null) {
				flushable.flush();
			}
		} catch (IOException e) {
		}
	}

	private static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
		}
	}
}
