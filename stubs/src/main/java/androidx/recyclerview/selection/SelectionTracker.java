// Stand-in for the unserved androidx.recyclerview:recyclerview-selection: a long press selects an item, while a
// selection exists a tap toggles the item under it (the tap does not reach the item), observers hear each change
// and the adapter rebinds the changed item.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;
    private boolean consumeGesture;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                     ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate;
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        K key = keyAt(e);
                        if (key != null) {
                            consumeGesture = true;
                            if (!isSelected(key)) setSelected(key, true);
                        }
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        K key = keyAt(e);
                        if (key != null && !selection.isEmpty()) {
                            consumeGesture = true;
                            setSelected(key, !isSelected(key));
                        }
                        return false;
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) consumeGesture = false;
                detector.onTouchEvent(e);
                return consumeGesture;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
            }
        });
    }

    private K keyAt(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details == null ? null : details.getSelectionKey();
    }

    private void setSelected(K key, boolean selected) {
        if (!predicate.canSetStateForKey(key, selected)) return;
        if (selected) selection.keys.add(key);
        else selection.keys.remove(key);
        int position = keyProvider.getPosition(key);
        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public Selection<K> getSelection() {
        return selection;
    }

    /**
     * Returns nothing in this stub, unlike the library, whose clearSelection returns whether
     * anything was selected.
     */
    public void clearSelection() {
        for (K key : new ArrayList<>(selection.keys)) {
            setSelected(key, false);
        }
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    /**
     * This stub's observer only offers per-item changes. The library's SelectionObserver also has
     * onSelectionChanged, which this stub never declares or calls.
     */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * This stub ignores selectionId and storage, so the selection is never saved or restored
         * with instance state. In the library they key and serialize it through the tracker's save
         * and restore methods.
         */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                       @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                       @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
        }
    }
}
