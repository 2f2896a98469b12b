package com.peltador.android.internal.pushmessaging.di

object Dagger {
    /**
     * Must be assigned before first access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushMessagingComponent: PushMessagingComponent

    /** False until PushMessaging.Builder.build has run in this process. */
    val isInitialized: Boolean
        get() = ::pushMessagingComponent.isInitialized
}
