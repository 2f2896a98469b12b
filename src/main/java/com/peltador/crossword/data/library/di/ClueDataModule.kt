package com.peltador.crossword.data.library.di

import android.content.Context

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.images.clues.CluesCoil
import com.peltador.crossword.data.library.images.clues.CoilClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Binds the clue image and clue text interfaces to their default classes for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ClueDataModule {
    @Binds
    fun bindClueImageLoader(defaultClueImageController: CoilClueImageLoader): ClueImageLoader

    @Binds
    fun bindClueFormatParser(defaultClueImageController: DefaultClueTextParser): ClueTextParser

    /**
     * Bindings must live in an interface, so the provided loader sits in a companion object.
     */
    companion object {
        /**
         * Starts from Coil's shared loader settings but adds an SVG decoder, so clue images in SVG
         * can be decoded. Callers must ask for the CluesCoil qualifier to get this loader rather
         * than a plain one.
         */
        @Provides
        @Singleton
        @CluesCoil
        fun provideCoilClueImageLoader(@ApplicationContext context: Context): ImageLoader =
            Coil.imageLoader(context).newBuilder()
                .components(
                    ComponentRegistry.Builder()
                        .add(SvgDecoder.Factory())
                        .build()
                ).build()
    }
}
