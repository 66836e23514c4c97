/*
 * Stand-in for the recycler item manager (single-open mode) of the "daimajia AndroidSwipeLayout" library: remembers
 * which positions are swiped open, restores that state on bind, and closes rows on request.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) return;
        Object tag = layout.getTag(adapter.getSwipeLayoutResourceId(position));
        PositionListener listener;
        if (tag instanceof PositionListener) {
            listener = (PositionListener) tag;
        } else {
            listener = new PositionListener();
            layout.addSwipeListener(listener);
            layout.setTag(adapter.getSwipeLayoutResourceId(position), listener);
        }
        // The position is set before the state is restored, so the restore is booked on it.
        listener.position = -1;
        if (openPositions.contains(position)) layout.open();
        else layout.close();
        listener.position = position;
        shownLayouts.add(layout);
    }

    public void closeItem(int position) {
        openPositions.remove(position);
        for (SwipeLayout layout : shownLayouts) {
            Object tag = layout.getTag(adapter.getSwipeLayoutResourceId(position));
            if (tag instanceof PositionListener && ((PositionListener) tag).position == position) {
                layout.close();
            }
        }
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : new HashSet<>(shownLayouts)) layout.close();
    }

    private void closeAllExcept(SwipeLayout except) {
        for (SwipeLayout layout : new HashSet<>(shownLayouts)) {
            if (layout != except) layout.close();
        }
    }

    private class PositionListener implements SwipeLayout.SwipeListener {
        int position = RecyclerView.NO_POSITION;

        @Override
        public void onOpen(SwipeLayout layout) {
            if (position < 0) return;
            // One row open at a time, as in the library's default (single) mode.
            openPositions.clear();
            closeAllExcept(layout);
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position < 0) return;
            openPositions.remove(position);
        }
    }
}
