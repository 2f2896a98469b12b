package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable GameState. Both results and status are required and never null.
 */
public final class ImmutableGameState implements GameState {
	private final GameStateResults results;
	private final String status;

	private ImmutableGameState(GameStateResults results, String status) {
		this.results = results;
		this.status = status;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Returns the argument itself when it is already an ImmutableGameState, because an instance
	 * cannot change and needs no copy. Any other implementation is copied through the builder, so
	 * a null getter result throws.
	 */
	public static ImmutableGameState copyOf(GameState instance) {
		if (instance instanceof ImmutableGameState) {
			return (ImmutableGameState) instance;
		}
		return builder()
				.from(instance)
				.build();
	}

	/**
	 * Both fields are required, so they are compared without null handling. hashCode uses the same
	 * two fields.
	 */
	private boolean equalTo(ImmutableGameState another) {
		return results.equals(another.results)
				&& status.equals(another.status);
	}

	/**
	 * This instance equals to another instance of {@code GameState} if when each and every
	 * attribute's value is equal to corresponding attribute of the second one.
	 * @param another another object to compare to
	 * @return {@code true} if this object is equal to {@code another} instance, {@code false} otherwise
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		return another instanceof ImmutableGameState
				&& equalTo((ImmutableGameState) another);
	}

	@Override
	public GameStateResults getResults() {
		return results;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		int h = 31;
		h = h * 17 + results.hashCode();
		h = h * 17 + status.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper("GameState")
				.omitNullValues()
				.add("results", results)
				.add("status", status)
				.toString();
	}

/**
 * Copy current immutable object with {@code results} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for results
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameState withResults(GameStateResults value) {
		// The check is by identity, so an equal but distinct GameStateResults produces a new
		// instance. A null argument reaches checkNotNull and throws.
		if (this.results == value) {
			return this;
		}
		GameStateResults newValue = Preconditions.checkNotNull(value, "results");
		return new ImmutableGameState(newValue, status);
	}

/**
 * Copy current immutable object with {@code status} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for status
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableGameState withStatus(String value) {
		// status is never null, so equals(null) is false and a null argument reaches checkNotNull
		// and throws.
		if (this.status.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "status");
		return new ImmutableGameState(results, newValue);
	}

/**
 * Builds instances of type {@link ImmutableGameState ImmutableGameState}.
 * Initialize attributes and then invoke {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 */
	public static final class Builder {
		/**
		 * Both bits start set (0x3) and are cleared by their setters. build rejects the builder
		 * while either remains set.
		 */
		private static final long INIT_BIT_RESULTS = 0x1L;
		private static final long INIT_BIT_STATUS = 0x2L;
		private long initBits = 0x3L;

		private GameStateResults results;
		private String status;

		private Builder() {
		}

/**
 * Fill a builder with attribute values from the provided {@code GameState} instance.
 * Regular attribute values will be replaced with those from the given instance.
 * @param instance The instance from which to copy values
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder from(GameState instance) {
			Preconditions.checkNotNull(instance, "instance");
			// Both attributes are required, so each is copied unconditionally. A null value from
			// the source throws in its setter.
			results(instance.getResults());
			status(instance.getStatus());
			return this;
		}

/**
 * Initializes the value for the {@link GameState#getResults() results} attribute.
 * @param results The value for results 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder results(GameStateResults results) {
			this.results = Preconditions.checkNotNull(results, "results");
			initBits &= ~INIT_BIT_RESULTS;
			return this;
		}

/**
 * Initializes the value for the {@link GameState#getStatus() status} attribute.
 * @param status The value for status 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder status(String status) {
			this.status = Preconditions.checkNotNull(status, "status");
			initBits &= ~INIT_BIT_STATUS;
			return this;
		}

/**
 * Builds a new {@link ImmutableGameState ImmutableGameState}.
 * @return An immutable instance of GameState
 * @throws java.lang.IllegalStateException if any required attributes are missing
 */
		public ImmutableGameState build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableGameState(results, status);
		}

		/**
		 * Lists the names of all required attributes still unset, in declaration order.
		 */
		private String formatRequiredAttributesMessage() {
			List<String> attributes = Lists.newArrayList();
			if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
			if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
			return "Cannot build GameState, some of required attributes are not set " + attributes;
		}
	}
}
