/*
 * Immutable value class for PuzzleListRequest, created only through its nested Builder, which
 * tracks which required attributes were set. Every field is non-null once built: the three
 * required strings pass checkNotNull, and userId defaults to absent. Equality and hashing cover
 * all four attributes, and userId is compared as a Guava Optional, so an absent ID never equals a
 * present one.
 */
package com.peltador.crossword.store;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutablePuzzleListRequest implements PuzzleListRequest {
  private final String publishType;
  private final Optional<String> userId;
  private final String dateStart;
  private final String dateEnd;

  private ImmutablePuzzleListRequest(String publishType, Optional<String> userId, String dateStart, String dateEnd) {
    this.publishType = publishType;
    this.userId = userId;
    this.dateStart = dateStart;
    this.dateEnd = dateEnd;
  }

  @Override
  public String publishType() {
    return publishType;
  }

  @Override
  public Optional<String> userId() {
    return userId;
  }

  @Override
  public String dateStart() {
    return dateStart;
  }

  @Override
  public String dateEnd() {
    return dateEnd;
  }

  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutablePuzzleListRequest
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
    // Seed 527, then each later attribute multiplies the running value by 17 before adding its own
    // hash. int overflow just wraps around.
    int h = 527;
    h = h + publishType.hashCode();
    h = h * 17 + userId.hashCode();
    h = h * 17 + dateStart.hashCode();
    h = h * 17 + dateEnd.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // orNull turns an absent userId into null and omitNullValues then drops it, giving for example
    // PuzzleListRequest{publishType=x, dateStart=a, dateEnd=b}.
    return MoreObjects.toStringHelper("PuzzleListRequest")
        .omitNullValues()
        .add("publishType", publishType)
        .add("userId", userId.orNull())
        .add("dateStart", dateStart)
        .add("dateEnd", dateEnd)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * One bit per required attribute: 0x1 for publishType, 0x2 for dateStart and 0x4 for dateEnd.
     * Each setter clears its bit, and userId has no bit because it may stay absent.
     */
    private long initBits = 0x7L;

    private String publishType;
    private Optional<String> userId = Optional.absent();
    private String dateStart;
    private String dateEnd;

    private Builder() {
    }

    public final Builder publishType(String publishType) {
      this.publishType = Preconditions.checkNotNull(publishType, "publishType");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Optional.of throws NullPointerException on null, so userId can be left unset but never set
     * to null. A second call replaces the earlier value.
     */
    public final Builder userId(String userId) {
      this.userId = Optional.of(userId);
      return this;
    }

    public final Builder dateStart(String dateStart) {
      this.dateStart = Preconditions.checkNotNull(dateStart, "dateStart");
      initBits &= ~0x2L;
      return this;
    }

    public final Builder dateEnd(String dateEnd) {
      this.dateEnd = Preconditions.checkNotNull(dateEnd, "dateEnd");
      initBits &= ~0x4L;
      return this;
    }

    public ImmutablePuzzleListRequest build() {
      // A bit still set means a required setter never ran. For example, setting only publishType
      // leaves 0x6, and the message lists [dateStart, dateEnd].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePuzzleListRequest(publishType, userId, dateStart, dateEnd);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("publishType");
      if ((initBits & 0x2L) != 0) attributes.add("dateStart");
      if ((initBits & 0x4L) != 0) attributes.add("dateEnd");
      return "Cannot build PuzzleListRequest, some of required attributes are not set " + attributes;
    }
  }
}
