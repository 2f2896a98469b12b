/*
 * Holds a crossword's across clues, down clues and a string-keyed multimap of further clues as one
 * immutable value. Callers get a Builder from builder(), add clues into Guava list and multimap
 * builders, and call build(). Build freezes each collection and hands them to the private
 * constructor, so the builder is the only way to create an instance. Instances compare and hash by
 * all three collections.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public final class ImmutableClues implements Clues {
  private final ImmutableList<Clue> across;
  private final ImmutableList<Clue> down;
  private final ImmutableMultimap<String, Clue> otherClueMultiMap;

  private ImmutableClues(
      ImmutableList<Clue> across,
      ImmutableList<Clue> down,
      ImmutableMultimap<String, Clue> otherClueMultiMap) {
    // The collections arrive already immutable from build(), so the constructor stores them as
    // given.
    this.across = across;
    this.down = down;
    this.otherClueMultiMap = otherClueMultiMap;
  }

  @Override
  public ImmutableList<Clue> getAcross() {
    return across;
  }

  @Override
  public ImmutableList<Clue> getDown() {
    return down;
  }

  @Override
  public ImmutableMultimap<String, Clue> getOtherClueMultiMap() {
    return otherClueMultiMap;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClues
        && equalTo((ImmutableClues) another);
  }

  private boolean equalTo(ImmutableClues another) {
    // Lists compare element by element in sequence, so the same clues added in a different order
    // give unequal instances.
    return across.equals(another.across)
        && down.equals(another.down)
        && otherClueMultiMap.equals(another.otherClueMultiMap);
  }

  @Override
  public int hashCode() {
    // Worked example with all three collections empty: an empty list hashes to 1 and an empty
    // multimap to 0. So h = 31*17+1 = 528, then 528*17+1 = 8977, then 8977*17+0 = 152609.
    int h = 31;
    h = h * 17 + across.hashCode();
    h = h * 17 + down.hashCode();
    h = h * 17 + otherClueMultiMap.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Clues")
        .omitNullValues()
        .add("across", across)
        .add("down", down)
        .add("otherClueMultiMap", otherClueMultiMap)
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableClues}.
   * @return A new ImmutableClues builder
   */
  public static ImmutableClues.Builder builder() {
    return new ImmutableClues.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClues ImmutableClues}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Guava builders reject null elements, so a null clue fails with NullPointerException when it
     * is added rather than at build time.
     */
    private ImmutableList.Builder<Clue> across = ImmutableList.builder();
    private ImmutableList.Builder<Clue> down = ImmutableList.builder();
    private ImmutableMultimap.Builder<String, Clue> otherClueMultiMap = ImmutableMultimap.builder();

    private Builder() {
    }

    public final Builder addAcross(Clue element) {
      across.add(element);
      return this;
    }

    public final Builder addAllAcross(Iterable<? extends Clue> elements) {
      across.addAll(elements);
      return this;
    }

    public final Builder addDown(Clue element) {
      down.add(element);
      return this;
    }

    public final Builder addAllDown(Iterable<? extends Clue> elements) {
      down.addAll(elements);
      return this;
    }

    public final Builder putOtherClueMultiMap(String key, Clue value) {
      otherClueMultiMap.put(key, value);
      return this;
    }

    public final Builder otherClueMultiMap(Multimap<String, ? extends Clue> otherClueMultiMap) {
      // Replacing the builder discards everything added earlier through putOtherClueMultiMap or
      // putAllOtherClueMultiMap. Later put calls still add to the replacement.
      this.otherClueMultiMap = ImmutableMultimap.builder();
      return putAllOtherClueMultiMap(otherClueMultiMap);
    }

    public final Builder putAllOtherClueMultiMap(Multimap<String, ? extends Clue> otherClueMultiMap) {
      this.otherClueMultiMap.putAll(otherClueMultiMap);
      return this;
    }

    /**
     * Builds a new {@link ImmutableClues ImmutableClues}.
     * @return An immutable instance of Clues
     */
    public ImmutableClues build() {
      // Each call builds from the current builder contents, so build can be called more than once.
      // Clues added afterwards appear only in later instances.
      return new ImmutableClues(across.build(), down.build(), otherClueMultiMap.build());
    }
  }
}
