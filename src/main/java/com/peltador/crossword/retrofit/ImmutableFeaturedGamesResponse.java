/*
 * Holds a featured-games response as an immutable pair of a status string and a FeaturedResults
 * value, and both are required. The nested Builder collects them in any order and rejects null at
 * each setter. build throws until both have been supplied, so every instance has two non-null
 * fields that equals and hashCode use directly.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableFeaturedGamesResponse implements FeaturedGamesResponse {
  private final String status;
  private final FeaturedResults featuredResults;

  private ImmutableFeaturedGamesResponse(String status, FeaturedResults featuredResults) {
    this.status = status;
    this.featuredResults = featuredResults;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public FeaturedResults getFeaturedResults() {
    return featuredResults;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedGamesResponse
        && equalTo((ImmutableFeaturedGamesResponse) another);
  }

  private boolean equalTo(ImmutableFeaturedGamesResponse another) {
    return status.equals(another.status)
        && featuredResults.equals(another.featuredResults);
  }

  @Override
  public int hashCode() {
    // Starting at 31 and multiplying by 17 per field gives (31*17 + status hash)*17 + results
    // hash, which is 8959 + 17*status hash + results hash, wrapping on int overflow.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + featuredResults.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FeaturedGamesResponse")
        .omitNullValues()
        .add("status", status)
        .add("featuredResults", featuredResults)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String status;
    private FeaturedResults featuredResults;
    /**
     * 0x3 holds one pending bit per required field: bit 0 for status and bit 1 for
     * featuredResults. Setting status alone leaves 0x2, and build then reports featuredResults as
     * missing.
     */
    private long initBits = 0x3L;

    private Builder() {
    }

    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~0x1L;
      return this;
    }

    public final Builder featuredResults(FeaturedResults featuredResults) {
      this.featuredResults = Preconditions.checkNotNull(featuredResults, "featuredResults");
      initBits &= ~0x2L;
      return this;
    }

    public ImmutableFeaturedGamesResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedGamesResponse(status, featuredResults);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("status");
      if ((initBits & 0x2L) != 0) attributes.add("featuredResults");
      return "Cannot build FeaturedGamesResponse, some of required attributes are not set " + attributes;
    }
  }
}
