/*
 * Response subclass that keeps the OkHttp body open instead of reading it into a string, so the
 * caller can deserialize it as a character stream. The base constructor calls populateBody, which
 * here only stores the body; getBodyAsString is refused.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A variant of the standard Response object that
 * downloads but doesn't deserialize the entire body immediately.
 * This allows for streamed deserialization.
 */
public class LazyResponse extends Response {
    private static final Logger logger = LoggerFactory.getLogger(LazyResponse.class);

    /**
     * Assigned by populateBody while the superclass constructor runs. It has no initializer, so
     * nothing overwrites it with null after super returns.
     */
    private ResponseBody responseBody;

    LazyResponse(com.squareup.okhttp.Response response) throws IOException {
        super(response);
    }

    @Override
    void populateBody(com.squareup.okhttp.Response response) throws IOException {
        this.responseBody = response.body();
    }

    public Reader getBodyAsCharStream() {
        try {
            // Each call wraps the body's char stream in a new BufferedReader. An OkHttp body can
            // be consumed only once, so the caller owns the reader and its closing.
            return new BufferedReader(responseBody.charStream());
        } catch (IOException e) {
            throw new NetworkingException(e, "failed to read body as charstream from {}", url);
        }
    }

    @Override
    public String getBodyAsString() {
        throw new UnsupportedOperationException("LazyResponse doesn't support this action");
    }
}
