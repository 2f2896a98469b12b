package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

/**
 * Immutable GameResults whose puzzleMeta is required and non-null and whose puzzleData may be
 * null. The primitive puzzleId and version can never be null.
 */
public final class ImmutableGameResults extends GameResults {
	private final int puzzleId;
	private final int version;
	private final PuzzleMeta puzzleMeta;
	private final PuzzleData puzzleData;

	/**
	 * If no version was set on the builder, the value comes from the superclass's getVersion
	 * default, evaluated here during construction. This lets the base class supply the default
	 * while still letting callers override it.
	 */
	private ImmutableGameResults(Builder builder) {
		this.puzzleId = Builder.getPuzzleId2(builder);
		this.puzzleMeta = Builder.getPuzzleMeta2(builder);
		this.puzzleData = Builder.getPuzzleData2(builder);
		if (Builder.isVersionSet(builder)) {
			this.version = Builder.getVersion2(builder);
		} else {
			this.version = super.getVersion();
		}
	}

	private ImmutableGameResults(int puzzleId, int version, PuzzleMeta puzzleMeta, PuzzleData puzzleData) {
		this.puzzleId = puzzleId;
		this.version = version;
		this.puzzleMeta = puzzleMeta;
		this.puzzleData = puzzleData;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Returns the argument itself when it is already an ImmutableGameResults, because an instance
	 * cannot change and needs no copy. Any other implementation is rebuilt through the builder.
	 */
	public static ImmutableGameResults copyOf(GameResults instance) {
		if (instance instanceof ImmutableGameResults) {
			return (ImmutableGameResults) instance;
		}
		return builder()
				.from(instance)
				.build();
	}

	/**
	 * puzzleMeta is compared directly because it is never null. puzzleData is nullable, so it goes
	 * through NullSafe.equal.
	 */
	private boolean equalTo(ImmutableGameResults another) {
		return puzzleId == another.puzzleId
				&& version == another.version
				&& puzzleMeta.equals(another.puzzleMeta)
				&& Objects.equal(puzzleData, another.puzzleData);
	}

	@Override
	public boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		return another instanceof ImmutableGameResults
				&& equalTo((ImmutableGameResults) another);
	}

	/**
	 * Returns the puzzle data for the associated puzzle.
	 * May be null.
	 */
	@Override
	public PuzzleData getPuzzleData() {
		return puzzleData;
	}

	@Override
	public int getPuzzleId() {
		return puzzleId;
	}

	@Override
	public PuzzleMeta getPuzzleMeta() {
		return puzzleMeta;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public int hashCode() {
		// The fields combined here must match those in equalTo. The primitive ints are added as
		// they are.
		int h = 31;
		h = h * 17 + puzzleId;
		h = h * 17 + version;
		h = h * 17 + puzzleMeta.hashCode();
		h = h * 17 + Objects.hashCode(puzzleData);
		return h;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper("GameResults")
				.omitNullValues()
				.add("puzzleId", puzzleId)
				.add("version", version)
				.add("puzzleMeta", puzzleMeta)
				.add("puzzleData", puzzleData)
				.toString();
	}

/**
 * Copy current immutable object with {@code puzzleData} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for puzzleData (can be {@code null})
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameResults withPuzzleData(PuzzleData value) {
		// The check is by identity, so an equal but distinct PuzzleData produces a new instance. A
		// null argument is allowed and clears the value.
		if (this.puzzleData == value) {
			return this;
		}
		return new ImmutableGameResults(puzzleId, version, puzzleMeta, value);
	}

/**
 * Copy current immutable object with {@code puzzleId} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for puzzleId
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameResults withPuzzleId(int value) {
		if (this.puzzleId == value) {
			return this;
		}
		return new ImmutableGameResults(value, version, puzzleMeta, puzzleData);
	}

/**
 * Copy current immutable object with {@code puzzleMeta} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for puzzleMeta
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameResults withPuzzleMeta(PuzzleMeta value) {
		// Identity is checked first, so a null argument falls through to checkNotNull and throws
		// there.
		if (this.puzzleMeta == value) {
			return this;
		}
		PuzzleMeta newValue = Preconditions.checkNotNull(value, "puzzleMeta");
		return new ImmutableGameResults(puzzleId, version, newValue, puzzleData);
	}

/**
 * Copy current immutable object with {@code version} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for version
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameResults withVersion(int value) {
		if (this.version == value) {
			return this;
		}
		return new ImmutableGameResults(puzzleId, value, puzzleMeta, puzzleData);
	}

/**
 * Builds instances of type {@link ImmutableGameResults ImmutableGameResults}.
 * Initialize attributes and then invoke {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 */
	public static final class Builder {
		/**
		 * INIT_BIT_PUZZLE_META and OPT_BIT_VERSION have the same value, 0x1, but they live in
		 * separate masks. Init bits track required attributes that are still unset. Opt bits track
		 * optional attributes whose defaults were explicitly overridden.
		 */
		private static final long INIT_BIT_PUZZLE_ID = 0x1L;
		private static final long INIT_BIT_PUZZLE_META = 0x2L;
		private static final long OPT_BIT_VERSION = 0x1L;
		private long initBits = 0x3L;
		private long optBits;

		private int puzzleId;
		private int version;
		private PuzzleMeta puzzleMeta;
		private PuzzleData puzzleData;

		private Builder() {
		}

/**
 * Fill a builder with attribute values from the provided {@code GameResults} instance.
 * Regular attribute values will be replaced with those from the given instance.
 * Absent optional values will not replace present values.
 * @param instance The instance from which to copy values
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder from(GameResults instance) {
			Preconditions.checkNotNull(instance, "instance");
			puzzleId(instance.getPuzzleId());
			// Version is always copied, even when it is the source's default, so the built copy
			// keeps that value instead of recomputing the default.
			version(instance.getVersion());
			puzzleMeta(instance.getPuzzleMeta());
			PuzzleData puzzleDataValue = instance.getPuzzleData();
			if (puzzleDataValue != null) {
				puzzleData(puzzleDataValue);
			}
			return this;
		}

/**
 * Initializes the value for the {@link GameResults#getPuzzleData() puzzleData} attribute.
 * @param puzzleData The value for puzzleData (can be {@code null})
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder puzzleData(PuzzleData puzzleData) {
			this.puzzleData = puzzleData;
			return this;
		}

/**
 * Initializes the value for the {@link GameResults#getPuzzleId() puzzleId} attribute.
 * @param puzzleId The value for puzzleId 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder puzzleId(int puzzleId) {
			// An int cannot be null, so only the init bit tells whether puzzleId was set. Building
			// with no puzzleId fails even though the field would hold 0.
			this.puzzleId = puzzleId;
			initBits &= ~INIT_BIT_PUZZLE_ID;
			return this;
		}

/**
 * Initializes the value for the {@link GameResults#getPuzzleMeta() puzzleMeta} attribute.
 * @param puzzleMeta The value for puzzleMeta 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder puzzleMeta(PuzzleMeta puzzleMeta) {
			this.puzzleMeta = Preconditions.checkNotNull(puzzleMeta, "puzzleMeta");
			initBits &= ~INIT_BIT_PUZZLE_META;
			return this;
		}

/**
 * Initializes the value for the {@link GameResults#getVersion() version} attribute.
 * @param version The value for version 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder version(int version) {
			this.version = version;
			// Records that version was set explicitly, so the constructor uses this value instead
			// of the superclass default, including when the value is 0.
			optBits |= OPT_BIT_VERSION;
			return this;
		}

/**
 * Builds a new {@link ImmutableGameResults ImmutableGameResults}.
 * @return An immutable instance of GameResults
 * @throws java.lang.IllegalStateException if any required attributes are missing
 */
		public ImmutableGameResults build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableGameResults(this);
		}

		private boolean versionIsSet() {
			return (optBits & OPT_BIT_VERSION) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = Lists.newArrayList();
			if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
			if ((initBits & INIT_BIT_PUZZLE_META) != 0) attributes.add("puzzleMeta");
			return "Cannot build GameResults, some of required attributes are not set " + attributes;
		}

		/**
		 * These static accessors let the private ImmutableGameResults(Builder) constructor read
		 * the builder's state.
		 */
		static PuzzleData getPuzzleData2(Builder builder) {
			return builder.puzzleData;
		}

		static int getPuzzleId2(Builder builder) {
			return builder.puzzleId;
		}

		static PuzzleMeta getPuzzleMeta2(Builder builder) {
			return builder.puzzleMeta;
		}

		static int getVersion2(Builder builder) {
			return builder.version;
		}

		static boolean isVersionSet(Builder builder) {
			return builder.versionIsSet();
		}
	}
}
