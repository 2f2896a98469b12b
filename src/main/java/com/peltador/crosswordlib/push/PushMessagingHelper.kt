/*
 * Keeps push registration and the subscribed tag set in step with PushClient, and stores both the
 * tags and the app version last registered in AppPreferences. start re-registers if the stored
 * version differs from the current one. It then re-registers on every login change that yields a
 * non-empty token. updateHermesTags adds or removes the single "crosswords" tag: it ensures
 * registration first, saves the returned set and delivers it on the main thread. onTokenChanged
 * zeroes the stored version to force the version check to re-register.
 */
package com.peltador.crosswordlib.push

import android.annotation.SuppressLint

import com.google.common.collect.ImmutableSet
import com.peltador.android.pushclient.PushClient

import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.BackgroundSchedulers
import unnamed.CrosswordPuzzlePreferences
import unnamed.ECommClient
import unnamed.EmptyStrings
import unnamed.Logger
import unnamed.PushMessaging
import unnamed.Stream
import unnamed.StreamSubscription
import unnamed.UiSchedulers

class PushMessagingHelper(private val pushClient: PushClient,
                          crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
                          private val appPreferences: AppPreferences,
                          private val eCommClient: ECommClient,
                          private val appConfig: AppConfig) : PushMessaging {

  /**
   * Holds the login-change subscription; each call to subscribe replaces it.
   */
  private var subscription: StreamSubscription? = null

  /**
   * Asks the client each time it is read; nothing is cached.
   */
  val pushToken: Stream<String>? get() = pushClient.getToken()

  override val isCrosswordsSubscribed: Boolean get() = isSubscribed(TAG)

  val subscribedTags: ImmutableSet<String>
    get() = ImmutableSet.copyOf<String>(appPreferences.getStringSet(SUBSCRIBED_PUSH_TAGS, ImmutableSet.of<String>()))

    init {
        // Applies the configuration in the constructor, before any register call can happen.
        pushClient.setConfiguration(crosswordPuzzlePreferences.getPushConfiguration())
    }

    fun saveSubscribedTags(tags: Set<String>?) {
        // tags must be non-null; the !! throws NullPointerException otherwise.
        appPreferences.putStringSet(SUBSCRIBED_PUSH_TAGS, tags!!)
    }

    /**
     * With an empty token it registers and emits the tags the client returns; otherwise it emits
     * the saved tags without registering.
     */
    private fun registerPushProvider(): Stream<out Set<String>> {
        return pushToken!!
            .flatMap { it ->
                if (EmptyStrings.isNullOrEmpty(it))
                    pushClient.register(eCommClient.getCookie(), subscribedTags)
                else
                    Stream.just(subscribedTags)
            }
    }

    private fun subscribe() {
        subscription = eCommClient.loginChanges()
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(BackgroundSchedulers.computation())
            .flatMap { pushToken }
            .filter { EmptyStrings.isNullOrEmpty(it).not() }
            .flatMap { pushClient.register(eCommClient.getCookie(), subscribedTags) }
            .subscribe({ saveSubscribedTags(it) }, { Logger.instance.error(it, "Error registering with Hermes") })
    }

    fun isSubscribed(tag: String): Boolean {
        return subscribedTags.contains(tag)
    }

    /**
     * Order: ensure registration, run the tag action, save the resulting set, wrap any error in
     * PushMessagingHelperException, work on the io scheduler and deliver on the main thread.
     */
    private fun handleRegistration(hermesAction: Stream<ImmutableSet<String>>): Stream<ImmutableSet<String>> {
        return registerPushProvider()
            .flatMap({ hermesAction })
            .map({
                saveSubscribedTags(it)
                it
            })
            .onErrorResumeNext({ it -> Stream.error(PushMessagingHelperException(it)) })
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
    }

    inner class PushMessagingHelperException(ex: Throwable) : Exception(ex)

    @SuppressLint("CheckResult")
    private fun reregisterIfVersionChanged() {
        val currentVersion = appConfig.getVersionCode()
        /**
         * The default is 0. For example, stored 0 and current 57 triggers a register; once that
         * succeeds 57 is stored and later starts skip it.
         */
        if (appPreferences.getInt(LAST_PUSH_REGISTERED_VERSION, 0) != currentVersion) {
            pushClient.register(eCommClient.getCookie(), subscribedTags)
                .subscribeOn(BackgroundSchedulers.io())
                .subscribe({ subscribedTags ->
                    appPreferences.putInt(LAST_PUSH_REGISTERED_VERSION, appConfig.getVersionCode())
                    saveSubscribedTags(subscribedTags)
                }, { throwable -> Logger.instance.error(throwable, "Error registering for push") }
                )
        }
    }

    override fun updateHermesTags(subscribe: Boolean): Stream<ImmutableSet<String>> {
        // This local shadows the property; the set holds only TAG.
        val subscribedTags = ImmutableSet.of(TAG)

        return if (subscribe) {
            val registerAction: Stream<ImmutableSet<String>> = pushClient.addTagsToHermes(subscribedTags)
            handleRegistration(registerAction)
        } else {
            val removeAction: Stream<ImmutableSet<String>> = pushClient.delTagsFromHermes(subscribedTags)
            handleRegistration(removeAction)
        }
    }

  override fun onTokenChanged() {
        Logger.instance.info("Our token changed, so requesting a re-register")
        // Writing 0 makes the stored version differ from any non-zero version code, which forces
        // the re-register below.
        appPreferences.storeInt(LAST_PUSH_REGISTERED_VERSION, 0)
        reregisterIfVersionChanged()
    }

  override fun start() {
        // Any version-triggered registration is started before the login-change subscription.
        reregisterIfVersionChanged()
        subscribe()
    }

    companion object {

        private const val SUBSCRIBED_PUSH_TAGS = "SUBSCRIBED_PUSH_TAGS"
        private const val TAG = "crosswords"
        private const val LAST_PUSH_REGISTERED_VERSION = "LAST_PUSH_REGISTERED_VERSION"
    }
}
