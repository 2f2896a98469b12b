package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

/**
 * Immutable value holding one featured puzzle. The builder and the with-methods require puzzleId,
 * printDate, formatType, publishType, author, editor and title to be non-null, while badge,
 * percentage, solved and star may be null. equals, hashCode and the with-methods call methods on
 * the required fields directly, so they rely on those fields never being null.
 */
public final class ImmutableFeaturedPuzzle implements FeaturedPuzzle {
	private final Integer puzzleId;
	private final String printDate;
	private final String formatType;
	private final String publishType;
	private final Badge badge;
	private final String author;
	private final String editor;
	private final String title;
	private final Float percentage;
	private final Boolean solved;
	private final String star;

	private ImmutableFeaturedPuzzle(
			Integer puzzleId,
			String printDate,
			String formatType,
			String publishType,
			Badge badge,
			String author,
			String editor,
			String title,
			Float percentage,
			Boolean solved,
			String star) {
		this.puzzleId = puzzleId;
		this.printDate = printDate;
		this.formatType = formatType;
		this.publishType = publishType;
		this.badge = badge;
		this.author = author;
		this.editor = editor;
		this.title = title;
		this.percentage = percentage;
		this.solved = solved;
		this.star = star;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Returns the argument itself when it is already an ImmutableFeaturedPuzzle, because an
	 * instance cannot change and needs no copy. Any other implementation is copied through the
	 * builder, so build throws IllegalStateException if any of its required getters returned null.
	 */
	public static ImmutableFeaturedPuzzle copyOf(FeaturedPuzzle instance) {
		if (instance instanceof ImmutableFeaturedPuzzle) {
			return (ImmutableFeaturedPuzzle) instance;
		}
		return builder()
				.from(instance)
				.build();
	}

	/**
	 * The required fields are compared with equals directly, and only the nullable ones go through
	 * NullSafe.equal. Making another field nullable means moving it to the NullSafe form here and
	 * in hashCode.
	 */
	private boolean equalTo(ImmutableFeaturedPuzzle another) {
		return puzzleId.equals(another.puzzleId)
				&& printDate.equals(another.printDate)
				&& formatType.equals(another.formatType)
				&& publishType.equals(another.publishType)
				&& Objects.equal(badge, another.badge)
				&& author.equals(another.author)
				&& editor.equals(another.editor)
				&& title.equals(another.title)
				&& Objects.equal(percentage, another.percentage)
				&& Objects.equal(solved, another.solved)
				&& Objects.equal(star, another.star);
	}

	/**
	 * This instance equals to another instance of {@code FeaturedPuzzle} if when each and every
	 * attribute's value is equal to corresponding attribute of the second one.
	 * @param another another object to compare to
	 * @return {@code true} if this object is equal to {@code another} instance, {@code false} otherwise
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		// Equality holds only between two ImmutableFeaturedPuzzle instances. Another
		// FeaturedPuzzle implementation with the same values is not equal to this one.
		return another instanceof ImmutableFeaturedPuzzle
				&& equalTo((ImmutableFeaturedPuzzle) another);
	}

	@Override
	public String getAuthor() {
		return author;
	}

	@Override
	public Badge getBadge() {
		return badge;
	}

	@Override
	public String getEditor() {
		return editor;
	}

	@Override
	public String getFormatType() {
		return formatType;
	}

	@Override
	public String getPrintDate() {
		return printDate;
	}

	@Override
	public String getPublishType() {
		return publishType;
	}

	@Override
	public Integer getPuzzleId() {
		return puzzleId;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// The hash starts at 31 and multiplies by 17 before adding each field, so field order
		// matters. It must use the same fields as equalTo to keep the equals and hashCode
		// contract. Nullable fields are hashed through NullSafe.hash.
		int h = 31;
		h = h * 17 + puzzleId.hashCode();
		h = h * 17 + printDate.hashCode();
		h = h * 17 + formatType.hashCode();
		h = h * 17 + publishType.hashCode();
		h = h * 17 + Objects.hashCode(badge);
		h = h * 17 + author.hashCode();
		h = h * 17 + editor.hashCode();
		h = h * 17 + title.hashCode();
		h = h * 17 + Objects.hashCode(percentage);
		h = h * 17 + Objects.hashCode(solved);
		h = h * 17 + Objects.hashCode(star);
		return h;
	}

	@Override
	public Float percentage() {
		return percentage;
	}

	@Override
	public Boolean solved() {
		return solved;
	}

	@Override
	public String star() {
		return star;
	}

	@Override
	public String toString() {
		// omitNullValues leaves absent optional attributes out of the text rather than printing
		// them as null.
		return MoreObjects.toStringHelper("FeaturedPuzzle")
				.omitNullValues()
				.add("puzzleId", puzzleId)
				.add("printDate", printDate)
				.add("formatType", formatType)
				.add("publishType", publishType)
				.add("badge", badge)
				.add("author", author)
				.add("editor", editor)
				.add("title", title)
				.add("percentage", percentage)
				.add("solved", solved)
				.add("star", star)
				.toString();
	}

/**
 * Copy current immutable object with {@code author} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for author
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withAuthor(String value) {
		// The no-op check runs before the null check, and author is never null, so equals(null) is
		// false and a null argument still reaches checkNotNull and fails there.
		if (this.author.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "author");
		return new ImmutableFeaturedPuzzle(puzzleId, printDate, formatType, publishType, badge, newValue, editor, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code badge} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for badge
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withBadge(Badge value) {
		// Badge is compared by identity, not equals. An equal but distinct Badge still produces a
		// new instance.
		if (this.badge == value) {
			return this;
		}
		return new ImmutableFeaturedPuzzle(
				puzzleId,
				printDate,
				formatType,
				publishType,
				value,
				author,
				editor,
				title,
				percentage,
				solved,
				star);
	}

/**
 * Copy current immutable object with {@code editor} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for editor
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withEditor(String value) {
		if (this.editor.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "editor");
		return new ImmutableFeaturedPuzzle(puzzleId, printDate, formatType, publishType, badge, author, newValue, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code formatType} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for formatType
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withFormatType(String value) {
		if (this.formatType.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "formatType");
		return new ImmutableFeaturedPuzzle(puzzleId, printDate, newValue, publishType, badge, author, editor, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code percentage} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for percentage
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withPercentage(Float value) {
		// Percentage may be null, so NullSafe.equal is used. A null argument is accepted and
		// clears the value.
		if (Objects.equal(this.percentage, value)) {
			return this;
		}
		return new ImmutableFeaturedPuzzle(
				puzzleId,
				printDate,
				formatType,
				publishType,
				badge,
				author,
				editor,
				title,
				value,
				solved,
				star);
	}

/**
 * Copy current immutable object with {@code printDate} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for printDate
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withPrintDate(String value) {
		if (this.printDate.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "printDate");
		return new ImmutableFeaturedPuzzle(puzzleId, newValue, formatType, publishType, badge, author, editor, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code publishType} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for publishType
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withPublishType(String value) {
		if (this.publishType.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "publishType");
		return new ImmutableFeaturedPuzzle(puzzleId, printDate, formatType, newValue, badge, author, editor, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code puzzleId} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for puzzleId
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withPuzzleId(Integer value) {
		// Integer.equals compares values, so passing an equal but different boxed Integer returns
		// this rather than a new instance.
		if (this.puzzleId.equals(value)) {
			return this;
		}
		Integer newValue = Preconditions.checkNotNull(value, "puzzleId");
		return new ImmutableFeaturedPuzzle(newValue, printDate, formatType, publishType, badge, author, editor, title, percentage, solved, star);
	}

/**
 * Copy current immutable object with {@code solved} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for solved
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withSolved(Boolean value) {
		if (Objects.equal(this.solved, value)) {
			return this;
		}
		return new ImmutableFeaturedPuzzle(
				puzzleId,
				printDate,
				formatType,
				publishType,
				badge,
				author,
				editor,
				title,
				percentage,
				value,
				star);
	}

/**
 * Copy current immutable object with {@code star} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for star
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withStar(String value) {
		if (Objects.equal(this.star, value)) {
			return this;
		}
		return new ImmutableFeaturedPuzzle(
				puzzleId,
				printDate,
				formatType,
				publishType,
				badge,
				author,
				editor,
				title,
				percentage,
				solved,
				value);
	}

/**
 * Copy current immutable object with {@code title} attribute changed.
 * This instance is immutable and the returned object may be a new one containing the updated attribute or
 * the same object this method was invoked on in case attribute update wasn't made.
 * @param value A new value for title
 * @return A modified copy of this object or the same object this method was applied to in case if attribute update wasn't made
 */
	public final ImmutableFeaturedPuzzle withTitle(String value) {
		if (this.title.equals(value)) {
			return this;
		}
		String newValue = Preconditions.checkNotNull(value, "title");
		return new ImmutableFeaturedPuzzle(puzzleId, printDate, formatType, publishType, badge, author, editor, newValue, percentage, solved, star);
	}

/**
 * Builds instances of type {@link ImmutableFeaturedPuzzle ImmutableFeaturedPuzzle}.
 * Initialize attributes and then invoke {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 */
	public static final class Builder {
		/**
		 * Each required attribute owns one bit. initBits starts with all seven set (0x7f =
		 * 0b1111111), and each required setter clears its own bit. build accepts only when every
		 * bit is clear. A new required attribute needs the next bit (0x80) and a matching initial
		 * mask (0xff).
		 */
		private static final long INIT_BIT_PUZZLE_ID = 0x1L;
		private static final long INIT_BIT_PRINT_DATE = 0x2L;
		private static final long INIT_BIT_FORMAT_TYPE = 0x4L;
		private static final long INIT_BIT_PUBLISH_TYPE = 0x8L;
		private static final long INIT_BIT_AUTHOR = 0x10L;
		private static final long INIT_BIT_EDITOR = 0x20L;
		private static final long INIT_BIT_TITLE = 0x40L;
		private long initBits = 0x7fL;

		private Integer puzzleId;
		private String printDate;
		private String formatType;
		private String publishType;
		private Badge badge;
		private String author;
		private String editor;
		private String title;
		private Float percentage;
		private Boolean solved;
		private String star;

		private Builder() {
		}

/**
 * Fill a builder with attribute values from the provided {@code FeaturedPuzzle} instance.
 * Regular attribute values will be replaced with those from the given instance.
 * Absent optional values will not replace present values.
 * @param instance The instance from which to copy values
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder from(FeaturedPuzzle instance) {
			// Required attributes are copied unconditionally, so a null getter result fails in
			// that setter's checkNotNull. Optional attributes are copied only when non-null, so
			// values already in the builder are not overwritten by an absent one.
			Preconditions.checkNotNull(instance, "instance");
			puzzleId(instance.getPuzzleId());
			printDate(instance.getPrintDate());
			formatType(instance.getFormatType());
			publishType(instance.getPublishType());
			Badge badgeValue = instance.getBadge();
			if (badgeValue != null) {
				badge(badgeValue);
			}
			author(instance.getAuthor());
			editor(instance.getEditor());
			title(instance.getTitle());
			Float percentageValue = instance.percentage();
			if (percentageValue != null) {
				percentage(percentageValue);
			}
			Boolean solvedValue = instance.solved();
			if (solvedValue != null) {
				solved(solvedValue);
			}
			String starValue = instance.star();
			if (starValue != null) {
				star(starValue);
			}
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getPuzzleId() puzzleId} attribute.
 * @param puzzleId The value for puzzleId 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder puzzleId(Integer puzzleId) {
			// Setting an attribute again replaces its value. Clearing a bit that is already clear
			// has no effect, so repeated calls are harmless.
			this.puzzleId = Preconditions.checkNotNull(puzzleId, "puzzleId");
			initBits &= ~INIT_BIT_PUZZLE_ID;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getPrintDate() printDate} attribute.
 * @param printDate The value for printDate 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder printDate(String printDate) {
			this.printDate = Preconditions.checkNotNull(printDate, "printDate");
			initBits &= ~INIT_BIT_PRINT_DATE;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getFormatType() formatType} attribute.
 * @param formatType The value for formatType 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder formatType(String formatType) {
			this.formatType = Preconditions.checkNotNull(formatType, "formatType");
			initBits &= ~INIT_BIT_FORMAT_TYPE;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getPublishType() publishType} attribute.
 * @param publishType The value for publishType 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder publishType(String publishType) {
			this.publishType = Preconditions.checkNotNull(publishType, "publishType");
			initBits &= ~INIT_BIT_PUBLISH_TYPE;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getBadge() badge} attribute.
 * @param badge The value for badge (can be {@code null})
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder badge(Badge badge) {
			// Optional attributes have no init bit, so build succeeds whether or not they were
			// set.
			this.badge = badge;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getAuthor() author} attribute.
 * @param author The value for author 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder author(String author) {
			this.author = Preconditions.checkNotNull(author, "author");
			initBits &= ~INIT_BIT_AUTHOR;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getEditor() editor} attribute.
 * @param editor The value for editor 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder editor(String editor) {
			this.editor = Preconditions.checkNotNull(editor, "editor");
			initBits &= ~INIT_BIT_EDITOR;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#getTitle() title} attribute.
 * @param title The value for title 
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder title(String title) {
			this.title = Preconditions.checkNotNull(title, "title");
			initBits &= ~INIT_BIT_TITLE;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#percentage() percentage} attribute.
 * @param percentage The value for percentage (can be {@code null})
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder percentage(Float percentage) {
			this.percentage = percentage;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#solved() solved} attribute.
 * @param solved The value for solved (can be {@code null})
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder solved(Boolean solved) {
			this.solved = solved;
			return this;
		}

/**
 * Initializes the value for the {@link FeaturedPuzzle#star() star} attribute.
 * @param star The value for star (can be {@code null})
 * @return {@code this} builder for use in a chained invocation
 */
		public final Builder star(String star) {
			this.star = star;
			return this;
		}

/**
 * Builds a new {@link ImmutableFeaturedPuzzle ImmutableFeaturedPuzzle}.
 * @return An immutable instance of FeaturedPuzzle
 * @throws java.lang.IllegalStateException if any required attributes are missing
 */
		public ImmutableFeaturedPuzzle build() {
			// Any set bit means at least one required attribute was never given a value. For
			// example, with only puzzleId missing, initBits is 0x1.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableFeaturedPuzzle(
					puzzleId,
					printDate,
					formatType,
					publishType,
					badge,
					author,
					editor,
					title,
					percentage,
					solved,
					star);
		}

		/**
		 * Lists every required attribute whose bit is still set, in declaration order, so the
		 * message shows all missing attributes at once rather than only the first.
		 */
		private String formatRequiredAttributesMessage() {
			List<String> attributes = Lists.newArrayList();
			if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
			if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
			if ((initBits & INIT_BIT_FORMAT_TYPE) != 0) attributes.add("formatType");
			if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
			if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
			if ((initBits & INIT_BIT_EDITOR) != 0) attributes.add("editor");
			if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
			return "Cannot build FeaturedPuzzle, some of required attributes are not set " + attributes;
		}
	}
}
