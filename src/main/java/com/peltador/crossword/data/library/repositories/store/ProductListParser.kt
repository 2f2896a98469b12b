/*
 * Store parser that reads the JSON body through Gson into a ProductListResponse and keeps only the
 * pack metadata and subscriptions, returned as ProductListResults; the barcode takes no part.
 */
package com.peltador.crossword.data.library.repositories.store

import com.google.gson.Gson
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.middleware.GsonSourceParser
import com.peltador.android.external.store3.util.KeyParser
import com.peltador.android.external.store3.util.ParserException
import com.peltador.crossword.data.library.networking.models.product.ProductListResponse
import com.peltador.crossword.data.library.networking.models.product.ProductListResults
import javax.inject.Inject
import okio.BufferedSource

class ProductListParser @Inject constructor(
    private val gson: Gson
) : KeyParser<BarCode, BufferedSource, ProductListResults> {
    @Throws(ParserException::class)
    override fun apply(barCode: BarCode, source: BufferedSource): ProductListResults {
        // A null parse result is turned into a ProductListException instead of being returned.
        val response = GsonSourceParser<ProductListResponse>(gson, ProductListResponse::class.java).apply(source) as ProductListResponse?
            ?: throw ProductListException("Failed to parse product list")

        // Only the second component is used; if it is null the !! below throws
        // NullPointerException.
        val (_, results) = response
        return ProductListResults(results!!.packMetas, results.subscriptions)
    }

}
