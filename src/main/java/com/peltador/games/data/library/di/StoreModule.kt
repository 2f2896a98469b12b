/*
 * Wires a cached product list: a Store that fetches raw bytes through ProductListFetcher, saves
 * them as files under the app's files directory, and parses them with ProductListParser. The file
 * system and path resolver feed the persister, and a qualified BarCode names the product list
 * entry.
 */
package com.peltador.games.data.library.di

import android.app.Application

import com.peltador.android.external.fs3.FileSystemPersister
import com.peltador.android.external.fs3.PathResolver
import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.external.fs3.filesystem.FileSystemFactory
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.models.product.ProductListResults
import com.peltador.games.data.library.repositories.store.ProductListFetcher
import com.peltador.games.data.library.repositories.store.ProductListParser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.IOException

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import okio.BufferedSource

@Module
@InstallIn(SingletonComponent::class)
class StoreModule {

    @Provides
    @Singleton
    fun provideBarCodePathResolver(): PathResolver<BarCode> {
        // Uses each BarCode's toString() form as its file path, so keys with equal string forms
        // share one cached file.
        return PathResolver { key: BarCode -> key.toString() }
    }

    @Provides
    @Singleton
    fun provideFilesystem(context: Application): FileSystem {
        // Filesystem setup failure is logged and rethrown so the caller sees the real cause.
        return try {
            FileSystemFactory.create(context.filesDir)
        } catch (e: IOException) {
            NYTLogger.error(e)
            throw IllegalStateException("Unable to open the files directory", e)
        }
    }

    @Provides
    @Singleton
    fun provideProductList(
        fetcher: ProductListFetcher,
        parser: ProductListParser,
        fileSystem: FileSystem,
        pathResolver: PathResolver<BarCode>
    ): Store<ProductListResults, BarCode> {
        // The fetcher yields a BufferedSource, the persister stores it by key, and the parser
        // turns it into ProductListResults; open() builds the store once for the singleton.
        return StoreBuilder
            .parsedWithKey<BarCode, BufferedSource, ProductListResults>()
            .fetcher(fetcher)
            .persister(FileSystemPersister.create(fileSystem, pathResolver))
            .parser(parser)
            .open()
    }

    /**
     * Not scoped, so each injection builds a new BarCode, but the fixed values keep its file path
     * stable.
     */
    @Provides
    @ProductListStoreBarcode
    fun provideProductListBarcode() = BarCode(ProductListResults.barcodeName(), "GET")

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProductListStoreBarcode
}
