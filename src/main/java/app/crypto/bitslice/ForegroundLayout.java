/*
 * Frame layout that draws a foreground Drawable over its content, placed by a gravity taken from
 * XML attributes or set in code. Setters and the layout and size hooks only set boundsChanged.
 * draw then recomputes the foreground rectangle from the view size, optional padding and the
 * drawable's intrinsic size, and paints it after the children. The state, hotspot and
 * jump-to-state hooks forward to the drawable so that a stateful foreground follows presses.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundLayout extends BaseFrameLayout {
    /**
     * Scratch rectangles reused by draw so no Rect is allocated per frame: the container area and
     * the gravity-placed result.
     */
    private final Rect contentBounds = new Rect();
    private final Rect foregroundBounds = new Rect();
    /**
     * When true the foreground spans the whole view; when false draw insets it by the padding. The
     * XML attribute also defaults to true.
     */
    protected boolean foregroundInsidePadding = true;
    private Drawable foregroundDrawable;
    /**
     * Gravity.FILL is the default when the attribute is absent.
     */
    private int gravity = Gravity.FILL;
    /**
     * Set whenever a placement input changes; draw clears it after recomputing the bounds.
     */
    boolean boundsChanged = false;

    public ForegroundLayout(Context context) {
        this(context, null);
    }

    public ForegroundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ForegroundLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads foregroundGravity, foreground and foregroundInsidePadding from the
        // ForegroundLinearLayout styleable; the array is recycled once these are read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ForegroundLinearLayout, defStyle, 0);
        this.gravity = attributes.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.gravity);
        Drawable foreground = attributes.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (foreground != null) {
            // Going through setForeground enables drawing and registers the callback, the same as
            // for a foreground set in code.
            this.setForeground(foreground);
        }

        this.foregroundInsidePadding = attributes.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        attributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.foregroundDrawable != null) {
            Drawable foreground = this.foregroundDrawable;
            // Bounds are recomputed only after a size or layout change, or a new foreground or
            // gravity. Otherwise the last computed bounds are reused.
            if (this.boundsChanged) {
                this.boundsChanged = false;
                Rect selfBounds = this.contentBounds;
                Rect overlayBounds = this.foregroundBounds;
                // Width and height come from the frame edges, so they are meaningful only after
                // layout.
                int w = this.getRight() - this.getLeft();
                int h = this.getBottom() - this.getTop();
                if (this.foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                }

                // Gravity.apply fits a rectangle of the intrinsic size into selfBounds. Example:
                // CENTER with a 20x20 drawable in 0,0,100,60 gives 40,20,60,40; with FILL the
                // result equals selfBounds.
                Gravity.apply(this.gravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                foreground.setBounds(overlayBounds);
            }

            // Painted after super.draw, so the foreground sits over the background and the
            // children.
            foreground.draw(canvas);
        }

    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.foregroundDrawable != null) {
            // Forwards the touch point so the drawable can draw hotspot effects where the touch
            // happened.
            this.foregroundDrawable.setHotspot(x, y);
        }

    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null && drawable.isStateful()) {
            // Only stateful drawables get the view's state, such as pressed or focused.
            drawable.setState(this.getDrawableState());
        }

    }

    @Override
    public Drawable getForeground() {
        return this.foregroundDrawable;
    }

    @Override
    public int getForegroundGravity() {
        return this.gravity;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foregroundDrawable != null) {
            this.foregroundDrawable.jumpToCurrentState();
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps an earlier pending change even when this layout pass reports none.
        this.boundsChanged |= changed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.boundsChanged = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the drawable that is already current is a no-op.
        if (this.foregroundDrawable != drawable) {
            if (this.foregroundDrawable != null) {
                // Clearing the old drawable's callback and schedule stops it from invalidating or
                // animating this view.
                this.foregroundDrawable.setCallback(null);
                this.unscheduleDrawable(this.foregroundDrawable);
            }

            this.foregroundDrawable = drawable;
            this.boundsChanged = true;
            if (drawable != null) {
                // Drawing is enabled only while a foreground exists, so the framework calls draw
                // for this layout.
                this.setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }

                if (this.gravity == Gravity.FILL) {
                    drawable.getPadding(new Rect());
                }
            } else {
                this.setWillNotDraw(true);
            }

            // Relayout and redraw so the new drawable is placed and painted.
            this.requestLayout();
            this.invalidate();
        }

    }

    @Override
    public void setForegroundGravity(int gravity) {
        if (this.gravity != gravity) {
            // With no horizontal bits, START is added; with no vertical bits, TOP is added.
            // Example: CENTER_VERTICAL alone becomes CENTER_VERTICAL|START.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= Gravity.START;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;
            this.boundsChanged = true;
            if (this.gravity == Gravity.FILL && this.foregroundDrawable != null) {
                Rect padding = new Rect();
                this.foregroundDrawable.getPadding(padding);
            }

            this.requestLayout();
        }

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the foreground here lets its invalidate and schedule requests through the
        // callback reach this view.
        return super.verifyDrawable(who) || who == this.foregroundDrawable;
    }
}
