package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link PuzzleListRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePuzzleListRequest.builder()}.
 */
public final class ImmutablePuzzleListRequest extends PuzzleListRequest {
  private final String publishType;
  private final Optional<String> userId;
  private final String dateStart;
  private final String dateEnd;

  private ImmutablePuzzleListRequest(
      String publishType,
      Optional<String> userId,
      String dateStart,
      String dateEnd) {
    this.publishType = publishType;
    this.userId = userId;
    this.dateStart = dateStart;
    this.dateEnd = dateEnd;
  }

  /**
   * @return The value of the {@code dateEnd} attribute
   */
  @Override
  public String dateEnd() {
    return dateEnd;
  }

  /**
   * @return The value of the {@code dateStart} attribute
   */
  @Override
  public String dateStart() {
    return dateStart;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePuzzleListRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePuzzleListRequest
        && equalTo((ImmutablePuzzleListRequest) another);
  }

  private boolean equalTo(ImmutablePuzzleListRequest another) {
    return publishType.equals(another.publishType)
        && userId.equals(another.userId)
        && dateStart.equals(another.dateStart)
        && dateEnd.equals(another.dateEnd);
  }

  @Override
  public int hashCode() {
    int h = 527;
    h += publishType.hashCode();
    h = h * 17 + userId.hashCode();
    h = h * 17 + dateStart.hashCode();
    h = h * 17 + dateEnd.hashCode();
    return h;
  }

  /**
   * @return The value of the {@code publishType} attribute
   */
  @Override
  public String publishType() {
    return publishType;
  }

  /**
   * Prints the immutable value {@code PuzzleListRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PuzzleListRequest")
        .omitNullValues()
        .add("publishType", publishType)
        .add("userId", userId.orNull())
        .add("dateStart", dateStart)
        .add("dateEnd", dateEnd)
        .toString();
  }

  @Override
  public Optional<String> userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleListRequest#dateEnd() dateEnd} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateEnd
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleListRequest withDateEnd(String value) {
    if (this.dateEnd.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "dateEnd");
    return new ImmutablePuzzleListRequest(this.publishType, this.userId, this.dateStart, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleListRequest#dateStart() dateStart} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateStart
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleListRequest withDateStart(String value) {
    if (this.dateStart.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "dateStart");
    return new ImmutablePuzzleListRequest(this.publishType, this.userId, newValue, this.dateEnd);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleListRequest#publishType() publishType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publishType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleListRequest withPublishType(String value) {
    if (this.publishType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "publishType");
    return new ImmutablePuzzleListRequest(newValue, this.userId, this.dateStart, this.dateEnd);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link PuzzleListRequest#userId() userId} attribute.
   * @param value The value for userId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleListRequest withUserId(String value) {
    Optional<String> newValue = Optional.of(value);
    if (userId.equals(newValue)) return this;
    return new ImmutablePuzzleListRequest(this.publishType, newValue, this.dateStart, this.dateEnd);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PuzzleListRequest#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for userId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleListRequest withUserId(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "userId");
    if (userId.equals(newValue)) return this;
    return new ImmutablePuzzleListRequest(this.publishType, newValue, this.dateStart, this.dateEnd);
  }

  /**
   * Creates an immutable copy of a {@link PuzzleListRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PuzzleListRequest instance
   */
  public static ImmutablePuzzleListRequest copyOf(PuzzleListRequest instance) {
    if (instance instanceof ImmutablePuzzleListRequest) {
      return (ImmutablePuzzleListRequest) instance;
    }
    return ImmutablePuzzleListRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePuzzleListRequest ImmutablePuzzleListRequest}.
   * <pre>
   * ImmutablePuzzleListRequest.builder()
   *    .publishType(String) // required {@link PuzzleListRequest#publishType() publishType}
   *    .userId(String) // optional {@link PuzzleListRequest#userId() userId}
   *    .dateStart(String) // required {@link PuzzleListRequest#dateStart() dateStart}
   *    .dateEnd(String) // required {@link PuzzleListRequest#dateEnd() dateEnd}
   *    .build();
   * </pre>
   * @return A new ImmutablePuzzleListRequest builder
   */
  public static ImmutablePuzzleListRequest.Builder builder() {
    return new ImmutablePuzzleListRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePuzzleListRequest ImmutablePuzzleListRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_PUBLISH_TYPE = 0x1L;
    private static final long INIT_BIT_DATE_START = 0x2L;
    private static final long INIT_BIT_DATE_END = 0x4L;
    private long initBits = 0x7L;

    private String publishType;
    private Optional<String> userId = Optional.absent();
    private String dateStart;
    private String dateEnd;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PuzzleListRequest} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PuzzleListRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      publishType(instance.publishType());
      Optional<String> userIdOptional = instance.userId();
      if (userIdOptional.isPresent()) {
        userId(userIdOptional);
      }
      dateStart(instance.dateStart());
      dateEnd(instance.dateEnd());
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleListRequest#publishType() publishType} attribute.
     * @param publishType The value for publishType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publishType(String publishType) {
      this.publishType = Preconditions.checkNotNull(publishType, "publishType");
      initBits &= ~INIT_BIT_PUBLISH_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleListRequest#userId() userId} to userId.
     * @param userId The value for userId
     * @return {@code this} builder for chained invocation
     */
    public final Builder userId(String userId) {
      this.userId = Optional.of(userId);
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleListRequest#userId() userId} to userId.
     * @param userId The value for userId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(Optional<String> userId) {
      this.userId = Preconditions.checkNotNull(userId, "userId");
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleListRequest#dateStart() dateStart} attribute.
     * @param dateStart The value for dateStart 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateStart(String dateStart) {
      this.dateStart = Preconditions.checkNotNull(dateStart, "dateStart");
      initBits &= ~INIT_BIT_DATE_START;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleListRequest#dateEnd() dateEnd} attribute.
     * @param dateEnd The value for dateEnd 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateEnd(String dateEnd) {
      this.dateEnd = Preconditions.checkNotNull(dateEnd, "dateEnd");
      initBits &= ~INIT_BIT_DATE_END;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePuzzleListRequest ImmutablePuzzleListRequest}.
     * @return An immutable instance of PuzzleListRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePuzzleListRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePuzzleListRequest(publishType, userId, dateStart, dateEnd);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
      if ((initBits & INIT_BIT_DATE_START) != 0) attributes.add("dateStart");
      if ((initBits & INIT_BIT_DATE_END) != 0) attributes.add("dateEnd");
      return "Cannot build PuzzleListRequest, some of required attributes are not set " + attributes;
    }
  }
}
