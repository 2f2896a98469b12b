package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject

class StrandsArchiveBottomSheetFactory @Inject constructor() : ArchiveBottomSheetFactory {

  /**
   * The sheet takes its view model from Hilt; a chosen puzzle's route goes to onSelected.
   */
  @Composable
  override fun show(onDismiss: () -> Unit, onSelected: (Any?) -> Unit) {
    StrandsArchiveBottomSheet(
      onDismiss = { onDismiss() },
      onNavigate = onSelected
    )
  }

}

/**
 * The archive factory that the Strands archive sheet (core.di.module.StrandsArchiveBottomSheet)
 * shows. It is the only archive sheet in the build; the other archive sheets will need a
 * qualifier of their own.
 */
@Module
@InstallIn(FragmentComponent::class)
interface StrandsArchiveBottomSheetFactoryModule {
  @Binds
  fun bindArchiveBottomSheetFactory(factory: StrandsArchiveBottomSheetFactory): ArchiveBottomSheetFactory
}
