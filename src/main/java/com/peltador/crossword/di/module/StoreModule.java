/*
 * Builds three Stores with ParsingStoreBuilder. Each Store pairs a source of raw BufferedSource
 * data with a SourcePersister over a FileSystem and a parser into a model type. provideFilesystem
 * creates a FileSystem rooted at the app's files directory, and the store methods take a
 * FileSystem as an argument, so each persister writes through whatever instance injection hands
 * it. Puzzle items and product lists use injected fetchers, while featured games wraps
 * FeaturedNetworkDAO in an inline fetcher. provideProductListBarcode returns a BarCode built from
 * the ProductListResults class name.
 */
package com.peltador.crossword.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.io.persistence.fs.impl.FileSystemImpl;
import com.peltador.android.store2.base.Fetcher;
import com.peltador.android.store2.base.Parser;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.store2.base.impl.ParsingStoreBuilder;
import com.peltador.android.store2.middleware.GsonSourceParser;
import com.peltador.android.store2.middleware.SourcePersister;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.retrofit.FeaturedGamesResponse;
import com.peltador.crossword.retrofit.ProductListResults;
import com.peltador.crossword.retrofit.PuzzleItems;
import com.peltador.crossword.service.FeaturedNetworkDAO;
import com.peltador.crossword.store.ProductListFetcher;
import com.peltador.crossword.store.ProductListParser;
import com.peltador.crossword.store.PuzzleListFetcher;
import com.peltador.crossword.store.ResponseToBufferedSourceMap;

import java.io.IOException;

import okio.BufferedSource;

import rx.Observable;

import timber.log.Timber;

public class StoreModule {

    /**
     * Throws an IllegalStateException carrying the underlying IOException when the files
     * directory can't be opened.
     */
    public FileSystem provideFilesystem(Application context) {
        // The variable starts as null only to satisfy definite assignment. The catch always
        // throws, so null is never returned.
        FileSystem disk = null;
        try {
            disk = new FileSystemImpl(context.getFilesDir());
        } catch (IOException exception) {
            // The error is logged and rethrown so the caller sees the real cause.
            Timber.e(exception, exception.getMessage());
            throw new IllegalStateException("Unable to open the files directory", exception);
        }
        return disk;
    }

    /**
     * Raw puzzle data from PuzzleListFetcher goes to a SourcePersister on fs and is decoded by a
     * GsonSourceParser bound to PuzzleItems.class. The type witness fixes the raw type as
     * BufferedSource and the parsed type as PuzzleItems.
     */
    public Store<PuzzleItems> providePuzzleItemStore(PuzzleListFetcher fetcher, FileSystem fs, Gson gson) {
        return ParsingStoreBuilder
                .<BufferedSource, PuzzleItems>builder()
                .fetcher(fetcher)
                .persister(new SourcePersister(fs))
                .parser(new GsonSourceParser<>(gson,PuzzleItems.class))
                .open();
    }

    /**
     * Uses the same pipeline as the puzzle store, except that decoding goes through
     * ProductListParser instead of a plain Gson class binding.
     */
    public Store<ProductListResults> provideProductList(ProductListFetcher fetcher,
                                                          FileSystem fs, Gson gson) {
        return ParsingStoreBuilder
                .<BufferedSource, ProductListResults>builder()
                .fetcher(fetcher)
                .persister(new SourcePersister(fs))
                .parser(new ProductListParser(gson))
                .open();
    }

    public Store<FeaturedGamesModel> provideFeatureGamesModel(FeaturedNetworkDAO networkDAO, FileSystem fs, Gson gson) {
        return ParsingStoreBuilder
                .<BufferedSource, FeaturedGamesModel>builder()
                .fetcher(new Fetcher<BufferedSource>() {
                    @Override
                    public Observable<BufferedSource> fetch(BarCode barCode) {
                        // The BarCode argument is ignored, so every key fetches the same featured
                        // puzzles. Each response is converted to a BufferedSource by a new
                        // ResponseToBufferedSourceMap.
                        return networkDAO.
                                getFeaturedPuzzles().map(new ResponseToBufferedSourceMap());
                    }
                })
                .persister(new SourcePersister(fs))
                .parser(new Parser<BufferedSource, FeaturedGamesModel>() {
                    @Override
                    public FeaturedGamesModel call(BufferedSource bufferedSource) {
                        // A fresh GsonSourceParser is created on every parse, and the decoded
                        // FeaturedGamesResponse is then wrapped in FeaturedGamesModel.
                        FeaturedGamesResponse response =
                                new GsonSourceParser<>(gson, FeaturedGamesResponse.class).call(bufferedSource);
                        return new FeaturedGamesModel(response);
                    }
                }).open();
    }

    public BarCode provideProductListBarcode() {
        // The first part is the class's simple name, "ProductListResults", and the second is the
        // string "GET". Every call builds a new BarCode from these same two strings.
        return new BarCode(ProductListResults.class.getSimpleName(), "GET");
    }
}
