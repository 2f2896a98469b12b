/*
 * RxJava mapping function that wraps a Retrofit response's body stream in an Okio buffered source.
 */
package com.peltador.crossword.store;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

import retrofit.client.Response;

import rx.functions.Func1;

public class ResponseToBufferedSourceMap implements Func1<Response, BufferedSource> {
    @Override
    public BufferedSource call(Response response) {
        // An IOException while opening the body becomes ProductListException, which RxJava's map
        // passes on as an error. The returned source is not closed here.
        try {
            return Okio.buffer(Okio.source(response.getBody().in()));
        } catch (IOException e) {
            throw new ProductListException(e);
        }
    }
}
