package com.peltador.games.features.me

/**
 * Suspends until the channel accepts the navigation event for the profile edit route.
 */
internal suspend fun StatsViewModel.sendProfileEditEvent(): Unit { navigationChannel.send(
            SingleEvent.NavigationEvent("profile/edit")
        ) }
