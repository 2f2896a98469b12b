/*
 * Creates GetReportersRepliesPagingSource objects for an asset. The I/O dispatcher and the
 * singleton component's comments data source are combined with the caller's page size and rules
 * flag.
 */
package com.peltador.games.core

import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSource
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory

/**
 * Factory creating instances of [GetReportersRepliesPagingSource].
 */
internal class SingletonCImplSwitchingProviderGetReportersRepliesPagingSourceFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : GetReportersRepliesPagingSourceFactory {
	/**
	 * The constructor order is fixed: dispatcher, data source, assetId, pageSize, rules. A null
	 * pageSize is passed through as null, and each call yields a distinct paging source.
	 */
	override fun create(
		assetId: String,
		pageSize: Int?,
		rules: Boolean,
	): GetReportersRepliesPagingSource = GetReportersRepliesPagingSource(
		CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
		switchingProvider.singletonCImpl.commentsDataSource(),
		assetId, pageSize, rules
	)
}
