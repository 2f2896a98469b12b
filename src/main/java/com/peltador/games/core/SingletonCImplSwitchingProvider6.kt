/*
 * Creates GetNYTPicksCommentsPagingSource objects. The I/O dispatcher and the comments data source
 * from the singleton component are joined with the caller's asset id, optional page size and rules
 * flag.
 */
package com.peltador.games.core

import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory

/**
 * Factory creating instances of [GetNYTPicksCommentsPagingSource].
 */
internal class SingletonCImplSwitchingProviderGetNYTPicksCommentsPagingSourceFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : GetNYTPicksCommentsPagingSourceFactory {
	/**
	 * Same argument layout as the readers' picks and reporter replies factories. Only the
	 * constructed type differs, and a new paging source is returned on every call.
	 */
	override fun create(
		assetId: String,
		pageSize: Int?,
		rules: Boolean,
	): GetNYTPicksCommentsPagingSource = GetNYTPicksCommentsPagingSource(
		CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
		switchingProvider.singletonCImpl.commentsDataSource(),
		assetId, pageSize, rules
	)
}
