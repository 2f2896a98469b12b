package com.peltador.games.features.home.models

/**
 * A sealed interface representing user events that can occur in the Games Home view.
 *
 * This interface defines various events that can be triggered during user interactions
 * with different types of cards and components in the Games Home UI.
 */
sealed interface GamesHomeEvent {

    /**
     * Event representing when a game card is clicked.
     *
     * @property cardModel The UI model containing details about the clicked card.
     */
    data class DynamicGameCardClicked(
        val cardModel: DynamicGameCardUIModel
    ) : GamesHomeEvent

    /**
     * Sealed interface for events related to bot cards in the Games Home.
     */
    sealed interface BotCardEvent : GamesHomeEvent {
        /**
         * Represents an event triggered when a bot card is clicked.
         *
         * @property botCardData The data related to the clicked bot card.
         * @property botCardCopy The copy text associated with the bot card.
         */
        data class BotCardClicked(val botCardData: BotCardData, val botCardCopy: String) : BotCardEvent
        /**
         * Event triggered when a `BotCard` is shown on the screen.
         *
         * @property botCardData The data associated with the `BotCard`.
         */
        data class BotCardShown(val botCardData: BotCardData) : BotCardEvent
    }

    /**
     * Sealed interface for events related to headline cards in the Games Home.
     */
    sealed interface HeadlineCardsEvent : GamesHomeEvent {
        /**
         * Represents an event triggered when the loading state of the headline cards is shown.
         */
        data object HeadlineCardsLoadingShown : HeadlineCardsEvent

        /**
         * Represents an event triggered when the headline card section is shown.
         *
         * @property headlineCardState The current state of the headline cards.
         */
        data class HeadlineCardSectionShown(val headlineCardState: HeadlineCardsState) : HeadlineCardsEvent

        /**
         * Represents an event triggered when a headline card is shown.
         *
         * It is a data class used to capture the event of a headline card being shown in the Games Home.
         *
         * @property headlineCardState The state of the headline cards.
         * @property cardModel The UI model of the headline card being shown.
         */
        data class HeadlineCardShown(
            val headlineCardState: HeadlineCardsState,
            val cardModel: HeadlineCardUIModel
        ) : HeadlineCardsEvent

        /**
         * Represents an event when a headline card is clicked in the Games Home.
         *
         * @property headlineCardState The state of the headline cards.
         * @property cardModel The UI model of the clicked headline card.
         */
        data class HeadlineCardClicked(
            val headlineCardState: HeadlineCardsState,
            val cardModel: HeadlineCardUIModel
        ) : HeadlineCardsEvent
    }

    /**
     * Sealed interface for events related to sponsored collections in the Games Home.
     */
    sealed interface SponsoredCollectionEvent : GamesHomeEvent {
        /**
         * Represents an event triggered when a sponsored collection is shown in the Games Home.
         *
         * @property collectionId The unique identifier for the sponsored collection.
         * @property regionOrder The order of the region the collection is shown in.
         */
        data class SponsoredCollectionShown(val collectionId: String, val regionOrder: Int) : SponsoredCollectionEvent
        /**
         * Represents a click event on a sponsored collection in the Games Home.
         *
         * This data class is used to capture the event of a user clicking on a sponsored
         * collection card in the Games Home.
         *
         * @property collectionId The unique identifier of the clicked sponsored collection.
         */
        data class SponsoredCollectionClicked(val collectionId: String) : SponsoredCollectionEvent
    }

    /**
     * Represents an event triggered when the bonus hub card is clicked.
     *
     * This data object is used to indicate a user interaction with the bonus hub
     * card in the Games Home. It is part of the `GamesHomeEvent` sealed interface.
     */
    data object BonusHubCardClicked : GamesHomeEvent

    /**
     * Represents an event triggered when the bonus hub card is shown.
     *
     * This data class is used to indicate a user has viewed the bonus hub
     * card in the Games Home. It is part of the `GamesHomeEvent` sealed interface.
     *
     * @property cardState the state of the bonus card during the show action.
     */
    data class BonusHubCardShown(
        val cardState: BonusHubCardState
    ) : GamesHomeEvent
}
