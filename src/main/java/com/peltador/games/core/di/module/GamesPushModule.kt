/*
 * Tells the push integration how to build the intent that a puzzle notification opens. The intent
 * is a view intent limited to this app's package and aimed at the welcome-moment deep link for
 * that puzzle. It carries a push-notification launch source.
 */
package com.peltador.games.core.di.module

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.peltador.games.integrations.push.provider.PushMessageContentProvider
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class GamesPushModule {

    @Provides
    fun providesPushMessageContentProvider(): PushMessageContentProvider {
        return object : PushMessageContentProvider {
            override fun buildPuzzleIntent(application: Application, puzzleId: Int): Intent {
                // For example, puzzleId 42 gives a data URI ending in puzzleId=42, and setPackage
                // stops other apps from handling it.
                return Intent(Intent.ACTION_VIEW)
                    .setPackage(application.packageName)
                    .setData(Uri.parse("nytxwd://welcome-moment?puzzleId=$puzzleId"))
                    .apply {
                        val bundle = Bundle()
                        bundle.putLaunchSource(PuzzleWelcomeLaunchSource.PUSH_NOTIFICATION)
                        putExtras(bundle)
                        // NEW_TASK is needed to start an activity from the Application context.
                        // CLEAR_TASK, which works only together with it, clears the existing task
                        // so the deep-linked screen becomes its root.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
            }
        }
    }
}
