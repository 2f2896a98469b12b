/*
 * Creates GetAllCommentsPagingSource objects on demand. It joins the caller's query arguments with
 * the I/O dispatcher and with the comments data source held by the singleton component.
 */
package com.peltador.games.core

import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSourceFactory
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory

/**
 * Factory creating instances of [GetAllCommentsPagingSource].
 */
internal class SingletonCImplSwitchingProviderGetAllCommentsPagingSourceFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : GetAllCommentsPagingSourceFactory {
	/**
	 * The four caller values are forwarded unchanged after the dispatcher and data source. A null
	 * pageSize stays null, so any default is left to GetAllCommentsPagingSource, and every call
	 * returns a new paging source.
	 */
	override fun create(
		assetId: String,
		sortOrder: String,
		pageSize: Int?,
		rules: Boolean,
	): GetAllCommentsPagingSource = GetAllCommentsPagingSource(
		CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
		switchingProvider.singletonCImpl.commentsDataSource(),
		assetId, sortOrder, pageSize, rules
	)
}
