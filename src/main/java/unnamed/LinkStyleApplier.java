/*
 * Maps each annotated range of an AnnotatedString for link styling. For a LinkAnnotation.Url or
 * LinkAnnotation.Clickable whose b field is null, it returns a range rebuilt through
 * AnnotatedString.Range.a around the annotation type's c applied to the stored TextLinkStyles.
 * Every other range comes back as the same object. The two modes run the same checks and differ
 * only in which TextKt local they read, the material one or the material3 one.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class LinkStyleApplier implements Function1 {
    public final int mode;
    public final TextLinkStyles linkStyles;

    public LinkStyleApplier(TextLinkStyles textLinkStyles, int i) {
        this.mode = i;
        this.linkStyles = textLinkStyles;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedString.Range range;
        int i = this.mode;
        TextLinkStyles textLinkStyles = this.linkStyles;
        AnnotatedString.Range range2 = (AnnotatedString.Range) obj;
        // Links without their own styles get the default link styles.
        switch (i) {
            case 0:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = TextKt.a;
                // The cast throws a ClassCastException if the range's item is not an
                // AnnotatedString.Annotation, so only ranges of annotations should be passed in.
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) range2.a;
                // The Url check comes first; a Url with a non-null b falls through to the
                // Clickable test, fails it too, and is returned unchanged.
                if (!(annotation instanceof LinkAnnotation.Url) || ((LinkAnnotation.Url) annotation).b != null) {
                    if (!(annotation instanceof LinkAnnotation.Clickable) || ((LinkAnnotation.Clickable) annotation).b != null) {
                        return range2;
                    }
                    // What is returned is the value produced by Range.a, not range2 with a changed
                    // field.
                    range = AnnotatedString.Range.a(range2, LinkAnnotation.Clickable.c((LinkAnnotation.Clickable) annotation, textLinkStyles), 0, 14);
                    return range;
                }
                range = AnnotatedString.Range.a(range2, LinkAnnotation.Url.c((LinkAnnotation.Url) annotation, textLinkStyles), 0, 14);
                return range;
            default:
                // Mirrors mode 0 line for line, except that it reads
                // androidx.compose.material3.TextKt.a instead of the material TextKt.a.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = androidx.compose.material3.TextKt.a;
                AnnotatedString.Annotation annotation2 = (AnnotatedString.Annotation) range2.a;
                if (!(annotation2 instanceof LinkAnnotation.Url) || ((LinkAnnotation.Url) annotation2).b != null) {
                    if (!(annotation2 instanceof LinkAnnotation.Clickable) || ((LinkAnnotation.Clickable) annotation2).b != null) {
                        return range2;
                    }
                    range = AnnotatedString.Range.a(range2, LinkAnnotation.Clickable.c((LinkAnnotation.Clickable) annotation2, textLinkStyles), 0, 14);
                    return range;
                }
                range = AnnotatedString.Range.a(range2, LinkAnnotation.Url.c((LinkAnnotation.Url) annotation2, textLinkStyles), 0, 14);
                return range;
        }
    }
}
