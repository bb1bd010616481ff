/*
 * Forwards each BaseQuickAdapter item tap unchanged, with its adapter, view and position, to the
 * CallbackDispatcher given at construction.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.messaging.CallbackDispatcher;

import com.chad.library.adapter4.BaseQuickAdapter;

/** Hands a BaseQuickAdapter item tap on to the app's dispatcher. */
public final class ItemClickListenerAdapter implements BaseQuickAdapter.OnItemClickListener<Object> {
    public final CallbackDispatcher callback;

    public ItemClickListenerAdapter(CallbackDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<Object, ?> adapter, @NonNull View view, int position) {
        // Nothing is filtered here; the dispatcher decides what the tap does.
        callback.onItemClick(adapter, view, position);
    }
}
