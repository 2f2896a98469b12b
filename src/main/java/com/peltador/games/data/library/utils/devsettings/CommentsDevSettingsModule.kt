/*
 * Adds one dev-settings entry to the app-wide Hilt set of DevSettingItem, so a Comments
 * environment can be picked from a choice list. The options come from every CommentsEnvironment
 * entry, converted with toDevSettingChoiceOption, and Production is the default choice.
 */
package com.peltador.games.data.library.utils.devsettings

import android.app.Application
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.games.data.library.R
import com.peltador.games.data.library.di.CommentsEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@InstallIn(SingletonComponent::class)
@Module
object CommentsDevSettingsModule {

    @ElementsIntoSet
    @Provides
    fun provideDevSettingItems(application: Application): Set<@JvmSuppressWildcards DevSettingItem> {
        val context = application.applicationContext

        val environments = CommentsEnvironment.entries.map(CommentsEnvironment::toDevSettingChoiceOption)

        return setOf(
            DevSettingChoiceListPreferenceItem(
                title = "Comments Environment",
                prefKey = context.getString(R.string.setting_comments_environment_key),
                options = environments,
                defaultChoice = CommentsEnvironment.Production.toDevSettingChoiceOption(),
                section = commentsDevSettingSection,
                isPlaytime = true,
            ).withContext(context),
        )
    }

    /**
     * The object is fully initialized before provideDevSettingItems can run, so this section is
     * set when the item uses it.
     */
    val commentsDevSettingSection = DevSettingSection.Custom("Comments")
}
