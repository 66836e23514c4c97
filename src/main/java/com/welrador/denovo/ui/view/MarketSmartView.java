/*
 * Draws a horizontal score bar from 300 to 850. The bar is a red-to-yellow-to-green band with a
 * downward notch on its top edge at the current score and an upward notch on its bottom edge at
 * the national score. setScores stores both values and triggers drawing. onDraw clamps the scores
 * into range, turns them into x positions, pales the band right of the current cursor, and labels
 * both cursors and the scale ends.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrador.denovo.utils.DisplayUtil;

public class MarketSmartView extends View {
    /**
     * Scale bounds. Every score is clamped into this range before it is placed or printed, and
     * their difference (550) is the divisor for x positions.
     */
    private float minScore = 300;
    private float maxScore = 850;

    /**
     * These defaults lie below minScore, so until setScores runs, both cursors clamp to 300 and
     * sit at the left edge.
     */
    private float currentScore = 100;
    private float nationalScore = 200;

    /**
     * Notch size in dp. A notch spans from the score's x to x plus this width, with its tip at the
     * centre, this height into the band.
     */
    private static final float cursorWidthDp = 16f;
    private static final float cursorHeightDp = 8f;

    public MarketSmartView(Context context) {
        super(context);
    }

    public MarketSmartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketSmartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarketSmartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The first call clears the will-not-draw flag so that onDraw runs at all; each later call
     * invalidates the view so it redraws with the new values.
     */
    public void setScores(int current, int national) {
        this.currentScore = current;
        this.nationalScore = national;

        if(willNotDraw()) {
            setWillNotDraw(false);
        } else {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float currentClamped = Math.max(Math.min(maxScore, currentScore), minScore);
        float nationalClamped = Math.max(Math.min(maxScore, nationalScore), minScore);
        float screenCursorWidth = DisplayUtil.convertDpToPixel(cursorWidthDp, getContext());
        float screenCursorHeight = DisplayUtil.convertDpToPixel(cursorHeightDp, getContext());
        // Linear map from score to x. With a width of 1100 px and a score of 575, x = 1100 × 275 /
        // 550 = 550, the middle; a score of 900 clamps to 850 and lands at the right edge.
        float screenCurrentScore = getWidth() * (currentClamped-minScore)/(maxScore-minScore);
        float screenNationalScore = getWidth() * (nationalClamped-minScore)/(maxScore-minScore);
        float screenMargin = DisplayUtil.convertDpToPixel(20, getContext());

        // The band lies between screenMargin and the height minus screenMargin. It is traced along
        // the top with the current notch dipping, down the right side, back along the bottom with
        // the national notch rising, then up the left side.
        Path fullScaleRect = new Path();
        fullScaleRect.moveTo(0, screenMargin);
        fullScaleRect.lineTo(screenCurrentScore, screenMargin); // top to mid
        fullScaleRect.lineTo(screenCurrentScore + (screenCursorWidth/2), screenMargin + screenCursorHeight); // down-bottom
        fullScaleRect.lineTo(screenCurrentScore + screenCursorWidth, screenMargin); // bottom-top
        fullScaleRect.lineTo(getWidth(), screenMargin); // top-right
        fullScaleRect.lineTo(getWidth(), getHeight()-screenMargin); // right-bottom
        fullScaleRect.lineTo(screenNationalScore + screenCursorWidth, getHeight()-screenMargin); // bottom mid
        fullScaleRect.lineTo(screenNationalScore + (screenCursorWidth/2), getHeight() - screenCursorHeight - screenMargin); // top-mid
        fullScaleRect.lineTo(screenNationalScore, getHeight()-screenMargin); // bottom-left
        fullScaleRect.lineTo(0, getHeight()-screenMargin);
        fullScaleRect.close();

        Paint whiteFillPaint = new Paint();
        whiteFillPaint.setStyle(Paint.Style.FILL);
        whiteFillPaint.setColor(Color.argb(179, 255,255,255)); // #B3FFFFFF

        Shader colorsGradient = new LinearGradient(0, getHeight()/2, // start
                getWidth(), getHeight()/2, //end
                new int[] {
                        Color.argb(255, 231, 102, 75),
                        Color.argb(255, 238, 206, 68),
                        Color.argb(255, 0, 204, 76)
                }, new float[] {
                        0.0f,
                        0.5f,
                        1.0f
        }, Shader.TileMode.MIRROR );

        // paint full rect
        whiteFillPaint.setShader(colorsGradient);
        canvas.drawPath(fullScaleRect, whiteFillPaint);

        // translucent white overlay right of the current score cursor
        whiteFillPaint.setStyle(Paint.Style.FILL);
        whiteFillPaint.setColor(Color.argb(179, 255,255,255)); // #B3FFFFFF
        whiteFillPaint.setShader(null);

        // Covers the band from the current notch tip to the right edge, including the national
        // notch, so the part right of the current cursor is paled by the translucent white.
        Path leftRect = new Path();

        leftRect.moveTo(screenCurrentScore + (screenCursorWidth/2), screenMargin + screenCursorHeight);
        leftRect.lineTo(screenCurrentScore + screenCursorWidth, screenMargin);
        leftRect.lineTo(getWidth(), screenMargin);
        leftRect.lineTo(getWidth(), getHeight()-screenMargin);
        leftRect.lineTo(screenNationalScore + screenCursorWidth, getHeight()-screenMargin);
        leftRect.lineTo(screenNationalScore + (screenCursorWidth/2), getHeight() - screenCursorHeight - screenMargin);
        leftRect.lineTo(screenNationalScore, getHeight()-screenMargin); // bottom-left
        leftRect.lineTo(screenCurrentScore+(screenCursorWidth/2), getHeight()-screenMargin);
        leftRect.close();

        canvas.drawPath(leftRect, whiteFillPaint);

        Paint textPaint = new Paint();
        textPaint.setColor(Color.argb(255, 55, 179, 73));
        textPaint.setTextSize(DisplayUtil.convertDpToPixel(15, getContext()));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setStyle(Paint.Style.FILL);

        String currentScoreText = String.format("Current score %d", (int)currentClamped);

        // The baseline sits on the band's top edge, starting at the notch tip, so the text sits
        // above the band and runs right from the cursor. The clamped value is printed, so a score
        // of 100 reads as 300.
        canvas.drawText(currentScoreText, screenCurrentScore+(screenCursorWidth/2), screenMargin, textPaint);

        textPaint.setColor(Color.argb(255, 4, 159, 219));
        String nationalScoreText = String.format("National score %d", (int)nationalClamped);
        // A baseline at the view's bottom puts this label in the margin below the band.
        canvas.drawText(nationalScoreText, screenNationalScore+(screenCursorWidth/2), getHeight(), textPaint);


        // draw scale numbers ( min - max )
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.DEFAULT);

        String minScoreText = String.valueOf((int)minScore);
        // Both scale ends are printed inside the band near its bottom: the minimum half a margin
        // from the left, the maximum two margins in from the right.
        canvas.drawText(minScoreText, screenMargin/2, getHeight()-(screenMargin*2), textPaint);

        String maxScoreText = String.valueOf((int)maxScore);
        canvas.drawText(maxScoreText, getWidth()-(screenMargin*2), getHeight()-(screenMargin*2), textPaint);

        super.onDraw(canvas);
    }

    private void triangleUpsideDown(Canvas canvas, boolean isFilled) {
    }
}
