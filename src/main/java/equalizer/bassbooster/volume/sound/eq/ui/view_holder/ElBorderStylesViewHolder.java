/*
 * Builds the border-style section: a pager with one BorderStylesFragment per BorderStyleType,
 * whose tab titles come from TITLES by position. Each page reads its type from its arguments. It
 * loads that type's label drawables on the io scheduler and receives them on the main thread
 * through ActionHandler kind 27. They are shown five to a row by LabelAdapter.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionHandler;
import app.dordavo.ResultCallbackAdapter;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemTabElBorderStyleBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutElBorderStyleBinding;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The border style part of the edge-lighting tab: one page of labels per BorderStyleType. */
public final class ElBorderStylesViewHolder extends BaseViewHolder<BorderStyleType, LayoutElBorderStyleBinding> {
    /**
     * Indexed by tab position, so entry i titles the page of BorderStyleType.values()[i]. The
     * order must follow the enum.
     */
    private static final int[] TITLES = {R.string.border_style_classic, R.string.border_style_neon,
            R.string.border_style_dots, R.string.border_style_wave, R.string.border_style_stripes};
    public final ElFragment fragment;
    public final Lazy<ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1> borderStylesTypeAdapter;

    public ElBorderStylesViewHolder(ElFragment fragment, LayoutElBorderStyleBinding binding) {
        super(binding);
        this.fragment = fragment;
        borderStylesTypeAdapter = LazyKt.lazy(() -> new ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1(this));
        // The pager adapter must be set before attach(), which throws when the ViewPager2 has
        // none.
        binding.vpBorderStyle.setAdapter(borderStylesTypeAdapter.getValue());
        new TabLayoutMediator(binding.tabLayoutBorderStyle, binding.vpBorderStyle, this::configureTab).attach();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        LayoutElBorderStyleBinding binding = getBinding();
        ItemTabElBorderStyleBinding tabBinding = ItemTabElBorderStyleBinding.inflate(LayoutInflater.from(context), binding.tabLayoutBorderStyle, false);
        // A position past TITLES gets an empty title rather than an
        // ArrayIndexOutOfBoundsException. A sixth style at position 5 would read "".
        tabBinding.getRoot().setText(position < TITLES.length ? context.getString(TITLES[position]) : "");
        tab.setCustomView(tabBinding.getRoot());
    }

    /** One style's labels (ActionHandler kind 2 lists them), from BORDER_STYLES_TYPE_KEY. */
    public static class BorderStylesFragment extends Fragment {
        public final LabelAdapter adapter = new LabelAdapter();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            // Five labels per row.
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 5));
            list.setAdapter(adapter);
            return list;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // valueOf throws an IllegalArgumentException for an unknown name, and a missing key
            // throws as well.
            BorderStyleType type = BorderStyleType.valueOf(requireArguments().getString("BORDER_STYLES_TYPE_KEY"));
            ActionHandler setData = new ActionHandler(this, 27);
            // The labels are read on an io thread and delivered on the main thread to setData.
            // Errors are swallowed, so a failed load leaves the page empty.
            Single.create(new ResultCallbackAdapter(1, new ActionHandler(type, 2)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(setData::invoke, error -> { });
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /** The label drawables of one style. */
        public static final class LabelAdapter extends RecyclerView.Adapter<ViewHolder> {
            public final List<Integer> labels = new ArrayList<>();

            /**
             * Each element is cast to Integer and later used as a drawable resource id. A
             * different type throws after the old labels are cleared.
             */
            public void setData(List<?> data) {
                labels.clear();
                for (Object label : data) {
                    labels.add((Integer) label);
                }
                notifyDataSetChanged();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView label = new ImageView(parent.getContext());
                // The 48 dp cell is converted to pixels, giving 144 px at density 3.0.
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                label.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new ViewHolder(label);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(labels.get(position));
            }

            @Override
            public int getItemCount() {
                // The count follows the last setData, and it is zero before the load returns.
                return labels.size();
            }
        }
    }
}
