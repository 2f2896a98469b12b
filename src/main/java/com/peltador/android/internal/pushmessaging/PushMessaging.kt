package com.peltador.android.internal.pushmessaging

import android.app.Application
import com.peltador.android.internal.pushmessaging.di.Dagger
import com.peltador.android.internal.pushmessaging.di.DaggerPushMessagingComponent
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/** The device's push subscription: the tags (topics) it receives. */
interface PushMessaging {
    /** Switches the tags with these ids on. */
    suspend fun addTags(tagIds: Set<String>)

    /** Switches the tags with these ids off. */
    suspend fun removeTags(tagIds: Set<String>)

    /** The known tags, each with its on/off state, and each change of them. */
    fun observeTags(): Flow<Set<Tag>>

    class Settings {
        var appId: String = ""
        var appVersion: String = ""
        var environment: Environment = Environment.Prod
        /** The tags the app offers; null takes them from the tag metadata server. */
        var tags: Set<Tag>? = null
        var okHttpCacheSize: Long = 1024L * 1024L
    }

    class Builder(private val application: Application) {
        private val settings = Settings()
        var appVersion: String
            get() = settings.appVersion
            set(value) {
                settings.appVersion = value
            }
        var fcmTokenProvider: FCMTokenProvider? = null
        var userProvider: NYTPushMessagingUserProvider? = null

        fun settings(block: Settings.() -> Unit) {
            settings.block()
        }

        /** Builds the library's graph, which its workers are then injected from. */
        fun build(): PushMessagingImpl {
            val component = DaggerPushMessagingComponent.builder()
                .setApplication(application)
                .setSettings(settings)
                .setUserProvider(requireNotNull(userProvider) { "userProvider is required" })
                .setTokenProvider(requireNotNull(fcmTokenProvider) { "fcmTokenProvider is required" })
                .setAgentId("${settings.appId}/${settings.appVersion}")
                .setScope(CoroutineScope(SupervisorJob() + Dispatchers.IO))
                .build()
            Dagger.pushMessagingComponent = component
            return component.getPushMessaging()
        }
    }
}
