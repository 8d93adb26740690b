/*
 * Drawing, touch and scroll animation all work through two values, selectedPosition and
 * moveOffset. onDraw lays rows out around the middle, shifted by moveOffset. moveBy turns every
 * half row of offset into a position change, so the offset stays within half a row. While
 * dragging, touch events feed moveBy directly. A fling or a release instead drives a Scroller, and
 * computeScroll passes its progress to moveBy frame by frame. Apart from setSelectedPosition, the
 * listener hears of the selection only once scrolling has come to rest.
 */
package com.dalnelor.attachment.generalpurposerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings. The selected string sits in the middle row, larger and darker;
 * the rows above and below shrink and fade. Dragging or flinging turns the wheel, which then
 * settles on the nearest row and reports that position to the OnSelectedListener.
 * setSelectedPosition selects a row from code and reports it too. With circulation on, the
 * wheel wraps around at both ends.
 */
public class StringScrollPicker extends View {

    /** Told the newly selected position once the wheel has settled. */
    public interface OnSelectedListener {
        /**
         * position indexes the list last passed to setData.
         */
        void onSelected(StringScrollPicker scrollPickerView, int position);
    }

    /**
     * setData copies the caller's list into this one, so later changes to the caller's list do not
     * show. getData returns this same list rather than a copy.
     */
    private final List<String> data = new ArrayList<>();
    /**
     * Kept within 0..size-1 while there is data, and 0 when there is none.
     */
    private int selectedPosition = 0;
    private boolean isCirculation = true;
    private OnSelectedListener listener;

    /**
     * The number of rows that fit the inner height. onDraw draws one more row past each edge
     * (seven in all), so rows slide into view instead of appearing.
     */
    private final int visibleItemCount = 5;
    private final float maxTextSize;
    private final float minTextSize;
    private final int startColor = Color.parseColor("#333333");
    private final int endColor = Color.parseColor("#BBBBBB");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll distance from the selected row, in pixels; positive means turned downwards. */
    private float moveOffset = 0f;
    private float lastY;
    private boolean isFling = false;
    private final Scroller scroller;
    private int lastScrollerY;
    private final GestureDetector gestureDetector;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The middle row is drawn at 18sp, and rows shrink toward 13sp as they move away from it.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        // onDown returns true so the detector keeps following the gesture and can recognise a
        // fling at its end.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Stops any running scroll, so an old fling cannot shift the selection over the new list.
        scroller.forceFinished(true);
        isFling = false;
        moveOffset = 0f;
        // Example: with 31 days and position 30 selected, a 28-entry list moves the selection to
        // 27. The listener is not told.
        if (selectedPosition >= data.size()) {
            selectedPosition = data.isEmpty() ? 0 : data.size() - 1;
        }
        invalidate();
    }

    public List<String> getData() {
        return data;
    }

    public String getSelectedItem() {
        // Returns null when there is no data.
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Selects the row at position and reports it; positions outside the data are ignored. */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        scroller.forceFinished(true);
        isFling = false;
        moveOffset = 0f;
        selectedPosition = position;
        invalidate();
        notifySelected();
    }

    public void setIsCirculation(boolean isCirculation) {
        this.isCirculation = isCirculation;
    }

    public boolean isIsCirculation() {
        return isCirculation;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null && !data.isEmpty()) {
            listener.onSelected(this, selectedPosition);
        }
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0, so a row defaults to 2.4 text sizes. For example, 18sp at
        // density 3 is 54px, giving about 129.6px per row.
        return h > 0 ? (float) h / visibleItemCount : maxTextSize * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five default-height rows plus padding (about 648px at 54px text). resolveSize
        // lets an exact or smaller parent limit win.
        int wanted = (int) (maxTextSize * 2.4f * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedPosition + i;
            if (isCirculation) {
                // Applying the modulo twice maps negative positions into range: with 12 items, -1
                // becomes ((-1 % 12) + 12) % 12 = 11.
                position = ((position % size) + size) % size;
            } else if (position < 0 || position >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + moveOffset;
            // Distance is 0 at the centre and 1 at two and a half rows away or more. With no
            // offset, the row one below is at 0.4, giving 18 - 5 × 0.4 = 16sp.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (visibleItemCount / 2f)));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            paint.setColor(blend(startColor, endColor, distance));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so this baseline centres the glyphs
            // vertically on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(position), centerX, baseline, paint);
        }
    }

    /**
     * Linear per channel: f = 0 gives from, f = 1 gives to, and f = 0.4 lies two fifths of the way
     * between them.
     */
    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        // Flings end here. ACTION_DOWN is let through even though onDown returns true, so the
        // switch can stop any scroll and record lastY.
        if (gestureDetector.onTouchEvent(event) && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                isFling = false;
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // After a fling the Scroller is still running, and computeScroll settles the wheel
                // when it ends, so settling now would cut the fling short.
                if (!isFling) {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel by dy pixels, moving the selection each time a full row is passed. */
    private void moveBy(float dy) {
        int size = data.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        moveOffset += dy;
        // Example: with 100px rows, a drag of +130 makes the offset 130. One pass takes it to 30
        // and moves the selection up one, from 4 to 3.
        while (moveOffset >= itemHeight / 2f) {
            if (!isCirculation && selectedPosition == 0) {
                // At the first row without wrapping, the offset is capped at half a row, so any
                // further drag is absorbed.
                moveOffset = Math.min(moveOffset, itemHeight / 2f);
                break;
            }
            moveOffset -= itemHeight;
            selectedPosition = isCirculation ? (selectedPosition - 1 + size) % size : selectedPosition - 1;
        }
        while (moveOffset <= -itemHeight / 2f) {
            if (!isCirculation && selectedPosition == size - 1) {
                moveOffset = Math.max(moveOffset, -itemHeight / 2f);
                break;
            }
            moveOffset += itemHeight;
            selectedPosition = isCirculation ? (selectedPosition + 1) % size : selectedPosition + 1;
        }
        invalidate();
    }

    private void startFling(float velocityY) {
        isFling = true;
        lastScrollerY = 0;
        // The fling runs in the Scroller's own coordinates from 0, with wide bounds so that only
        // friction stops it. computeScroll applies the change in y since the previous frame.
        scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -100000, 100000);
        postInvalidateOnAnimation();
    }

    /** Eases the wheel back onto the nearest row, then reports the selection. */
    private void settle() {
        isFling = false;
        lastScrollerY = 0;
        // An offset under half a pixel would become a zero-length scroll after the int cast, so it
        // is cleared directly.
        if (Math.abs(moveOffset) < 0.5f) {
            moveOffset = 0f;
            invalidate();
            notifySelected();
            return;
        }
        // Scrolls by minus the offset over 200 ms. For example, an offset of 30 gets a -30 scroll,
        // which moveBy brings to 0.
        scroller.startScroll(0, 0, 0, (int) -moveOffset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // A finished fling seldom stops on a row, so settle starts a second, short scroll
                // to align it. That scroll ends in the else branch.
                if (isFling) {
                    settle();
                } else {
                    // Clears what the int-truncated scroll leaves behind, for example 0.7px of a
                    // 30.7px offset.
                    moveOffset = 0f;
                    invalidate();
                    notifySelected();
                }
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
