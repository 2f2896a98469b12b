/*
 * Supplies the comments library with its URL provider and with an HTTP client that carries the
 * sub-auth interceptor. URLs come from the environment stored in app preferences, resolved through
 * CommentsEnvironment every time a URL is read.
 */
package com.peltador.games.data.library.di

import android.content.res.Resources
import com.peltador.android.comments.data.module.CommentsURLProvider
import com.peltador.android.comments.data.module.OkHTTPClientWithNYTSCookie
import com.peltador.android.comments.data.module.URLProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.games.data.library.R
import com.peltador.games.data.library.providers.SubauthDataProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class CommentsModule {

    /**
     * Reads the stored label with Production as the default and logs it on every call, so each URL
     * read produces a log line.
     */
    private fun getCommentsEnvironment(resources: Resources, appPreferences: AppPreferences): CommentsEnvironment {
        val settingsKey = resources.getString(R.string.setting_comments_environment_key)
        val label = appPreferences.getPreference(settingsKey, CommentsEnvironment.Production.label)
        NYTLogger.logInfo("Comments Env: $label")
        return CommentsEnvironment.resolveEnvironment(label)
    }

    @CommentsURLProvider
    @Provides
    fun provideCommentsUrlProvider(resources: Resources, appPreferences: AppPreferences): URLProvider {
        // Neither getter caches anything; each read checks the preference again, so a changed
        // environment setting takes effect on the next read without rebuilding the provider.
        return object : URLProvider {
            override val commentsBaseUrl: String
                get() {
                    val environment = getCommentsEnvironment(resources, appPreferences)
                    return resources.getString(environment.baseUrl)
                }

            override val commentsUserBaseUrl: String
                get() {
                    val environment = getCommentsEnvironment(resources, appPreferences)
                    return resources.getString(environment.userBaseUrl)
                }
        }
    }

    @OkHTTPClientWithNYTSCookie
    @Provides
    fun provideOkHTTPClientWithNYTSCookie(client: Lazy<OkHttpClient>, subAuth: SubauthDataProvider): OkHttpClient =
        client.get()
            .newBuilder()
            .a(subAuth.nytSCookieHeaderInterceptor())
            .build()
}
