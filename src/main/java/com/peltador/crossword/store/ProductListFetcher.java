/*
 * Store fetcher that downloads the product list and passes the raw response body on as a buffered
 * byte source, which a parser then decodes.
 */
package com.peltador.crossword.store;

import com.peltador.android.store2.base.Fetcher;
import com.peltador.android.store2.base.impl.BarCode;

import okio.BufferedSource;

import rx.Observable;

public class ProductListFetcher implements Fetcher<BufferedSource> {
    private final ProductListNetworkDAO productListNetworkDAO;
    private final ResponseToBufferedSourceMap responseToBufferedSourceMap;

    public ProductListFetcher(ProductListNetworkDAO productListNetworkDAO, ResponseToBufferedSourceMap responseToBufferedSourceMap) {
        this.productListNetworkDAO = productListNetworkDAO;
        this.responseToBufferedSourceMap = responseToBufferedSourceMap;
    }

    /**
     * The bar code is ignored, so every key fetches the same product list. A failure reading the
     * body reaches subscribers as a ProductListException error.
     */
    @Override
    public Observable<BufferedSource> fetch(BarCode barCode) {
        return productListNetworkDAO.getProductListResponse()
                .map(responseToBufferedSourceMap);
    }
}
