/*
 * Seek bar that paints colored segments behind its track and thumb, one per ProgressItem, laid
 * left to right. Each item's progress is a percentage of the view width. With no list, or an empty
 * one, onDraw paints nothing, not even the base seek bar.
 */
package com.torledor.softwareupdates.fragments.largefiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ProgressItem;

public final class CustomProgressBar extends AppCompatSeekBar {
    private ArrayList<ProgressItem> progressList;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        // Mask 4 sets defStyleAttr to 0 and keeps attrs: (4 & 2) is 0, and (4 & 4) is nonzero.
        this(context, attrs, 0, 4, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Replaces the arguments flagged in mask with their defaults.
    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setProgressList(ArrayList<ProgressItem> progressList) {
        // The list is stored as given and no redraw is requested, so the new segments appear on
        // the next onDraw.
        this.progressList = progressList;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ArrayList<ProgressItem> list = this.progressList;
        if (list != null && list.size() > 0) {
            int width = this.getWidth();
            int height = this.getHeight();
            int shift = this.getThumbOffset();
            int prev = 0;
            int i = 0;

            // One colored segment per item; the last segment is stretched to the full width.
            for(int size = list.size(); i < size; ++i) {
                ProgressItem item = list.get(i);
                Paint paint = new Paint();
                // The item's color is a color resource id, resolved against the view's context.
                paint.setColor(ContextCompat.getColor(this.getContext(), item.getColor()));
                // Segment ends add up as the loop runs: at width 400 with items 25, 50 and 25, the
                // segments span 0–100, 100–300 and 300–400.
                int progressIndex = (int)(width * item.getProgress() / 100f) + prev;
                ArrayList<ProgressItem> current = this.progressList;
                if (i == (current != null ? current.size() - 1 : 0) && progressIndex != width) {
                    // Setting the last segment's end to width absorbs rounding loss and
                    // percentages that don't sum to 100. At width 333 with items 50 and 50, the
                    // ends are 166 and 332, and the last becomes 333.
                    progressIndex = width;
                }

                Rect rect = new Rect();
                rect.set(prev, shift / 2, progressIndex, height - shift / 2);
                canvas.drawRect(rect, paint);
                prev = progressIndex;
            }

            // Drawn after the segments so the base track and thumb sit on top of them.
            super.onDraw(canvas);
        }

    }
}
