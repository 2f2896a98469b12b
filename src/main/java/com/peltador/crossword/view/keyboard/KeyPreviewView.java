/*
 * Draws a key preview: a rounded square key cap as wide as the view with the key's letter centred
 * on it, and a trapezoid flag below the cap that fills the extra height. The view's height minus
 * its width is the flag height, which matches the size placeViewForKey gives it. On Lollipop and
 * above the outline covers only the square cap, so the elevation shadow follows the cap and not
 * the flag.
 */
package com.peltador.crossword.view.keyboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.Locale;

public class KeyPreviewView extends View {
    private String keyText = "";
    private float roundedRectRadiusInPx;
    private Path foldFlagPath = new Path();
    private Paint foldFlagPaint = new Paint();
    private TextPaint letterPaint;
    private RectF keyCapRect;
    private Paint keyCapPaint;
    private Rect letterBounds;

    public KeyPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        foldFlagPaint.setColor(Color.parseColor("#f2f2f2"));
        foldFlagPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        float textSizeInPx = getResources().getDimensionPixelSize(2131296453);
        roundedRectRadiusInPx = getResources()
                .getDimensionPixelSize(2131296452);
        letterPaint = new TextPaint();
        letterPaint.setColor(Color.BLACK);
        letterPaint.setTextSize(textSizeInPx);
        letterPaint.setAntiAlias(true);
        keyCapRect = new RectF();
        keyCapPaint = new Paint();
        keyCapPaint.setColor(Color.WHITE);
        keyCapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        letterBounds = new Rect();
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new OutlineProvider());
        }
    }

    public void setKeyText(String keyText) {
        // A fixed locale keeps upper-casing the same on every device; for example, a Turkish
        // locale would map i to a dotted capital.
        this.keyText = keyText.toUpperCase(Locale.US);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 120 x 140 canvas gives a 120 px cap, a fold of 20, a cap bottom at 120 and
        // flagOffset = (int)(120 / 1.5) / 4 = 80 / 4 = 20.
        final int keyCapSideLength = canvas.getWidth();
        final int foldViewHeight = canvas.getHeight() - canvas.getWidth();
        final int keyCapBottomY = canvas.getHeight() - foldViewHeight;
        final int flagOffset = (int) (keyCapSideLength / 1.5) / 4;

        // Trapezoid below the key cap, narrowing toward the bottom.
        foldFlagPath.reset();
        // The flag starts one corner radius above the cap's bottom, so the cap's rounded corners
        // overlap the flag's top edge and no gap shows between them.
        foldFlagPath.moveTo(0, keyCapBottomY - roundedRectRadiusInPx);
        foldFlagPath.lineTo(keyCapSideLength, keyCapBottomY - roundedRectRadiusInPx);
        foldFlagPath.lineTo(keyCapSideLength - flagOffset, canvas.getHeight());
        foldFlagPath.lineTo(flagOffset, canvas.getHeight());
        foldFlagPath.lineTo(0, keyCapBottomY - roundedRectRadiusInPx);
        foldFlagPath.setLastPoint(0, keyCapBottomY - roundedRectRadiusInPx);
        foldFlagPath.close();

        keyCapRect.set(0, 0, keyCapSideLength, keyCapSideLength);
        // The text bounds measure the glyph ink, with top negative above the baseline; for a cap
        // bottom of 120 and top of -40 the baseline is (120 + 40) / 2 = 80, so the glyph spans 40
        // to 80 and is centred vertically.
        letterPaint.getTextBounds(keyText, 0, keyText.length(), letterBounds);
        final int letterOriginX = (keyCapSideLength - letterBounds.width()) / 2;
        final int letterBaseline = (keyCapBottomY - letterBounds.top) / 2;

        // The flag is drawn first so the key cap paints over the flag's top edge.
        canvas.drawPath(foldFlagPath, foldFlagPaint);
        canvas.drawRoundRect(keyCapRect, roundedRectRadiusInPx, roundedRectRadiusInPx, keyCapPaint);
        canvas.drawText(keyText, letterOriginX, letterBaseline, letterPaint);
    }

    public String getKeyText() {
        return keyText;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class OutlineProvider extends ViewOutlineProvider {
        /**
         * Reused on every outline request so no allocation happens there.
         */
        private final Rect rect = new Rect();

        @Override
        public void getOutline(View view, Outline outline) {
            final int keyCapSideLength = view.getWidth();
            rect.set(0, 0, keyCapSideLength, keyCapSideLength);
            outline.setRoundRect(rect, roundedRectRadiusInPx);
        }
    }
}
