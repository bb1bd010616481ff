package H2;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** recyclerview's ConcatAdapter (final) as ThunkDispatcher's case 1 builds it: the first adapter, then a(adapter) adds one more. */
public final class e {
    public final ConcatAdapter adapter;

    public e(RecyclerView.Adapter first, ConcatAdapter.Config config) {
        adapter = new ConcatAdapter(config, first);
    }

    public boolean a(RecyclerView.Adapter other) {
        return adapter.addAdapter(other);
    }
}
