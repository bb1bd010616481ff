/*
 * Builds the border-colour section of the edge-lighting screen from one binding. A horizontal list
 * shows the chosen group's colours, and a tabbed pager shows the built-in groups. The list is
 * filled only when a caller passes a group to showColorGroup. Every edit to that list, whether
 * through the adapter's callback or a changed range reported to the data observer, goes through
 * saveColors to the presenter's selected colour group. Each pager page, BorderColorStylesFragment,
 * loads the groups of its size through ColorGroupRepository once its view exists. A tapped cell is
 * outlined on that page and handed on to MultiActionCallback.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionHandler;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dordavo.ColorGroupRepository;
import app.dordavo.DordaVoConfigs;
import app.lifecycle.adapters.LambdaDispatcher;
import app.util.CoroutineLauncher;
import b7.MultiActionCallback;
import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemTabElColorGroupSizeBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutElColorBinding;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The border colour part of the edge-lighting tab: the chosen group's colours (editable, at least
 * two kept) and one page of built-in groups per colour count, 2 to 5.
 */
public final class ElBorderColorViewHolder extends BaseViewHolder<ColorGroupEntity, LayoutElColorBinding> {
    public final ElFragment fragment;
    public final RvAdapterElCustomColors colors;
    public final Lazy<ElBorderColorViewHolder$borderColorTypeAdapter$2$1> borderColorTypeAdapter;

    public ElBorderColorViewHolder(ElFragment fragment, LayoutElColorBinding binding) {
        super(binding);
        this.fragment = fragment;
        // The callback ignores the action argument and saves the whole list, so adding, removing
        // or reordering a colour each writes the full list.
        colors = new RvAdapterElCustomColors(fragment, (list, action) -> saveColors(list));
        binding.rvCustomColors.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvCustomColors.setAdapter(colors);
        // a colour picked in place of another (ColorSelectCallback) is stored as well
        colors.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // colors.items is the adapter's live list, and saveColors copies it before passing
                // it on.
                saveColors(colors.items);
            }
        });
        borderColorTypeAdapter = LazyKt.lazy(() -> new ElBorderColorViewHolder$borderColorTypeAdapter$2$1(this));
        // getValue() builds the lazy adapter right away. The pager must have its adapter before
        // TabLayoutMediator.attach(), which throws an IllegalStateException when the ViewPager2
        // has none.
        binding.vpColorStyle.setAdapter(borderColorTypeAdapter.getValue());
        new TabLayoutMediator(binding.tabLayoutColorStyle, binding.vpColorStyle, this::configureTab).attach();
    }

    /** Tab labels "2" to "5": the colour count of the page. */
    private void configureTab(TabLayout.Tab tab, int position) {
        LayoutElColorBinding binding = getBinding();
        // The tab view is inflated against the tab layout for its layout params but not attached,
        // because setCustomView adds it.
        ItemTabElColorGroupSizeBinding tabBinding = ItemTabElColorGroupSizeBinding.inflate(LayoutInflater.from(context), binding.tabLayoutColorStyle, false);
        // Page position 0 reads "2", and position 3 reads "5".
        tabBinding.tvExclusiveColorCount.setText(String.valueOf(position + 2));
        tab.setCustomView(tabBinding.getRoot());
    }

    /** Shows the group's colours in the editable list. */
    public void showColorGroup(ColorGroupEntity group) {
        // The int[] is boxed into a fresh list the adapter can edit. An empty colour array gives
        // an empty list, and a null array throws on the for-each.
        ArrayList<Integer> list = new ArrayList<>();
        int[] groupColors = group.getColors();
        for (int color : groupColors) {
            list.add(color);
        }
        colors.setItems(list);
    }

    /**
     * Stores the chosen group's colours in the new order and shows it once stored; a group with
     * status 1 is not written back (LambdaDispatcher 2).
     */
    private void saveColors(List<Integer> list) {
        ElController.MvpPresenterImp presenter = fragment.getMvpPresenter();
        // The copy keeps later edits in the adapter's list out of what is stored for
        // presenter.selectedColorGroup.
        new LambdaDispatcher(null, new ArrayList<>(list), 2, presenter).invoke(presenter.selectedColorGroup);
    }

    /** One page of built-in groups with the colour count from COLOR_SIZE_KEY. */
    public static class BorderColorStylesFragment extends Fragment {
        public final GroupAdapter adapter = new GroupAdapter(this);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            // Four group cells per row.
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
            list.setAdapter(adapter);
            return list;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // requireArguments() throws when the page was created without arguments, and a missing
            // key reads as 0.
            int colorSize = requireArguments().getInt("COLOR_SIZE_KEY");
            ColorGroupRepository.subscribeColorGroup(ColorGroupRepository.instance,
                    emitter -> {
                        ((io.reactivex.rxjava3.core.SingleEmitter<Object>) emitter).onSuccess(ColorGroupRepository.colorDao.getColorGroupsOfSize(1, colorSize));
                        return kotlin.Unit.INSTANCE;
                    },
                    new ActionHandler(this, 26), null);
            // the group in use is marked
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    new BorderColorApplyCoroutine(this, DordaVoConfigs.getBorderColorGroupId(), null));
        }

        /** Marks the group with this id as chosen. */
        public void selectColorGroup(ColorGroupEntity group) {
            // Each cell compares its group's id with selectedId when it is bound. Rebinding every
            // cell clears the old outline and draws the new one.
            adapter.selectedId = group.id;
            adapter.notifyDataSetChanged();
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /** The page's groups, each drawn as a gradient of its colours. */
        public static final class GroupAdapter extends RecyclerView.Adapter<ViewHolder> {
            private final BorderColorStylesFragment fragment;
            public final List<ColorGroupEntity> groups = new ArrayList<>();
            /**
             * -1 outlines no cell until a group is selected, unless a group has id -1.
             */
            public long selectedId = -1;

            GroupAdapter(BorderColorStylesFragment fragment) {
                this.fragment = fragment;
            }

            public void setData(List<?> data) {
                // The old groups are cleared first, so a non-ColorGroupEntity element throws a
                // ClassCastException after the list is already partly replaced.
                groups.clear();
                for (Object group : data) {
                    groups.add((ColorGroupEntity) group);
                }
                notifyDataSetChanged();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // The 48 dp cell is converted to pixels, giving 96 px at density 2.0.
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new ViewHolder(cell);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ColorGroupEntity group = groups.get(position);
                // A new drawable is made on every bind, so a recycled cell never keeps another
                // group's outline.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, group.getColors());
                // The corner radius and the stroke width below are in pixels, not dp.
                drawable.setCornerRadius(12f);
                if (group.id == selectedId) {
                    drawable.setStroke(6, ColorStateList.valueOf(0xFFFFFFFF));
                }
                holder.itemView.setBackground(drawable);
                // the tab's presenter makes the tapped group the border colours (MultiActionCallback 5)
                holder.itemView.setOnClickListener(v -> {
                    // The cell is marked locally before the callback runs, so the outline moves
                    // even if the callback does nothing visible.
                    fragment.selectColorGroup(group);
                    new MultiActionCallback(fragment, 5).invoke(group, holder);
                });
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        }
    }
}
