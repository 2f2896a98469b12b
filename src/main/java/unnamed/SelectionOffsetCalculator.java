/*
 * Computes, on demand, a selection offset snapped to the word around offset, keeping both word
 * bounds on the line given by currentLine. The packed word range is split into its high and low
 * 32-bit halves, each half is replaced when paragraph.d puts it on another line, and the chosen
 * bound is passed to info.a.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SelectionOffsetCalculator implements Function0 {
    public final SelectableInfo info;
    public final int offset;
    public final int previousOffset;
    public final SelectionLayout layout;
    public final Lazy currentLine;

    public SelectionOffsetCalculator(SelectableInfo info, int offset, int previousOffset, SelectionLayout layout,
            Lazy currentLine) {
        this.info = info;
        this.offset = offset;
        this.previousOffset = previousOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public final Object invoke() {
        int line = ((Number) currentLine.getValue()).intValue();
        SelectionLayout layout = this.layout;
        boolean isStartHandle = layout.b();
        boolean crossed = layout.f() == CrossStatus.CROSSED;
        SelectableInfo info = this.info;
        TextLayoutResult layoutResult = info.f;
        int offset = this.offset;
        long wordRange = layoutResult.k(offset);
        TextLayoutResult textLayout = info.f;
        int unusedRange = TextRange.c;
        int wordStart = (int) (wordRange >> 32);
        MultiParagraph paragraph = textLayout.b;
        int startLine = paragraph.d(wordStart);
        int lineCount = paragraph.f;
        // Clamp the word bounds to the current line
        if (startLine != line) {
            // A line at or past lineCount falls back to the last line, lineCount - 1.
            if (line >= lineCount) {
                wordStart = textLayout.h(lineCount - 1);
            } else {
                wordStart = textLayout.h(line);
            }
        }
        // The end comes from the low 32 bits of the same packed value whose high 32 bits gave the
        // start.
        int wordEnd = (int) (wordRange & 0xffffffffL);
        if (paragraph.d(wordEnd) != line) {
            MultiParagraph lineParagraph = textLayout.b;
            if (line >= lineCount) {
                wordEnd = lineParagraph.c(lineCount - 1, false);
            } else {
                wordEnd = lineParagraph.c(line, false);
            }
        }
        int previousOffset = this.previousOffset;
        // When previousOffset sits on one word bound the result jumps to the other: for a word
        // spanning 5 to 9 with previousOffset 5 the result is info.a(9).
        if (wordStart == previousOffset) {
            return info.a(wordEnd);
        }
        if (wordEnd == previousOffset) {
            return info.a(wordStart);
        }
        // Otherwise layout.b() XOR the crossed status picks the test: when true, offset past
        // wordEnd gives wordEnd; when false, offset at or past wordStart gives wordEnd; else
        // wordStart.
        return info.a((isStartHandle ^ crossed ? offset > wordEnd : offset >= wordStart) ? wordEnd : wordStart);
    }
}
