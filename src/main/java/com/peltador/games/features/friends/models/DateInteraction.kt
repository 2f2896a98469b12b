package com.peltador.games.features.friends.models

import java.time.LocalDate

/**
 * Sealed interface representing distinct types of user interactions related to date
 * selection.
 *
 * This sealed hierarchy encapsulates the various ways in which a user can interact
 * with date-selection functionalities such as clicking on navigation arrows,
 * selecting a date via a date picker, or initiating selection through a deep link.
 *
 * Implementations of this interface provide specific contexts for handling user
 * interactions with date-related components.
 *
 */
sealed interface DateInteraction {
  /**
   * Represents an interaction triggered by clicking the right arrow in a date navigation
   * component. This data object is used to indicate the user intent to navigate to the
   * next date in the sequence.
   *
   * Implements [DateInteraction] and can be employed for handling
   * actions associated with advancing to the subsequent date within a list or picker.
   */
  data object ArrowRightClick : DateInteraction

  /**
   * Represents an interaction triggered by clicking the left arrow in a date navigation
   * component. This data object is used to indicate the user's intent to navigate to the
   * previous date in a sequence or list.
   *
   * Implements [DateInteraction] and can be utilized for handling actions associated
   * with moving backward to the prior date in a timeline or picker.
   */
  data object ArrowLeftClick : DateInteraction

  /**
   * Represents a user's date selection action originating from a date picker interaction.
   *
   * Implements [DateInteraction] and can be utilized for scenarios where a
   * date picker is used to choose a specific date for further processing or navigation.
   *
   * @property selectedDate The [LocalDate] representing the date selected by the user through a date picker interaction.
   */
  data class DatePickerSelection(
    val selectedDate: LocalDate,
  ) : DateInteraction

  /**
   * Represents a selection of a date on which the puzzle did not exist yet.
   *
   * @property firstPublicationDate The [LocalDate] on which the puzzle was first published.
   */
  data class NotInventedSelection(
    val firstPublicationDate: LocalDate,
  ) : DateInteraction

  /**
   * Represents a user's date selection initiated from a deep link.
   *
   * Implements [DateInteraction] and can be utilized for scenarios where external
   * systems or links, such as URLs, trigger the selection of a specific date
   * for further processing or navigation.
   *
   * @property date The [LocalDate] specifying the date extracted from the deep link.
   */
  data class DeeplinkSelection(
    val date: LocalDate,
  ) : DateInteraction
}
