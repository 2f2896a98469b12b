package com.peltador.android.internal.pushmessaging.di

object Dagger {
    /**
     * Must be assigned before first access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushMessagingComponent: PushMessagingComponent

}
