package com.peltador.games.data.library.di

import android.content.Context

import coil3.ImageLoader
import coil3.svg.SvgDecoder

import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.clues.CluesCoil
import com.peltador.games.data.library.clues.CoilClueImageLoader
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
         * A loader of its own with an SVG decoder, so clue images in SVG can be decoded. Callers
         * must ask for the CluesCoil qualifier to get this loader rather than a plain one.
         */
        @Provides
        @Singleton
        @CluesCoil
        fun provideCoilClueImageLoader(@ApplicationContext context: Context): ImageLoader =
            ImageLoader.Builder(context)
                .components { add(SvgDecoder.Factory()) }
                .build()
    }
}
