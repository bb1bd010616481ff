/*
 * Bundles many unrelated one-argument callbacks into one class. `invoke` picks a branch by the
 * `kind` fixed at construction, then casts `target` and the argument `p1` to the types that branch
 * expects. Some branches format text for reflection types or serialization descriptors. Some run
 * blocking Room writes inside a transaction and report the result through an emitter. Others
 * forward values to UI objects, presenters or another callback held in `target`. An instance keeps
 * no state besides `target` and `kind`, and a mismatched kind and argument usually fails at one of
 * the casts with a `ClassCastException`.
 */
package app.callbacks

import equalizer.bassbooster.volume.sound.eq.R
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import billing.VipManager as AudioState
import colorgroup.db.ColorGroupEntity as ColorGroup
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import com.chad.library.adapter4.BaseQuickAdapter
import comparators.PresetComparators
import app.util.DimenUtils.dpToPx
import app.dordavo.ColorGroupRepository
import app.dordavo.DordaVoDefaults
import app.eq.callbacks.ActionDispatcher
import app.control.binder.NotificationUi
import engine.EffectType as EffectEvent
import app.equalizer.audio.PresetQueries
import eqstore.EqStore
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMainBinding
import equalizer.bassbooster.volume.sound.eq.databinding.FragmentVbBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.EqPresetListController.MvpPresenterImp
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController.MvpPresenterImp as ElMvpPresenterImp
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.DeletePresetDialog
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BorderStyleType as BorderLabelStyle
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderStylesViewHolder
import fragmentactions.FragmentActions
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.control.binder.NotificationUi as NotificationHelper
import io.reactivex.rxjava3.core.SingleEmitter
import app.rx.Callback as TaskEmitter
import util.ListUtil
import util.MainThread
import java.util.Locale

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] holds the captured value.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Wraps a no-argument lambda as kind 15, so `invoke` ignores `p1` and returns whatever the
     * lambda returns.
     */
    constructor(callback: () -> Any?) : this(callback, 15)

    /**
     * The result is a `String` for kinds 0, 1 and 28, the wrapped callback's own result for kinds
     * 15 and 16, and `Unit` for every other kind.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 formats one element when a collection is turned into text. The identity
                // check (`===`) prints a self-reference as "(this Collection)" so it does not
                // recurse without end, while an equal but separate collection is printed normally.
                if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            1 -> {
                // Kind 1 renders a `KTypeProjection` the way Kotlin source writes it. A null
                // variance is the star projection and prints "*". Otherwise `IN` prefixes "in ",
                // `OUT` prefixes "out ", and `INVARIANT` prints only the type's `toString`.
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            2 -> {
                // Kind 2 builds the list of label backgrounds for a border style and delivers it
                // through the emitter. Ordinal 0 maps to the a set, 1 to d, 2 to b, 3 to e and 4
                // to c, so the letters do not follow ordinal order. Any other ordinal throws
                // before anything is emitted.
                val emitter = p1 as TaskEmitter
                val labels = ArrayList<Int>()
                // drawable resources of the label backgrounds for each style
                when ((target as BorderLabelStyle).ordinal) {
                    0 -> {
                        labels.add(R.drawable.el_border_label_a_1)
                        labels.add(R.drawable.el_border_label_a_2)
                        labels.add(R.drawable.el_border_label_a_3)
                        labels.add(R.drawable.el_border_label_a_4)
                        labels.add(R.drawable.el_border_label_a_5)
                        labels.add(R.drawable.el_border_label_a_6)
                        labels.add(R.drawable.el_border_label_a_7)
                        labels.add(R.drawable.el_border_label_a_8)
                        labels.add(R.drawable.el_border_label_a_9)
                        labels.add(R.drawable.el_border_label_a_10)
                        labels.add(R.drawable.el_border_label_a_11)
                        labels.add(R.drawable.el_border_label_a_12)
                        labels.add(R.drawable.el_border_label_a_13)
                        labels.add(R.drawable.el_border_label_a_14)
                        labels.add(R.drawable.el_border_label_a_15)
                    }
                    1 -> {
                        labels.add(R.drawable.el_border_label_d_1)
                        labels.add(R.drawable.el_border_label_d_2)
                        labels.add(R.drawable.el_border_label_d_3)
                        labels.add(R.drawable.el_border_label_d_4)
                        labels.add(R.drawable.el_border_label_d_5)
                        labels.add(R.drawable.el_border_label_d_6)
                        labels.add(R.drawable.el_border_label_d_7)
                        labels.add(R.drawable.el_border_label_d_8)
                        labels.add(R.drawable.el_border_label_d_9)
                        labels.add(R.drawable.el_border_label_d_10)
                        labels.add(R.drawable.el_border_label_d_11)
                        labels.add(R.drawable.el_border_label_d_12)
                        labels.add(R.drawable.el_border_label_d_13)
                        labels.add(R.drawable.el_border_label_d_14)
                        labels.add(R.drawable.el_border_label_d_15)
                    }
                    2 -> {
                        labels.add(R.drawable.el_border_label_b_1)
                        labels.add(R.drawable.el_border_label_b_2)
                        labels.add(R.drawable.el_border_label_b_3)
                        labels.add(R.drawable.el_border_label_b_4)
                        labels.add(R.drawable.el_border_label_b_5)
                        labels.add(R.drawable.el_border_label_b_6)
                        labels.add(R.drawable.el_border_label_b_7)
                        labels.add(R.drawable.el_border_label_b_8)
                        labels.add(R.drawable.el_border_label_b_9)
                        labels.add(R.drawable.el_border_label_b_10)
                        labels.add(R.drawable.el_border_label_b_11)
                        labels.add(R.drawable.el_border_label_b_12)
                        labels.add(R.drawable.el_border_label_b_13)
                        labels.add(R.drawable.el_border_label_b_14)
                        labels.add(R.drawable.el_border_label_b_15)
                    }
                    3 -> {
                        labels.add(R.drawable.el_border_label_e_1)
                        labels.add(R.drawable.el_border_label_e_2)
                        labels.add(R.drawable.el_border_label_e_3)
                        labels.add(R.drawable.el_border_label_e_4)
                        labels.add(R.drawable.el_border_label_e_5)
                        labels.add(R.drawable.el_border_label_e_6)
                        labels.add(R.drawable.el_border_label_e_7)
                        labels.add(R.drawable.el_border_label_e_8)
                        labels.add(R.drawable.el_border_label_e_9)
                        labels.add(R.drawable.el_border_label_e_10)
                        labels.add(R.drawable.el_border_label_e_11)
                        labels.add(R.drawable.el_border_label_e_12)
                        labels.add(R.drawable.el_border_label_e_13)
                        labels.add(R.drawable.el_border_label_e_14)
                        labels.add(R.drawable.el_border_label_e_15)
                    }
                    4 -> {
                        labels.add(R.drawable.el_border_label_c_1)
                        labels.add(R.drawable.el_border_label_c_2)
                        labels.add(R.drawable.el_border_label_c_3)
                        labels.add(R.drawable.el_border_label_c_4)
                        labels.add(R.drawable.el_border_label_c_5)
                        labels.add(R.drawable.el_border_label_c_6)
                        labels.add(R.drawable.el_border_label_c_7)
                        labels.add(R.drawable.el_border_label_c_8)
                        labels.add(R.drawable.el_border_label_c_9)
                        labels.add(R.drawable.el_border_label_c_10)
                        labels.add(R.drawable.el_border_label_c_11)
                        labels.add(R.drawable.el_border_label_c_12)
                        labels.add(R.drawable.el_border_label_c_13)
                        labels.add(R.drawable.el_border_label_c_14)
                        labels.add(R.drawable.el_border_label_c_15)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The list always holds exactly 15 drawable ids, numbered 1 to 15 in ascending
                // order, and is emitted once as a single success.
                emitter.emitter.onSuccess(labels)
                Unit
            }
            3 -> {
                // Kind 3 writes one edited color group back to its row and emits whether the write
                // changed anything.
                val color = target as ColorGroup
                val emitter = p1 as TaskEmitter
                val colorDao = ColorGroupRepository.colorDao
                val db = colorDao.database
                // This is Room's guard against running this blocking write on a thread that is
                // already inside a suspending transaction.
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                // `setTransactionSuccessful` runs only after `handle` returns. If the update
                // throws, `endTransaction` in the finally block rolls back, the exception
                // propagates, and the emitter is never called.
                val updated = try {
                    val count = colorDao.updateAdapter.handle(color)
                    db.setTransactionSuccessful()
                    count
                } finally {
                    db.endTransaction()
                }
                // `handle` returns the number of rows updated. When no row matches the entity's
                // key the count is 0, so the emitter receives false.
                emitter.emitter.onSuccess(updated > 0)
                Unit
            }
            // Kinds 4, 5, 7, 8 and 9 ignore `p1`, call the wrapped callback with a fixed argument
            // (null, or false for kind 7), and discard its result.
            4 -> {
                (target as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            5 -> {
                (target as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            // Kinds 6 and 10 pass an empty list to another `ActionHandler`, so what happens next
            // depends on that inner handler's own kind.
            6 -> {
                (target as ActionHandler).invoke(emptyList<Any>())
                Unit
            }
            7 -> {
                (target as Function1<Any?, Any?>).invoke(false)
                Unit
            }
            8 -> {
                (target as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            9 -> {
                (target as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            10 -> {
                (target as ActionHandler).invoke(emptyList<Any>())
                Unit
            }
            11 -> {
                // Kind 11 loads every stored preset, moves the custom preset named "customize" to
                // the front, then reorders the list by the comma-separated ids held in `target`.
                val emitter = p1 as TaskEmitter
                val loaded = ListUtil.toArrayList(PresetQueries.getAllPresets(EqStore.eqDao))
                val presets = ArrayList<EqParameterListPreset>(loaded)

                // `pos` ends up as the index of the first custom preset named exactly "customize",
                // or stays -1 when there is none.
                var pos = -1
                var index = 0
                for (el in presets) {
                    if (el.isCustom && el.name == "customize") {
                        pos = index
                        break
                    }
                    index++
                }

                // the user's "customize" preset always goes first
                if (pos > 0) {
                    // The `pos > 0` guard skips both "already first" (0) and "not found" (-1).
                    // Removing and reinserting at 0 shifts the earlier items down by one; with
                    // `pos` 3, the items at 0 to 2 move to 1 to 3.
                    val selectItem: EqParameterListPreset = presets.removeAt(pos)
                    presets.add(0, selectItem)
                }

                // Trimming makes a blank or whitespace-only order string count as "no saved
                // order".
                val userPresetNewBySortId = (target as String).trim()
                val result = emitter.emitter

                if (userPresetNewBySortId.isNotEmpty()) {
                    // Parts are not trimmed, and each one is parsed with `toLong`, so a part such
                    // as " 5" or an empty part throws `NumberFormatException`.
                    val split = userPresetNewBySortId.split(",").toList()
                    val sorted = ArrayList<EqParameterListPreset>()

                    sorted.clear()
                    // The outer loop keeps the order of the ids in the string. An id that matches
                    // no preset adds nothing, a listed id appearing twice adds its preset twice,
                    // and a preset whose id is not listed is left out of `sorted`.
                    split.forEach { sortId ->
                        presets.forEachIndexed { position, presetItem ->
                            if (sortId.toLong() == presetItem.id) {
                                sorted.add(presets[position])
                            }
                        }
                    }

                    // With fewer ids than presets, the unlisted presets are taken by position,
                    // starting right after index 0. With 6 presets and 4 ids, `data` is
                    // `sorted[0]`, then `presets[1]` and `presets[2]` (`subList(1, 3)`), then
                    // `sorted[1]` through `sorted[3]`, for 6 items.
                    if (split.size < presets.size) {
                        val data = ArrayList<EqParameterListPreset>()
                        data.add(sorted[0])

                        if (presets.size - split.size == 1) {
                            // A difference of exactly one takes `presets[1]` alone, which is the
                            // same item `subList(1, 2)` would give.
                            data.add(presets[1])
                        } else {
                            data.addAll(presets.subList(1, presets.size - split.size + 1))
                        }

                        data.addAll(sorted.subList(1, sorted.size))
                        // The slice from `presets` is chosen by position only; the ids of those
                        // presets are not compared against the ids in the string.
                        result.onSuccess(data)
                    } else {
                        // When there are at least as many ids as presets, `sorted` is emitted as
                        // built. It can be shorter than `presets` if some ids matched nothing.
                        result.onSuccess(sorted)
                    }
                } else {
                    // With no saved order, the presets are emitted as loaded, changed only by the
                    // "customize" move.
                    result.onSuccess(presets)
                }
                Unit
            }
            12 -> {
                // Kind 12 ignores `p1` and initialises the notification UI with the `Context` held
                // in `target`.
                NotificationUi.init(target as Context)
                Unit
            }
            13 -> {
                // Kind 13 hands a marquee configuration to the circle view in the main activity's
                // layout binding.
                val configuration = p1 as ui.marquee.MarqueeCircleViewConfiguration
                val binding = (target as MainActivity).getBinding() as ActivityMainBinding
                binding.marqueeCircleWithShapeView.setMarqueeCircleViewConfiguration(configuration)
                Unit
            }
            14 -> {
                // Kind 14 keeps only presets whose lowercased name is in `previewPresetNames`,
                // sorts them with `PresetComparators(2)` and shows them. Using `Locale.ROOT` keeps
                // the name matching independent of the device locale. A null list changes nothing.
                val presets = p1 as List<*>?
                if (presets != null) {
                    val newData = ArrayList<EqParameterListPreset>()
                    for (item in presets) {
                        val preset = item as EqParameterListPreset
                        if (MusicPreviewActivity.previewPresetNames.contains(preset.name.lowercase(Locale.ROOT))) {
                            newData.add(preset)
                        }
                    }

                    val mDataShow = newData.sortedWith(PresetComparators(2))

                    val activity = target as MusicPreviewActivity
                    val mPresetAdapter: MusicPreviewEqPresetItemAdapter = activity.getPresetAdapter()
                    // After submitting the filtered list, `notifyDataSetChanged` asks every row to
                    // rebind.
                    mPresetAdapter.submitList(mDataShow)
                    mPresetAdapter.notifyDataSetChanged()

                    // move the selection back to the first item
                    val selectedAdapter: MusicPreviewEqPresetItemAdapter = activity.getPresetAdapter()
                    // A position of -1 means nothing was selected, so only row 0 is redrawn. Any
                    // other non-zero position redraws both the old row and row 0. A position of 0
                    // leaves the selection as it is.
                    val preClickPosition: Int = selectedAdapter.selectedPosition
                    if (preClickPosition != 0) {
                        if (preClickPosition != -1) {
                            selectedAdapter.notifyItemChanged(preClickPosition)
                        }
                        selectedAdapter.notifyItemChanged(0)
                        selectedAdapter.selectedPosition = 0
                        val item = selectedAdapter.getItem(0)
                    }
                }
                Unit
            }
            // Kind 15 runs the wrapped lambda from the secondary constructor and returns its
            // result unchanged.
            15 -> {
                (target as () -> Any?).invoke()
            }
            16 -> {
                // Kind 16 unpacks an `IndexedValue` into the two arguments of an index-aware
                // predicate and returns the predicate's `Boolean`.
                val indexed = p1 as IndexedValue<*>
                (target as (Int, Any?) -> Boolean).invoke(indexed.index, indexed.value)
            }
            17 -> {
                // Kind 17 guarantees the callback never sees null. A null group is replaced by one
                // with id 0 whose colors are `DordaVoDefaults.gradientColors` joined by "|", so
                // colors a, b, c become "a|b|c".
                var color = p1 as ColorGroup?
                if (color == null) {
                    // default group: its colors joined with "|"
                    val colorGroup = DordaVoDefaults.gradientColors
                    val sb = StringBuffer()
                    for (groupColor in colorGroup) {
                        // The separator is added only before the second and later colors, so the
                        // string has no leading or trailing "|".
                        if (sb.length > 0) {
                            sb.append("|")
                        }
                        sb.append(groupColor)
                    }
                    color = ColorGroup(0L, "", sb.toString(), 0)
                }
                (target as (ColorGroup) -> Any?).invoke(color)
                Unit
            }
            18 -> {
                (target as ActionHandler).invoke(null)
                Unit
            }
            19 -> {
                // Kind 19 inserts all given color groups in one transaction and emits the list of
                // new row ids. The else branch below creates it with the generated groups.
                val colors = target as ArrayList<ColorGroup>
                val emitter = p1 as SingleEmitter<Any?>
                val colorDao = ColorGroupRepository.colorDao
                val db = colorDao.database
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                val ids = try {
                    // On failure, `setTransactionSuccessful` is skipped, the finally block rolls
                    // back every insert together, and `onSuccess` is not reached.
                    val inserted = colorDao.insertionAdapter.insertAndReturnIdsList(colors)
                    db.setTransactionSuccessful()
                    inserted
                } finally {
                    db.endTransaction()
                }
                emitter.onSuccess(ids)
                Unit
            }
            20 -> {
                val presets = p1 as List<*>
                // Kind 20 shows a preset list through the preset-list presenter. The view must be
                // a `LifecycleOwner`, and launching in its `lifecycleScope` ties the `showPresets`
                // coroutine to the view's lifecycle.
                val presenter = target as MvpPresenterImp
                val view = presenter.mvpView
                (view as LifecycleOwner).lifecycleScope.launch {
                    presenter.showPresets(presets)
                }
                Unit
            }
            // Kind 21 stores `p1`, which may be null, as the presenter's selected color group.
            21 -> {
                (target as ElMvpPresenterImp).selectedColorGroup = p1 as ColorGroup?
                Unit
            }
            22 -> {
                // Kind 22 reacts only to `Loudness` effect events; every other event is ignored.
                val event = p1 as EffectEvent
                when (event) {
                    EffectEvent.Loudness -> {
                        // A null binding means the fragment currently has no view, so nothing is
                        // posted. Otherwise the UI update runs as `FragmentActions` kind 1 on the
                        // main thread.
                        val fragment = target as VbFragment
                        val binding = fragment.binding
                        // skip while the user is dragging the seek bar
                        if (binding != null && !(binding as FragmentVbBinding).ksbVb.isPressed) {
                            MainThread.post(FragmentActions(fragment, 1))
                        }
                    }
                    else -> {}
                }
                Unit
            }
            23 -> {
                // Kind 23 closes the delete dialog only when the reported result is true; false
                // leaves it open.
                if (p1 as Boolean) {
                    (target as DeletePresetDialog).dismiss()
                }
                Unit
            }
            24 -> {
                // Kind 24 configures a class descriptor with no elements and an empty annotation
                // list.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                Unit
            }
            25 -> {
                // Kind 25 describes a polymorphic value as two elements: a "type" string, then a
                // contextual "value". For a base class `Shape` the value is named
                // "kotlinx.serialization.Polymorphic<Shape>"; a class with no simple name yields
                // "<null>" in that name.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val baseClass = (target as PolymorphicSerializer<*>).baseClass
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                Unit
            }
            26 -> {
                // Kinds 26 and 27 pass a loaded list straight to the adapter of the matching
                // border fragment.
                val colors = p1 as List<*>
                (target as ElBorderColorViewHolder.BorderColorStylesFragment).adapter.setData(colors)
                Unit
            }
            27 -> {
                val styles = p1 as List<*>
                (target as ElBorderStylesViewHolder.BorderStylesFragment).adapter.setData(styles)
                Unit
            }
            28 -> {
                // Kind 28 formats element `i` of a descriptor as "name: serialName". For example,
                // the "type" element above prints "type: kotlin.String".
                val i = p1 as Int
                val descriptor = target as SerialDescriptor
                descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).serialName
            }
            else -> {
                // no color groups stored yet: build the built-in ones and save them
                if (p1 as ColorGroup? == null) {
                    // The else branch handles every kind not listed, including any value above 28.
                    // It acts only when `p1` is null, meaning no color group is stored yet, and it
                    // treats `target` as the `App`.
                    val groups = ArrayList<ColorGroup>()
                    val context: Context = target as App

                    val system = intArrayOf(
                        ContextCompat.getColor(context, R.color.el_system_color_1),
                        ContextCompat.getColor(context, R.color.el_system_color_2),
                        ContextCompat.getColor(context, R.color.el_system_color_3),
                        ContextCompat.getColor(context, R.color.el_system_color_4),
                        ContextCompat.getColor(context, R.color.el_system_color_5)
                    )

                    // The first group holds the five system colors and has type 0, which separates
                    // it from the generated groups added below with type 1.
                    groups.add(ColorGroup("", 0, system))
                    val packageName = context.packageName
                    val resources = context.resources

                    // `colorNumber` runs from 2 to 5 and `brightness` from 1 to 8, giving 4 × 8 =
                    // 32 generated groups, or 33 with the system group.
                    for (colorNumber in 2 until 6) {
                        for (brightness in 1 until 9) {
                            // a new array for each group, as each group keeps its own
                            val colors = IntArray(colorNumber)
                            val groupName = "el_colors_" + colorNumber + "_" + brightness

                            for (index in 1..colorNumber) {
                                // Each color is looked up by name at runtime, for example
                                // el_colors_3_2_1 through el_colors_3_2_3. `getIdentifier` returns
                                // 0 when no such color exists, and that slot then takes
                                // `el_color_fallback` instead of failing.
                                var groupResource = resources.getIdentifier(groupName + "_" + index, "color", packageName)
                                if (groupResource <= 0) {
                                    groupResource = R.color.el_color_fallback
                                }

                                colors[index - 1] = ContextCompat.getColor(context, groupResource)
                            }
                            groups.add(ColorGroup(groupName, 1, colors))
                        }
                    }

                    // The kind-19 handler built here performs the single transactional insert of
                    // all 33 groups; `ActionDispatcher(21)` and null are passed to
                    // `subscribeColorGroup` as they stand.
                    ColorGroupRepository.subscribeColorGroup(ColorGroupRepository.instance, ActionHandler(groups, 19), ActionDispatcher(21), null)
                }
                Unit
            }
        }
    }
}
