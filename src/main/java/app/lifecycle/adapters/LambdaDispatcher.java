/*
 * One Function1 implementation serves several callbacks: the constructor stores up to three
 * captured objects and an integer kind, and invoke switches on kind to cast those objects and run
 * the matching body. Kind 0 forwards a value to a LiveData mapping helper. Kind 1 removes a preset
 * row from the preset list screen when given true. Kinds 2 and 3 store a colour group's new order,
 * run a model task and report its result. Any other kind moves an item in a custom colour list
 * when given false. Kind 2 builds a kind-3 dispatcher as the task's result handler, so the two run
 * in sequence.
 */
package app.lifecycle.adapters;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;

import compat.AndroidxCalls;

import mvp.MvpView;

import com.basic.mvp.BasicMvpModel;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import equalizer.bassbooster.volume.sound.eq.model.Model;
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList;
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.EqPresetListController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder;

import app.callbacks.ActionHandler;

import colorgroup.db.ColorGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** Single function class whose {@code kind} selects which lambda body runs. */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the body invoke runs: 0 to 3 have their own cases, and any other value takes the
     * default case.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind and on which constructor filled them; each
     * case casts them to the types it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in order as first, second and third.
     */
    public LambdaDispatcher(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs first to be a Function1 and third a MediatorLiveData; second is
                // passed on without a cast.
                Function1 mapper = (Function1) this.first;
                Object scope = this.second;
                MediatorLiveData result = (MediatorLiveData) this.third;
                // Hands the incoming value, with the mapper, scope and result mediator, to
                // the map lambda of Transformations (AndroidxCalls.a).
                return AndroidxCalls.a(mapper, scope, result, obj);
            case 1:
                // Kind 1 needs a Boolean argument, and a null would fail on unboxing. The flag
                // goes to the ActionHandler in first before anything else, whether it is true or
                // false.
                boolean z = ((Boolean) obj).booleanValue();
                ((ActionHandler) this.first).invoke(Boolean.valueOf(z));
                if (z) {
                    // Second must be the preset list presenter whose view is the
                    // EqPresetListActivity, and third the preset that is gone.
                    EqPresetListActivity eqPresetListActivity = (EqPresetListActivity) ((MvpView) ((EqPresetListController.MvpPresenterImp) this.second).mvpView);
                    EqParameterListPreset eqParameterListPreset = (EqParameterListPreset) this.third;
                    eqPresetListActivity.getClass();
                    Intrinsics.checkNotNullParameter(eqParameterListPreset, "eqPreset");
                    // Marks the activity as changed before the row is removed.
                    eqPresetListActivity.dirty = true;
                    RvAdapterEqPresetList rvAdapterEqPresetList = eqPresetListActivity.adapter;
                    // Removal and the row notification happen only for a valid index, so a preset
                    // not in the list leaves the items unchanged; the empty view is still
                    // refreshed either way.
                    int iIndexOf = rvAdapterEqPresetList.indexOf(eqParameterListPreset);
                    if (rvAdapterEqPresetList.isValidIndex(iIndexOf)) {
                        rvAdapterEqPresetList.items.remove(iIndexOf);
                        rvAdapterEqPresetList.notifyItemRemoved(iIndexOf);
                    }
                    eqPresetListActivity.updateEmptyView();
                }
                return Unit.INSTANCE;
            case 2:
                // A null group makes kind 2 do nothing and still return Unit.
                ColorGroupEntity colorGroupEntity = (ColorGroupEntity) obj;
                if (colorGroupEntity != null) {
                    ArrayList<Integer> orderList = (ArrayList) this.second;
                    Intrinsics.checkNotNullParameter(orderList, "<this>");
                    // Copies the Integer list in second into a primitive array of the same size,
                    // so [2, 0, 1] becomes int[]{2, 0, 1}; a null element would fail on unboxing.
                    int[] iArr = new int[orderList.size()];
                    Iterator<Integer> it = orderList.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        iArr[i] = it.next().intValue();
                        i++;
                    }
                    colorGroupEntity.setOrder(iArr);
                    ElController.MvpPresenterImp elController$MvpPresenterImp = (ElController.MvpPresenterImp) this.third;
                    Model model = (Model) ((BaseMainFragmentController.MvpPresenterImp) elController$MvpPresenterImp).model;
                    Function1 resultCallback = (Function1) this.first;
                    // Uses the second constructor, so the presenter lands in second, the group in
                    // third and the caller's callback in first, which is where case 3 reads them.
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(elController$MvpPresenterImp, colorGroupEntity, resultCallback, 3);
                    model.getClass();
                    // A group with status 1 skips the model task and reports false straight away.
                    // Any other status passes this kind-3 dispatcher to runTask both directly and
                    // wrapped in an ActionHandler of kind 4.
                    if (1 == colorGroupEntity.status) {
                        lambdaDispatcher.invoke(Boolean.FALSE);
                    } else {
                        BasicMvpModel.runTask(model, new ActionHandler(colorGroupEntity, 3), lambdaDispatcher, new ActionHandler(lambdaDispatcher, 4));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Only TRUE shows the group as the preset; false and null skip it.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    ((ElController.MvpPresenterImp) this.second).showPreset((ColorGroupEntity) this.third);
                }
                // The callback may be null. When present, it gets true only for TRUE, so a null
                // result is reported as false.
                Function1 callback = (Function1) this.first;
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)));
                }
                return Unit.INSTANCE;
            default:
                // Any other kind expects a Boolean and acts only on false. First holds the view
                // holder, and second and third hold the from and to positions.
                boolean b = ((Boolean) obj).booleanValue();
                if (!b) {
                    ElBorderColorViewHolder elBorderColorViewHolder = (ElBorderColorViewHolder) this.first;
                    int i2 = ((Integer) this.second).intValue();
                    int i3 = ((Integer) this.third).intValue();
                    RvAdapterElCustomColors rvAdapterElCustomColors = elBorderColorViewHolder.colors;
                    // Both positions must be valid and different; otherwise nothing moves and no
                    // notification is sent.
                    if (rvAdapterElCustomColors.isValidIndex(i2) && rvAdapterElCustomColors.isValidIndex(i3) && i2 != i3) {
                        // Move the item from i2 to i3 by swapping neighbours one step at a time.
                        if (i2 < i3) {
                            // Moving down: for i2=1 and i3=3 the loop swaps (1,2) then (2,3),
                            // which carries the item from index 1 to 3 and shifts the two items
                            // between it up by one.
                            for (int i4 = i2; i4 < i3; i4++) {
                                Collections.swap(rvAdapterElCustomColors.items, i4, i4 + 1);
                            }
                        } else {
                            // Moving up: for i2=3 and i3=1, i5 is 2, and the loop swaps (3,2) then
                            // (2,1), stopping after the swap at i6 == i5. Because i2 > i3 here, i5
                            // <= i2 always holds.
                            int i5 = i3 + 1;
                            if (i5 <= i2) {
                                int i6 = i2;
                                while (true) {
                                    Collections.swap(rvAdapterElCustomColors.items, i6, i6 - 1);
                                    if (i6 == i5) {
                                        break;
                                    }
                                    i6--;
                                }
                            }
                        }
                        // One move notification covers the whole chain of swaps, because their net
                        // effect is a single item moving from i2 to i3.
                        rvAdapterElCustomColors.notifyItemMoved(i2, i3);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the other constructor: obj goes to second, obj2 to third and
     * callback to first. Case 2 uses this form to build its kind-3 follow-up.
     */
    public LambdaDispatcher(Object obj, Object obj2, Function1 callback, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        this.first = callback;
    }
}
