/*
 * Creates GetReadersPicksCommentsPagingSource objects from an asset id, an optional page size and
 * a rules flag. The I/O dispatcher and the component's comments data source are injected ahead of
 * those values.
 */
package com.peltador.games.core

import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory

/**
 * Factory creating instances of [GetReadersPicksCommentsPagingSource].
 */
internal class SingletonCImplSwitchingProviderGetReadersPicksCommentsPagingSourceFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : GetReadersPicksCommentsPagingSourceFactory {
	/**
	 * Unlike the all-comments factory, this one takes no sort order. Each call builds a separate
	 * paging source, with the three caller values passed positionally after the shared
	 * dependencies, and pageSize may be null.
	 */
	override fun create(
		assetId: String,
		pageSize: Int?,
		rules: Boolean,
	): GetReadersPicksCommentsPagingSource = GetReadersPicksCommentsPagingSource(
		CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
		switchingProvider.singletonCImpl.commentsDataSource(),
		assetId, pageSize, rules
	)
}
