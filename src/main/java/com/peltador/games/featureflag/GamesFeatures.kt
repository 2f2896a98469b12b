package com.peltador.games.featureflag

/**
 * The app's features. The default applies when no source handles the feature; features that no
 * source handles are on by default.
 */
enum class GamesFeatures(private val defaultEnabled: Boolean = false) : Feature {
    BadgesFeature,
    BonusContent,
    CrosswordFamilyWeek,
    DuolingoAcquisition,
    DynamicBonusHubCard,
    DynamicGameCard,
    FakeTestFeature,
    FriendsTabFeature,
    HeadlineCardsFeature,
    HideMiniPaywallFeature,
    LandingPageUpdate,
    MeTabFeature,
    MidiFirstStreak,
    MidiLeaderboard,
    MidiWelcomeStreakMessaging,
    MiniMetaGame,
    NewlyReleasedLabel(defaultEnabled = true),
    NewPackEndpoints,
    PersonalizedHeadlineCardsFeature,
    PipsFeature,
    PlayTabModalManagement,
    StrandsArchiveFeature,
    WordleArchive(defaultEnabled = true),
    WordplayInApp;

    fun isDefaultEnabled(): Boolean = defaultEnabled
}
