/*
 * Store parser that decodes product-list JSON from a buffered source and repackages its nested
 * results into an immutable ProductListResults.
 */
package com.peltador.crossword.store;

import com.google.gson.Gson;
import com.peltador.android.store2.base.Parser;
import com.peltador.android.store2.middleware.GsonSourceParser;
import com.peltador.crossword.retrofit.ImmutableProductListResults;
import com.peltador.crossword.retrofit.ProductListResponse;
import com.peltador.crossword.retrofit.ProductListResults;

import okio.BufferedSource;

public class ProductListParser implements Parser<BufferedSource, ProductListResults> {
    private final Gson gson;

    public ProductListParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ProductListResults call(BufferedSource source) {
        // A new Gson-backed source parser is created on every call and reads the whole source as a
        // ProductListResponse.
        GsonSourceParser<ProductListResponse> responseParser = new GsonSourceParser<>(gson, ProductListResponse.class);

        ProductListResponse productListResponse = responseParser.call(source);
        // A null parse result is turned into ProductListException instead of being returned as
        // null.
        if (productListResponse == null) {
            throw new ProductListException("Failed to parse product list");
        }

        // Copies the pack metadata and subscriptions out of the nested results, and a response
        // without a results object throws NullPointerException here.
        return ImmutableProductListResults.builder()
                .packMetas(productListResponse.getResults().getPackMetas())
                .subscriptions(productListResponse.getResults().getSubscriptions())
                .build();
    }
}
