package app.eq.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;

import F7.v_2;

import app.dao.ColorGroupDao;

import app.dordavo.ColorGroupRepository;

import app.dordavo.ConfigKey;

import app.dordavo.DordaVoConfigs;

import app.dordavo.DordaVoManager;

import app.dordavo.DordaVoOverlay;

import app.eq.ActionKind;

import app.eq.EqChangeType;

import app.equalizer.DeferredDescriptor;

import app.equalizer.EqMessageHandler;

import app.events.EqChangedEvent;

import app.events.PermissionResultEvent;

import app.events.PermissionType;

import app.rx.Callback;

import app.util.AppUtils;

import app.view.ViewUtils;

import colorgroup.db.ColorGroupEntity;

import e8.s;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.ColorUpdateEvent;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.PreviewUpdateEvent;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.SettingsUpdateEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import p8.m;

import r8.d0;

import t8.C;

import ui.marquee.MarqueeCircleViewConfiguration;

import ui.marquee.MarqueeSettings;

/* Function1 whose behaviour is selected by caseIndex. */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value not matched by a case falls into the Map.Entry
     * formatting branch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        boolean no = false;
        int one = 1;
        Object none = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Callback callback = (Callback) obj;
                Intrinsics.checkNotNullParameter(callback, "emitter");
                ColorGroupDao colorDao = ColorGroupRepository.colorDao;
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                HashMap cache = DordaVoConfigs.cache;
                // Looks up the group whose id is stored in DordaVoConfigs. A missing row is
                // reported with a Throwable, not a null value. A null colorDao throws before any
                // query runs.
                ColorGroupEntity colorGroup = colorDao.findById(DordaVoConfigs.getColorGroupId());
                y7.a_2 emitter = callback.emitter;
                if (colorGroup != null) {
                    emitter.b(colorGroup);
                } else {
                    emitter.a(new Throwable("Not Find CustomizeColor"));
                }
                return unit;
            }
            case 1: {
                Callback callback = (Callback) obj;
                Intrinsics.checkNotNullParameter(callback, "emitter");
                ColorGroupDao colorDao = ColorGroupRepository.colorDao;
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                // Same as case 0, but for the customize group; both cases use the same error text.
                ColorGroupEntity colorGroup = colorDao.findCustomizeColor();
                y7.a_2 emitter = callback.emitter;
                if (colorGroup != null) {
                    emitter.b(colorGroup);
                } else {
                    emitter.a(new Throwable("Not Find CustomizeColor"));
                }
                return unit;
            }
            case 2: {
                Boolean granted = (Boolean) obj;
                int state = MainActivity.launchState;
                return unit;
            }
            case 3: {
                a8.h_2 sequence = (a8.h_2) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            case 4: {
                v_2 item = (v_2) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.b;
            }
            case 5:
                // Returns true for null input and false for anything else.
                return obj == null ? true : no;
            case 6: {
                Boolean allowed = (Boolean) obj;
                if (DordaVoOverlay.views.isEmpty()) {
                    HashMap cache = DordaVoConfigs.cache;
                    // Shows the overlay only when it is enabled, display is allowed, and allowed
                    // is not false. A null allowed counts as true.
                    if ((!DordaVoConfigs.isEnabled() || !DordaVoConfigs.isDisplayAllowed() || !(allowed != null ? allowed.booleanValue() : true) ? 0 : one) != 0) {
                        DordaVoManager.show();
                    } else {
                        // Otherwise the showing flag is cleared, and the marquee view is removed
                        // only if it is attached.
                        DordaVoManager.showing = false;
                        if (DordaVoManager.attached) {
                            ViewUtils.removeView(DordaVoManager.getMarqueeView());
                        }
                    }
                } else {
                    HashMap cache = DordaVoConfigs.cache;
                    // When views already exist, the enabled flag is not consulted; only display
                    // permission and allowed decide visibility.
                    boolean visible = DordaVoConfigs.isDisplayAllowed() && (allowed != null ? allowed.booleanValue() : true) ? true : no;
                    ViewUtils.setVisible(DordaVoOverlay.currentView(), visible);
                }
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((ConfigKey) obj, "it");
                MarqueeSettings settings = DordaVoOverlay.settings;
                return unit;
            }
            case 8: {
                // At runtime the emitter must be a y7.a_2; any other t7.d implementation throws
                // ClassCastException in either branch.
                t7.d emitter = (t7.d) obj;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ColorGroupDao colorDao = ColorGroupRepository.colorDao;
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                ColorGroupEntity colorGroup = colorDao.findCustomizeColor();
                if (colorGroup != null) {
                    ((y7.a_2) emitter).b(colorGroup);
                } else {
                    Throwable error = new Throwable("Not Find CustomizeColor");
                    ((y7.a_2) emitter).a(error);
                }
                return unit;
            }
            case 9:
                Intrinsics.checkNotNullParameter((ConfigKey) obj, "it");
                // Any config key marks the manager dirty; the key itself is only null-checked.
                DordaVoManager.dirty = true;
                return unit;
            case 10: {
                MarqueeCircleViewConfiguration configuration = (MarqueeCircleViewConfiguration) obj;
                Intrinsics.checkNotNullParameter(configuration, "it");
                DordaVoManager.getMarqueeView().setMarqueeCircleViewConfiguration(configuration);
                return unit;
            }
            case 11:
                return CreationExtrasKt.a((MutableCreationExtras) obj);
            case 12: {
                I7.g_2 element = (I7.g_2) obj;
                // Returns the element only when it is an s; anything else gives null.
                return element instanceof s ? (s) element : none;
            }
            case 13: {
                Boolean granted = (Boolean) obj;
                int state = MainActivity.launchState;
                org.greenrobot.eventbus.EventBus.getDefault().post(new PermissionResultEvent(PermissionType.RecordAudio, granted));
                return unit;
            }
            case 14: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 15: {
                Z7.c kClass = (Z7.c) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                Object serializer = F8.l_2.t(kClass);
                // If the first lookup yields null and d0.g accepts the class, this falls back to
                // an n8.f_2 over the class; otherwise it returns null.
                return serializer == null ? d0.g(kClass) ? new n8.f_2(kClass) : none : serializer;
            }
            case 16: {
                Z7.c kClass = (Z7.c) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                n8.c serializer = F8.l_2.t(kClass);
                if (serializer == null) {
                    if (d0.g(kClass)) {
                        serializer = new n8.f_2(kClass);
                    } else {
                        serializer = null;
                    }
                }
                // Uses the same fallback as case 15, then wraps the result with AppUtils.nullable;
                // null stays null.
                return serializer != null ? AppUtils.nullable(serializer) : none;
            }
            case 17:
                Intrinsics.checkNotNullParameter((p8.a_2) obj, "<this>");
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((p8.a_2) obj, "<this>");
                return unit;
            case 19: {
                ConfigKey type = (ConfigKey) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                org.greenrobot.eventbus.EventBus.getDefault().post(type);
                // Every key is first passed to EventBus.getDefault().post. The branches then depend on ConfigKey
                // ordinals 0, 3, 16, 17 and 18, so reordering the enum constants changes which
                // follow-up runs.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        switch (ordinal) {
                            case 16: {
                                ColorGroupRepository repository = ColorGroupRepository.INSTANCE;
                                HashMap cache = DordaVoConfigs.cache;
                                // The query result comes back through case 20, which ignores a
                                // null group.
                                repository.queryColorGroup(DordaVoConfigs.getColorGroupId(), new ActionDispatcher(20));
                                break;
                            }
                            case 17:
                                org.greenrobot.eventbus.EventBus.getDefault().post(PreviewUpdateEvent.INSTANCE);
                                break;
                            case 18:
                                org.greenrobot.eventbus.EventBus.getDefault().post(SettingsUpdateEvent.INSTANCE);
                                break;
                            default:
                                break;
                        }
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(ColorUpdateEvent.INSTANCE);
                    }
                } else {
                    org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                    HashMap cache = DordaVoConfigs.cache;
                    eventBus.post(DordaVoConfigs.buildStateEvent());
                }
                return unit;
            }
            case 20: {
                ColorGroupEntity colorGroup = (ColorGroupEntity) obj;
                if (colorGroup != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(colorGroup);
                }
                return unit;
            }
            case 21: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Only lists with at least 26 entries store element 25; shorter lists leave
                // BorderColorGroupId unchanged. In a 26-entry list, index 25 is the last entry.
                if (!((Collection) list).isEmpty() && list.size() > 25) {
                    HashMap cache = DordaVoConfigs.cache;
                    long longValue = ((Number) list.get(25)).longValue();
                    DordaVoConfigs.putLong(ConfigKey.BorderColorGroupId, longValue);
                }
                return unit;
            }
            case 22: {
                EqChangeType type = (EqChangeType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                if (type == EqChangeType.EqParameterListPreset) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EqChangedEvent.PRESET);
                } else if (type == EqChangeType.Enable) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EqChangedEvent.ENABLE);
                }
                // ENABLE is posted on every Enable change. The delayed message is rescheduled only
                // when ActionKind.enabled is true and the handler is running.
                if (type == EqChangeType.Enable && ActionKind.enabled) {
                    kotlinx.coroutines.CoroutineScope scope = EqMessageHandler.scope;
                    // Debounce message 103 by one second
                    if (EqMessageHandler.running) {
                        EqMessageHandler.getHandler().removeMessages(103);
                        EqMessageHandler.getHandler().sendEmptyMessageDelayed(103, 1000L);
                    }
                }
                return unit;
            }
            case 23:
                return SavedStateConfigurationKt.a((List) obj);
            case 24:
                return SavedStateConfiguration_androidKt.a((List) obj);
            case 25: {
                p8.a_2 builder = (p8.a_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Each name is paired with one of DeferredDescriptor cases 7 to 11; keep each name
                // and its number together when editing.
                DeferredDescriptor primitiveDescriptor = new DeferredDescriptor(7);
                p8.a_2.a(builder, "JsonPrimitive", new m(primitiveDescriptor));
                DeferredDescriptor nullDescriptor = new DeferredDescriptor(8);
                p8.a_2.a(builder, "JsonNull", new m(nullDescriptor));
                DeferredDescriptor literalDescriptor = new DeferredDescriptor(9);
                p8.a_2.a(builder, "JsonLiteral", new m(literalDescriptor));
                DeferredDescriptor objectDescriptor = new DeferredDescriptor(10);
                p8.a_2.a(builder, "JsonObject", new m(objectDescriptor));
                DeferredDescriptor arrayDescriptor = new DeferredDescriptor(11);
                p8.a_2.a(builder, "JsonArray", new m(arrayDescriptor));
                return unit;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                s8.m value = (s8.m) entry.getValue();
                // For key "k", the text is the output of C.a for "k", followed by ':' and the
                // value's toString.
                StringBuilder builder = new StringBuilder();
                C.a(key, builder);
                String text = builder.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            }
        }
    }

    public ActionDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * The argument is ignored; this constructor always builds the case 13 dispatcher.
     */
    public ActionDispatcher(ActionDispatcher other) {
        this.caseIndex = 13;
    }
}
