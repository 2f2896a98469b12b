/*
 * Defines a Hilt-injected bottom sheet that hands its injected archive factory to the
 * Compose-content base class through getBottomSheetFactory.
 */
package com.peltador.games.core.di.module

import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for Strands Archive.
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class StrandsArchiveBottomSheet : Hilt_StrandsArchiveBottomSheet(true, true) {
    
    /**
     * Hilt fills this lateinit field during injection, so reading it earlier throws.
     */
    @Inject
    lateinit var bottomSheetFactory: ArchiveBottomSheetFactory
    
    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
