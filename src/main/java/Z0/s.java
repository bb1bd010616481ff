package Z0;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/** A list item's click as CallbackDispatcher receives it (handed on by listener.ItemClickListenerAdapter). */
public interface s {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
