/*
 * Tells Hilt how to supply the app-wide repository and use-case types. Each @Binds method points
 * an interface at an implementation that Dagger can already construct. The companion object's
 * @Provides methods build the crossword archive objects by hand. For crosswords, data runs from
 * GameNetworkAPI and ArchiveCrosswordPuzzleDao into a qualified CrosswordArchivePuzzleRepository,
 * then, under the same qualifier, into a CrosswordArchivePuzzleProgressesUseCase together with the
 * crossword progress repository and two dispatchers. The module is installed in
 * SingletonComponent, but no method here carries a scope annotation, so whether an instance is
 * shared depends on the implementation classes.
 */
package com.peltador.games.data.library.di

import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.di.annotations.ArchiveConnectionsProgressRepository
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordDaily
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMidi
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMini
import com.peltador.games.data.library.di.annotations.ArchiveStrandsProgressRepository
import com.peltador.games.data.library.di.annotations.ArchiveWordleProgressRepository
import com.peltador.games.data.library.di.annotations.HomeConnectionsProgressRepository
import com.peltador.games.data.library.di.annotations.HomeStrandsProgressRepository
import com.peltador.games.data.library.di.annotations.HomeWordleProgressRepository
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.ConnectionsArchiveSelectedDate
import com.peltador.games.data.library.repositories.archive.StrandsArchiveSelectedDate
import com.peltador.games.data.library.repositories.archive.WordleArchiveSelectedDate
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsPuzzle
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepositoryImpl
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsPuzzle
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepositoryImpl
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.badges.BadgeProvider
import com.peltador.games.data.library.repositories.badges.NetworkFirstBadgeProvider
import com.peltador.games.data.library.repositories.bonus.BonusContentRepository
import com.peltador.games.data.library.repositories.bonus.BonusContentRepositoryImpl
import com.peltador.games.data.library.repositories.bonus.BonusPuzzleStateRepository
import com.peltador.games.data.library.repositories.bonus.BonusPuzzleStateRepositoryImpl
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepository
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepositoryImpl
import com.peltador.games.data.library.repositories.crossplay.CrossplayCardRepository
import com.peltador.games.data.library.repositories.crossplay.CrossplayCardRepositoryImpl
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepository
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepositoryImpl
import com.peltador.games.data.library.repositories.friends.useCase.RankAndSortLeaderboardsUseCase
import com.peltador.games.data.library.repositories.friends.useCase.RankAndSortLeaderboardsUseCaseImpl
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepository
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepositoryImpl
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl
import com.peltador.games.data.library.repositories.headline.HeadlineCardsRepository
import com.peltador.games.data.library.repositories.headline.HeadlineCardsRepositoryImpl
import com.peltador.games.data.library.repositories.headline.HeadlineCardsUseCase
import com.peltador.games.data.library.repositories.headline.HeadlineCardsUseCaseImpl
import com.peltador.games.data.library.repositories.home.ActivePuzzleRepositoryImpl
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.leaderboard.LeaderboardRepository
import com.peltador.games.data.library.repositories.leaderboard.LeaderboardRepositoryImpl
import com.peltador.games.data.library.repositories.location.LocationRepository
import com.peltador.games.data.library.repositories.location.LocationRepositoryImpl
import com.peltador.games.data.library.repositories.progress.bonus.BonusHomeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchiveProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsHomeProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchiveProgressRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsHomeProgressRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchiveProgressRepositoryImpl
import com.peltador.games.data.library.repositories.progress.wordle.WordleHomeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepository
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepositoryImpl
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.StatsRepositoryImpl
import com.peltador.games.data.library.repositories.stats.all.midi.MidiPlayerDataUseCase
import com.peltador.games.data.library.repositories.stats.all.midi.MidiPlayerDataUseCaseImpl
import com.peltador.games.data.library.repositories.streaks.CrosswordArchiveStreaksRepository
import com.peltador.games.data.library.repositories.streaks.CrosswordArchiveStreaksRepositoryImpl
import com.peltador.games.data.library.repositories.todayPuzzleId.TodayCrosswordPuzzleIdProvider
import com.peltador.games.data.library.repositories.todayPuzzleId.TodayCrosswordPuzzleIdProviderImpl
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcher
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcherImpl
import com.peltador.games.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCase
import com.peltador.games.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Maps each repository interface to its implementation for the whole app, so consumers depend only
 * on the interfaces. Where one interface has several implementations (home and archive progress,
 * the three crossword archives, the per-game archive months), a qualifier picks one.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {
  @Binds
  fun bindCrosswordPuzzleProgressRepository(repository: CrosswordPuzzleProgressRepositoryImpl): CrosswordPuzzleProgressRepository

  @Binds
  fun bindSpellingBeeProgressRepository(repository: SpellingBeeProgressRepositoryImpl): SpellingBeeProgressRepository

  @Binds
  fun bindActivePuzzlesRepository(repository: ActivePuzzleRepositoryImpl): ActivePuzzlesRepository

  /**
   * No qualifier is needed here because the type argument is part of Dagger's key. The
   * WordlePuzzle, ConnectionsPuzzle and StrandsPuzzle repositories are three distinct keys, while
   * the crossword repositories all share CrosswordPuzzle and so need qualifiers.
   */
  @Binds
  fun bindWordleArchiveRepository(repository: WordleArchivePuzzleRepository): ArchivePuzzleRepository<WordlePuzzle>

  @Binds
  fun bindConnectionsArchiveRepository(repository: ConnectionsArchivePuzzleRepository): ArchivePuzzleRepository<ConnectionsPuzzle>

  /**
   * Strands follows the same pattern; the argument must be a subtype of
   * ArchivePuzzleRepository<StrandsPuzzle>, or Dagger rejects the binding at compile time.
   */
  @Binds
  fun bindStrandsArchiveRepository(repository: StrandsArchivePuzzleRepository): ArchivePuzzleRepository<StrandsPuzzle>

  /**
   * Home and archive Wordle progress share WordleProgressRepository, so the qualifier is part of
   * the key. An injection site must name it, since this module binds no unqualified
   * WordleProgressRepository.
   */
  @Binds
  @HomeWordleProgressRepository
  fun bindHomeWordleProgressRepository(repository: WordleHomeProgressRepositoryImpl): WordleProgressRepository

  /**
   * Swapping the qualifiers between this binding and the home one would still compile, because
   * both bind the same type, yet archive screens would then read home progress.
   */
  @Binds
  @ArchiveWordleProgressRepository
  fun bindArchiveWordleProgressRepository(repository: WordleArchiveProgressRepositoryImpl): WordleProgressRepository

  /**
   * Connections uses the same home/archive split as Wordle, with the same risk if the two
   * qualifiers are crossed.
   */
  @Binds
  @HomeConnectionsProgressRepository
  fun bindHomeConnectionsProgressRepository(repository: ConnectionsHomeProgressRepository): ConnectionsProgressRepository

  @Binds
  @ArchiveConnectionsProgressRepository
  fun bindArchiveConnectionsProgressRepository(repository: ConnectionsArchiveProgressRepository): ConnectionsProgressRepository

  /**
   * Strands follows the same home/archive pairing; both qualifiers bind StrandsProgressRepository,
   * so each injection site must name one.
   */
  @Binds
  @HomeStrandsProgressRepository
  fun bindHomeStrandsProgressRepository(repository: StrandsHomeProgressRepository): StrandsProgressRepository

  @Binds
  @ArchiveStrandsProgressRepository
  fun bindArchiveStrandsProgressRepository(repository: StrandsArchiveProgressRepository): StrandsProgressRepository

  /**
   * Each selected-date repository reads and writes its own game's preference keys, as the Wordle
   * and Connections classes show. A wrong qualifier at an injection site would therefore silently
   * read and write another game's archive month rather than fail.
   */
  @Binds
  @WordleArchiveSelectedDate
  fun bindWordleArchiveSelectedDateRepository(repository: WordleArchiveSelectedDateRepository): ArchiveSelectedDateRepository

  @Binds
  @ConnectionsArchiveSelectedDate
  fun bindConnectionsArchiveSelectedDateRepository(repository: ConnectionsArchiveSelectedDateRepository): ArchiveSelectedDateRepository

  @Binds
  @StrandsArchiveSelectedDate
  fun bindStrandsArchiveSelectedDateRepository(repository: StrandsArchiveSelectedDateRepository): ArchiveSelectedDateRepository

  /**
   * Bonus progress has a single, unqualified binding to the home implementation, unlike the
   * per-game progress repositories above.
   */
  @Binds
  fun bindBonusProgressRepository(repository: BonusHomeProgressRepositoryImpl): BonusProgressRepository

  /**
   * Bonus content, bonus puzzle state and bonus progress are three separate interfaces, each with
   * one unqualified binding here.
   */
  @Binds
  fun bindBonusContentRepository(repository: BonusContentRepositoryImpl): BonusContentRepository

  @Binds
  fun bindBonusPuzzleStateRepository(repository: BonusPuzzleStateRepositoryImpl): BonusPuzzleStateRepository

  /**
   * Badge definitions, badge progress and the badge provider are bound separately and nothing in
   * this module connects them, so any link between them comes from their implementations' own
   * constructor parameters.
   */
  @Binds
  fun bindBadgeDefinitionRepository(repository: BadgeDefinitionRepositoryImpl): BadgeDefinitionRepository

  @Binds
  fun bindBadgeProgressRepository(repository: BadgeProgressRepositoryImpl): BadgeProgressRepository

  @Binds
  fun bindBadgeProvider(provider: NetworkFirstBadgeProvider): BadgeProvider

  @Binds
  fun bindCollectionSalesRepository(repository: CollectionSalesRepositoryImpl): CollectionSalesRepository

  @Binds
  fun bindCrossplayCardRepository(repository: CrossplayCardRepositoryImpl): CrossplayCardRepository

  @Binds
  fun bindFriendInvitationRepository(repository: FriendInvitationRepositoryImpl): FriendInvitationRepository

  @Binds
  fun bindFriendsManagementRepository(repository: FriendsManagementRepositoryImpl): FriendsManagementRepository

  @Binds
  fun bindRankAndSortLeaderboardsUseCase(useCase: RankAndSortLeaderboardsUseCaseImpl): RankAndSortLeaderboardsUseCase

  @Binds
  fun bindLeaderboardRepository(repository: LeaderboardRepositoryImpl): LeaderboardRepository

  @Binds
  fun bindHeadlineCardsRepository(repository: HeadlineCardsRepositoryImpl): HeadlineCardsRepository

  @Binds
  fun bindHeadlineCardsUseCase(useCase: HeadlineCardsUseCaseImpl): HeadlineCardsUseCase

  @Binds
  fun bindLocationRepository(repository: LocationRepositoryImpl): LocationRepository

  @Binds
  fun bindArchivePaywallRepository(repository: ArchivePaywallRepositoryImpl): ArchivePaywallRepository

  @Binds
  fun bindReusableSaleTextRepository(repository: ReusableSaleTextRepositoryImpl): ReusableSaleTextRepository

  @Binds
  fun bindStatsRepository(repository: StatsRepositoryImpl): StatsRepository

  @Binds
  fun bindMidiPlayerDataUseCase(useCase: MidiPlayerDataUseCaseImpl): MidiPlayerDataUseCase

  @Binds
  fun bindCrosswordArchiveStreaksRepository(repository: CrosswordArchiveStreaksRepositoryImpl): CrosswordArchiveStreaksRepository

  @Binds
  fun bindTodayCrosswordPuzzleIdProvider(provider: TodayCrosswordPuzzleIdProviderImpl): TodayCrosswordPuzzleIdProvider

  @Binds
  fun bindXWDWeeklyProgressPrefetcher(prefetcher: XWDWeeklyProgressPrefetcherImpl): XWDWeeklyProgressPrefetcher

  @Binds
  fun bindGetWelcomePuzzleInfoUseCase(useCase: GetWelcomePuzzleInfoUseCaseImpl): GetWelcomePuzzleInfoUseCase

  /**
   * The crossword archives share one repository class, built once per crossword type.
   */
  companion object {
    @Provides
    @ArchiveCrosswordDaily
    fun provideCrosswordDailyArchivePuzzleRepository(
      gameNetworkAPI: GameNetworkAPI,
      archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
    ): ArchivePuzzleRepository<CrosswordPuzzle> =
      CrosswordArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao, CrosswordType.DAILY)

    @Provides
    @ArchiveCrosswordMini
    fun provideCrosswordMiniArchivePuzzleRepository(
      gameNetworkAPI: GameNetworkAPI,
      archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
    ): ArchivePuzzleRepository<CrosswordPuzzle> =
      CrosswordArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao, CrosswordType.MINI)

    /**
     * This is the third instance of the same class, for Midi; only the qualifier on the method
     * tells it apart from the Daily and Mini repositories.
     */
    @Provides
    @ArchiveCrosswordMidi
    fun provideCrosswordMidiArchivePuzzleRepository(
      gameNetworkAPI: GameNetworkAPI,
      archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
    ): ArchivePuzzleRepository<CrosswordPuzzle> =
      CrosswordArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao, CrosswordType.MIDI)

    /**
     * The repository parameter carries the same qualifier as the method. Without it, Dagger would
     * look for an unqualified ArchivePuzzleRepository<CrosswordPuzzle>, which this module does not
     * bind, and fail at compile time. Both dispatchers have the type CoroutineDispatcher, so only
     * their qualifiers and their positions in the constructor call keep them apart; swapping
     * either would compile.
     */
    @Provides
    @ArchiveCrosswordDaily
    fun provideCrosswordDailyArchivePuzzleProgressesUseCase(
      @ArchiveCrosswordDaily crosswordPuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
      crosswordProgressRepository: CrosswordPuzzleProgressRepository,
      @IoDispatcher ioDispatcher: CoroutineDispatcher,
      @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    ): CrosswordArchivePuzzleProgressesUseCase = CrosswordArchivePuzzleProgressesUseCase(
      crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher, CrosswordType.DAILY
    )

    /**
     * This mirrors the Daily use case for Mini. The parameter qualifier, the method qualifier and
     * CrosswordType.MINI must all name the same crossword, or the use case would be tagged MINI
     * while reading another crossword's archive; this compiles, since every crossword repository
     * has the same type.
     */
    @Provides
    @ArchiveCrosswordMini
    fun provideCrosswordMiniArchivePuzzleProgressesUseCase(
      @ArchiveCrosswordMini crosswordPuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
      crosswordProgressRepository: CrosswordPuzzleProgressRepository,
      @IoDispatcher ioDispatcher: CoroutineDispatcher,
      @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    ): CrosswordArchivePuzzleProgressesUseCase = CrosswordArchivePuzzleProgressesUseCase(
      crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher, CrosswordType.MINI
    )

    /**
     * Midi completes the set. The progress repository is unqualified, so all three use cases
     * receive the same binding of it, while each gets its own archive repository.
     */
    @Provides
    @ArchiveCrosswordMidi
    fun provideCrosswordMidiArchivePuzzleProgressesUseCase(
      @ArchiveCrosswordMidi crosswordPuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
      crosswordProgressRepository: CrosswordPuzzleProgressRepository,
      @IoDispatcher ioDispatcher: CoroutineDispatcher,
      @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    ): CrosswordArchivePuzzleProgressesUseCase = CrosswordArchivePuzzleProgressesUseCase(
      crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher, CrosswordType.MIDI
    )
  }
}
