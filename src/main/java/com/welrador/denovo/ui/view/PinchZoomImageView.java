/*
 * Keeps its own matrix and zoom factor. fit resets both to a width-fitted, top-aligned image
 * whenever the drawable or the size changes. The scale listener multiplies the matrix around the
 * fingers' focus, and one-finger drags translate it while zoomed. Each change goes through
 * applyMatrix, which snaps back to the fitted image once the zoom is 1 again.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view (an invoice page) that the user can zoom with two fingers, between its fitted size and
 * four times that, and pan with one finger while zoomed.
 */
public class PinchZoomImageView extends BaseImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PinchZoomImageView(Context context) {
        this(context, null);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The step is clamped through the resulting zoom and then recomputed, so the
                // matrix applies only the allowed part: at 3.5, a factor of 1.5 would give 5.25,
                // which is clamped to 4, so the matrix scales by 4/3.5, about 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Starts fitted to the view's width, top aligned.
     */
    private void fit() {
        // Called from the super constructor too (an image set from XML), before the fields exist.
        if (matrix == null) return;
        Drawable d = getDrawable();
        matrix.reset();
        scale = 1f;
        if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0) {
            float s = getWidth() / (float) d.getIntrinsicWidth();
            // This is scale only, without translation, so a tall page starts at the top and runs
            // past the bottom.
            matrix.setScale(s, s);
        }
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    private void applyMatrix() {
        if (scale <= 1f) {
            fit();
            return;
        }
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags are ignored during a pinch and at the fitted zoom, but the last position
                // still updates below, so the next drag starts from the current finger.
                if (!scaleDetector.isInProgress() && scale > 1f && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to the remaining one so the next move does
                // not jump: if index 0 leaves, index 1 is used, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
