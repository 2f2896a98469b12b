package com.peltador.games.features.comments

import com.peltador.android.comments.data.store.CommentsStore
import com.peltador.android.comments.data.store.CommentsStoreParams
import com.peltador.android.logging.NYTLogger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class GetArticleUriUseCase @Inject constructor(
    private val commentsStore: CommentsStore
) {
    suspend fun getArticleUri(gameName: String): String? {
        // Any exception from the fetch or URI conversion, other than cancellation, is logged and
        // turned into null, so callers see no error, only a missing URI.
        return try {
            val params = CommentsStoreParams(gameName)
            
            // The store fetch runs on the IO dispatcher, so callers may invoke this from the main
            // thread.
            val commentsSummary = withContext(Dispatchers.IO) {
                commentsStore.get(params).await()
            }
            
            val uri = commentsSummary.articleUri.toString()
            
            uri
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NYTLogger.d("GetArticleUriUseCase - Failed to get article URI: ${e.message}")
            null
        }
    }
}
