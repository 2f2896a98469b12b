/*
 * Tells Hilt which concrete class to inject wherever one of three comments interfaces is
 * requested, app-wide. Each @Binds method only maps an implementation to its interface, so Hilt
 * must be able to build each implementation on its own.
 */
package com.peltador.android.comments.data.module

import com.peltador.android.comments.common.analytics.RealRecircAnalytics
import com.peltador.android.comments.common.analytics.RecircAnalytics
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.RealCurrentCommentTab
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The implementations the comments view models are given for the comments library's interfaces. */
@Module
@InstallIn(SingletonComponent::class)
interface CommentsBindingsModule {

    @Binds
    fun bindCommenterAgreementRepository(repository: RealCommenterAgreementRepository): CommenterAgreementRepository

    @Binds
    fun bindRecircAnalytics(analytics: RealRecircAnalytics): RecircAnalytics

    /**
     * This binding has no scope annotation, so whether one RealCurrentCommentTab is shared depends
     * on that class's own scope, not on this module.
     */
    @Binds
    fun bindCurrentCommentTab(currentCommentTab: RealCurrentCommentTab): CurrentCommentTab
}
