/*
 * Adapts the collection view's no-argument OnButtonClickListener to a Listener that takes an int.
 * Each click forwards the sourceId given at construction, so one Listener can tell several buttons
 * apart.
 */
package com.garvedex.abook.presentation.main.generated.callback;
public final class OnButtonClickListener implements com.garvedex.abook.views.collection_view.OnButtonClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnButtonClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnButtonClick(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnButtonClick(int sourceId );
    }
}
