/*
 * Provides the activity-scoped MenuCommentsView for Hilt. It inflates the comments_menu layout,
 * treats the result as a RealMenuCommentsView, and gives it the injected CommentsStore.
 */
package com.peltador.games.features.comments

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.peltador.android.comments.data.store.CommentsStore
import com.peltador.games.features.comments.menu.view.MenuCommentsView
import com.peltador.games.features.comments.menu.view.RealMenuCommentsView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface CommentsActivityModule {

    companion object {
        @Provides
        fun createMenuCommentsView(
            activity: Activity,
            commentsStore: CommentsStore
        ): MenuCommentsView {
            // With a null parent and attachToRoot false, the inflated view is detached, so the
            // caller decides where it goes.
            val view: View =
                LayoutInflater.from(activity).inflate(
                    R.layout.comments_menu, null, false
                )
            //TODO: This may need to be updated if the view inflated is updated
            return (view as RealMenuCommentsView).apply {
                // The store is set before the view is returned, so injected callers get a view
                // that is already wired.
                setCommentsStore(commentsStore)
            }
        }
    }

}
