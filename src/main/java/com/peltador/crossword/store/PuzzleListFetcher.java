/*
 * Store fetcher for puzzle listings, where the bar code's key holds a JSON-encoded
 * PuzzleListRequest. The key is decoded with Gson and turned into one of two listing calls:
 * requests with a userId go to the user-scoped endpoint and all others go to the anonymous one,
 * both carrying the current cookie string. The raw response body is then mapped to a buffered
 * source for later parsing.
 */
package com.peltador.crossword.store;

import com.google.gson.Gson;
import com.peltador.android.store2.base.Fetcher;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.crossword.util.NytsCookieProvider;

import okio.BufferedSource;

import retrofit.client.Response;

import rx.Observable;

public class PuzzleListFetcher implements Fetcher<BufferedSource> {
    private final PuzzleItemNetworkDAO puzzleItemNetworkDAO;
    private final Gson gson;
    private final NytsCookieProvider nytsCookieProvider;
    private final ResponseToBufferedSourceMap responseToBufferedSourceMap;

    public PuzzleListFetcher(PuzzleItemNetworkDAO puzzleItemNetworkDAO, Gson gson, NytsCookieProvider nytsCookieProvider, ResponseToBufferedSourceMap responseToBufferedSourceMap) {
        this.puzzleItemNetworkDAO = puzzleItemNetworkDAO;
        this.gson = gson;
        this.nytsCookieProvider = nytsCookieProvider;
        this.responseToBufferedSourceMap = responseToBufferedSourceMap;
    }

    @Override
    public Observable<BufferedSource> fetch(BarCode barCode) {
        // The key must be JSON that the injected Gson can turn into the PuzzleListRequest
        // interface, so an adapter for it must be registered there. A key missing publishType,
        // dateStart or dateEnd throws IllegalStateException while the request is being built.
        PuzzleListRequest puzzleListRequest = gson.fromJson(barCode.getKey(), PuzzleListRequest.class);

        Observable<Response> responseObservable;
        if (puzzleListRequest.userId().isPresent()) {
            // The cookie string and all request values are read when fetch is called, not when the
            // returned observable is subscribed.
            responseObservable = puzzleItemNetworkDAO.getPuzzlesByMonth(nytsCookieProvider.getCookieString(), puzzleListRequest.userId().get(), puzzleListRequest.dateStart(), puzzleListRequest.dateEnd(), puzzleListRequest.publishType());
        } else {
            responseObservable = puzzleItemNetworkDAO.getPuzzlesByMonthAnonymous(nytsCookieProvider.getCookieString(), puzzleListRequest.dateStart(), puzzleListRequest.dateEnd(), puzzleListRequest.publishType());
        }

        // A failure reading the body becomes a ProductListException error on the returned
        // observable.
        return responseObservable.map(responseToBufferedSourceMap);
    }
}
