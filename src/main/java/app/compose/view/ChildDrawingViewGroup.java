package app.compose.view;

import graphics.color.d_2;
import graphics.color.v_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A view group that reports no children, never lays out and ignores layout requests;
 * children are only drawn on request through {@link #drawChild(v_2, View, long)}.
 */
public abstract class ChildDrawingViewGroup extends ViewGroup {

    public ChildDrawingViewGroup(Context context) {
        super(context);
    }

    /**
     * Bridges the draw scope to ViewGroup's protected drawChild. j is the drawing time and is
     * passed through unchanged.
     */
    public final void drawChild(v_2 contentDrawScope, View view, long j) {
        super.drawChild(d_2.a(contentDrawScope), view, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        // Returning null ends the invalidation walk here, so it never reaches this view's parents.
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Always 0 by 0, whatever the measure specs.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
