/*
 * Turns one click listener class into several, picking the action from an int code given at
 * construction. The handler casts the owner and payload objects to whatever types the chosen
 * branch expects. Code 0 passes the layout, radio button and view to FeedBackLinerLayout.b. Code 1
 * hands a native ad to a banner rotator. Code 2 removes a color from a custom-color adapter. Code
 * 3 opens a more-actions popup for a custom equalizer preset, and any other code forwards the
 * clicked item to a generic adapter's onItemClick callback. All three fields are final, so an
 * instance keeps one behaviour for its whole life.
 */
package clicks;

import app.callbacks.ImageTypeParser;
import app.callbacks.ThunkDispatcher;

import ads.BannerRotator;
import ads.NativeAd2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RadioButton;

import b7.RemovePresetAction;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.CustomEqPresetMoreActionDialog;

import runnables.ShowPopupRunnable;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Despite its name, this holds the owner object that every branch casts to its adapter, layout
     * or rotator type.
     */
    public final Object kind;
    /**
     * The branch selector read by onClick's switch.
     */
    public final int target;
    public final Object payload;

    /**
     * The arguments map out of field order: the code goes to target, the owner to kind and the
     * extra argument to payload.
     */
    public ClickHandler(int i, Object owner, Object arg) {
        this.target = i;
        this.kind = owner;
        this.payload = arg;
    }

    @Override
    public final void onClick(View view) {
        int i = this.target;
        final Object owner = this.kind;
        Object arg = this.payload;
        switch (i) {
            case 0:
                FeedBackLinerLayout.b((FeedBackLinerLayout) owner, (RadioButton) arg, view);
                return;
            case 1:
                ((BannerRotator) owner).handleClick(((NativeAd2) arg));
                return;
            case 2:
                RvAdapterElCustomColors.ViewHolder colorHolder = (RvAdapterElCustomColors.ViewHolder) arg;
                RvAdapterElCustomColors rvAdapterElCustomColors = (RvAdapterElCustomColors) owner;
                // The color is looked up by the holder's current adapter position, and a null
                // result ends the click with no change.
                Integer color = rvAdapterElCustomColors.getItemOrNull(colorHolder.getAdapterPosition());
                if (color != null) {
                    int intValue = color.intValue();
                    // A color is removed only while more than two remain, so the list never
                    // shrinks below two. For example, with 3 colors one is deleted, while with
                    // exactly 2 the click only shows a toast.
                    if (rvAdapterElCustomColors.getItemCount() > 2) {
                        final int adapterPosition = colorHolder.getAdapterPosition();
                        // The position is read again and checked before removal, so the list and
                        // the removal notice only change for an index the adapter accepts.
                        if (rvAdapterElCustomColors.isValidPosition(adapterPosition)) {
                            rvAdapterElCustomColors.items.remove(adapterPosition);
                            rvAdapterElCustomColors.notifyItemRemoved(adapterPosition);
                        }
                        final ArrayList arrayList = rvAdapterElCustomColors.items;
                        // The listener receives the adapter's current list plus a
                        // RemovePresetAction built from the adapter, the position and the removed
                        // color value.
                        rvAdapterElCustomColors.listener.onColorsChanged(arrayList, new RemovePresetAction(rvAdapterElCustomColors, adapterPosition, intValue));
                        return;
                    } else {
                        Context context = App.context;
                        ImageTypeParser.showToast(R.string.add_more_than_2_colors);
                        return;
                    }
                }
                return;
            case 3:
                RvAdapterEqPresetList.ViewHolder viewHolder = (RvAdapterEqPresetList.ViewHolder) arg;
                RvAdapterEqPresetList rvAdapterEqPresetList = (RvAdapterEqPresetList) owner;
                final EqParameterListPreset preset = rvAdapterEqPresetList.getItemOrNull(viewHolder.getAdapterPosition());
                if (preset != null) {
                    Context viewContext = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                    // The hosting activity is found from the view's context directly or after
                    // unwrapping one ContextWrapper level. Any other context leaves null, and the
                    // click then does nothing.
                    if (!(viewContext instanceof EqPresetListActivity)) {
                        boolean isWrapper = viewContext instanceof ContextWrapper;
                        if (isWrapper) {
                            viewContext = ((ContextWrapper) viewContext).getBaseContext();
                            if (!(viewContext instanceof EqPresetListActivity)) {
                                viewContext = null;
                            }
                        } else {
                            viewContext = null;
                        }
                    }
                    if (viewContext != null) {
                        EqPresetListActivity eqPresetListActivity = (EqPresetListActivity) viewContext;
                        // The dialog is created lazily and stored on the adapter, so later clicks
                        // reuse the same popup instance.
                        if (rvAdapterEqPresetList.moreActionDialog == null) {
                            rvAdapterEqPresetList.moreActionDialog = new CustomEqPresetMoreActionDialog(eqPresetListActivity);
                        }
                        // the created callback is not used
                        new ThunkDispatcher(rvAdapterEqPresetList, 8);
                        CustomEqPresetMoreActionDialog customEqPresetMoreActionDialog = rvAdapterEqPresetList.moreActionDialog;
                        if (customEqPresetMoreActionDialog == null) {
                            customEqPresetMoreActionDialog = new CustomEqPresetMoreActionDialog(eqPresetListActivity);
                            rvAdapterEqPresetList.moreActionDialog = customEqPresetMoreActionDialog;
                        }
                        CustomEqPresetMoreActionDialog customEqPresetMoreActionDialog2 = customEqPresetMoreActionDialog;
                        // Only custom presets get the popup; clicks on other presets end here. The
                        // chosen preset is stored on the dialog before it is shown.
                        if (preset.isCustom()) {
                            customEqPresetMoreActionDialog2.preset = preset;
                            // The x offset lines the popup's edge up with the view's far edge plus
                            // 10. For example, a view width of 300 and a popup width of 200 give
                            // 110.
                            int width = (view.getWidth() + 10) - customEqPresetMoreActionDialog2.getPopupWidth();
                            // The y offset is half the view height plus 10, so a height of 80
                            // gives 50.
                            int height = (view.getHeight() / 2) + 10;
                            customEqPresetMoreActionDialog2.extraOffset = 0;
                            // Showing is posted to the view's queue, so it runs on the UI thread
                            // after this click handler returns.
                            view.post(new ShowPopupRunnable(view, customEqPresetMoreActionDialog2, width, height));
                        }
                    }
                    return;
                }
                return;
            default:
                BasicRvAdapter basicRvAdapter = (BasicRvAdapter) owner;
                Function2 clickListener = basicRvAdapter.onItemClick;
                // Without an onItemClick callback the click is ignored.
                if (clickListener != null) {
                    BasicRvViewHolderWithoutBinding itemHolder = (BasicRvViewHolderWithoutBinding) arg;
                    // The item comes from the holder's current adapter position. A null item skips
                    // the callback, which is otherwise invoked with the item and its holder.
                    Object item = basicRvAdapter.getItemOrNull(itemHolder.getAdapterPosition());
                    if (item != null) {
                        clickListener.invoke(item, itemHolder);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
