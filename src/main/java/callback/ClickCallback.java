package callback;

import android.view.View;

/**
 * The click listener data binding builds for an onClick expression of a layout: a click on the
 * view reaches the binding's _internalCallbackOnClick with this listener's source id.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
