/*
 * Draws its image clipped to a rectangle with rounded corners that matches the view's current
 * size.
 */
package com.rd.veuisdk.swap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    public RectF rect;
    public Path path;
    public float radius = 15;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The clip is rebuilt on every draw from the current width and height, so a resized view
        // keeps its rounded corners; radius is used directly in pixels, and the clip is set before
        // super.onDraw so the image lands only inside it.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);

        super.onDraw(canvas);


    }
}
