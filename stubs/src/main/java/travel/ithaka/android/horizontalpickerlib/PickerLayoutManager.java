// Stand-in for the unserved travel.ithaka.android:horizontalpickerlib: a LinearLayoutManager that scales its items
// down with their distance from the centre and reports the centred item when a scroll stops.
package travel.ithaka.android.horizontalpickerlib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {

    private onScrollStopListener onScrollStopListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    // Brings the position to the row's left edge (not its padding): in a row of three the next item stands in the centre
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return -viewStart;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onScrollStopListener != null) {
            onScrollStopListener.selectedView(centredChild());
        }
    }

    public void setOnScrollStopListener(onScrollStopListener listener) {
        onScrollStopListener = listener;
    }

    private float distanceFromCentre(View child) {
        return Math.abs(getWidth() / 2f - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f);
    }

    private void scaleChildren() {
        float half = Math.max(getWidth() / 2f, 1f);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Items shrink by a fixed half at the row's edge; the library's setScaleDownBy,
            // setScaleDownDistance and setChangeAlpha are absent.
            float scale = 1f - 0.5f * Math.min(distanceFromCentre(child) / half, 1f);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private View centredChild() {
        View centred = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (centred == null || distanceFromCentre(child) < distanceFromCentre(centred)) {
                centred = child;
            }
        }
        return centred;
    }

    public interface onScrollStopListener {
        void selectedView(View view);
    }
}
