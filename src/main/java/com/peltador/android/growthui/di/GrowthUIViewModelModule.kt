package com.peltador.android.growthui.di

import androidx.lifecycle.SavedStateHandle
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The repository of the page a view model shows, by the page config its screen was opened with. */
@Module
@InstallIn(ViewModelComponent::class)
object GrowthUIViewModelModule {

    @Provides
    fun providesLandingPageRepository(
        savedStateHandle: SavedStateHandle,
        repositories: Map<DataConfigId, @JvmSuppressWildcards LandingPageRepository>,
    ): LandingPageRepository {
        // The config id may come as its name (CONFIG_ID_S) or as the enum (CONFIG_ID).
        val dataConfigId = savedStateHandle.get<String>("CONFIG_ID_S")
            ?.let { name -> runCatching { DataConfigId.valueOf(name) }.getOrNull() }
            ?: savedStateHandle.get<DataConfigId>("CONFIG_ID")
        return repositories[dataConfigId] ?: throw NoSuchElementException(
            "There is no repository defined for CONFIG_ID_KEY = $dataConfigId. GamesV2, PlayTab and " +
                "CompanyPartnership are provided by the growthui-games module, so the app must depend on it.",
        )
    }

    /** The post free month offer's repository, whatever config its screen was opened with. */
    @Provides
    fun providesPostFreeMonthConfigRepository(
        repositories: Map<DataConfigId, @JvmSuppressWildcards PostFreeMonthConfigRepository>,
    ): PostFreeMonthConfigRepository =
        repositories[DataConfigId.PostFreeMonthInterstitial]
            ?: throw NoSuchElementException("No repository defined for DataConfigId.PostFreeMonthInterstitial")
}
