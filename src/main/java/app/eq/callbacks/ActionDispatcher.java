/*
 * Bundles many small callbacks into one Function1, and invoke runs the one chosen by caseIndex.
 * Several cases fetch a colour group through ColorGroupRepository.colorDao and complete a
 * single-value emitter with the group or with an error. Others react to ConfigKey changes: they
 * post events on the default EventBus, set DordaVoManager.dirty or push marquee settings to the
 * overlay view. One case shows, hides or removes the edge overlay based on DordaVoConfigs flags.
 * Case 19 hands a query result to a new case-20 instance, which posts it. All state these cases
 * touch lives in static fields, so every instance shares it.
 */
package app.eq.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dordavo.ColorGroupRepository;

import app.dordavo.ConfigKey;

import app.dordavo.DordaVoConfigs;

import app.dordavo.DordaVoManager;

import app.dordavo.EdgeOverlayManager;

import app.equalizer.event.PermissionEvent;

import app.equalizer.event.PermissionType;

import colorgroup.db.ColorGroupDataSource;

import colorgroup.db.ColorGroupEntity;

import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.ColorUpdateEvent;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.PreviewUpdateEvent;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.SettingsUpdateEvent;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.ViewUtils;

import ui.marquee.MarqueeCircleViewConfiguration;

import ui.marquee.MarqueeSettings;

import app.rx.Callback;

/* Function1 whose behaviour is selected by caseIndex. */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value not matched by a case does nothing.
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
                // The argument must be a Callback. Any other type fails the cast with
                // ClassCastException, and a null passes the cast but is then rejected by the
                // parameter check.
                Callback callback = (Callback) obj;
                Intrinsics.checkNotNullParameter(callback, "emitter");
                ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
                // throwUninitializedPropertyAccessException throws on its own. The throw null
                // after it is never reached, but it lets the compiler see that this branch ends.
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                HashMap cache = DordaVoConfigs.cache;
                // Looks up the group whose id is stored in DordaVoConfigs. A missing row is
                // reported with a Throwable, not a null value. A null colorDao throws before any
                // query runs.
                ColorGroupEntity colorGroup = colorDao.getColorGroupById(DordaVoConfigs.getColorGroupId());
                // The emitter is completed exactly once, either with the group or with an error,
                // so a subscriber always gets a terminal signal.
                SingleEmitter emitter = callback.emitter;
                if (colorGroup != null) {
                    emitter.onSuccess(colorGroup);
                } else {
                    emitter.onError(new Throwable("Not Find CustomizeColor"));
                }
                return unit;
            }
            case 1: {
                Callback callback = (Callback) obj;
                Intrinsics.checkNotNullParameter(callback, "emitter");
                ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                // Same flow as case 0, but it reads the latest group instead of the one whose id
                // is stored in DordaVoConfigs.
                ColorGroupEntity colorGroup = colorDao.getLatestColorGroup();
                SingleEmitter emitter = callback.emitter;
                if (colorGroup != null) {
                    emitter.onSuccess(colorGroup);
                } else {
                    emitter.onError(new Throwable("Not Find CustomizeColor"));
                }
                return unit;
            }
            case 2: {
                Boolean granted = (Boolean) obj;
                return unit;
            }
            case 5:
                // Returns a boxed Boolean: true for a null argument and false for anything else,
                // including Boolean.FALSE.
                return obj == null ? true : no;
            case 6: {
                Boolean allowed = (Boolean) obj;
                // With no overlay views yet, the overlay is created only when the feature is
                // enabled, display is allowed and allowed is not false. A null allowed counts as
                // true, so enabled, allowed display and a null argument lead to showOverlay.
                if (EdgeOverlayManager.getViews().isEmpty()) {
                    HashMap cache = DordaVoConfigs.cache;
                    if ((!DordaVoConfigs.isEnabled() || !DordaVoConfigs.isDisplayAllowed() || !(allowed != null ? allowed.booleanValue() : true) ? 0 : one) != 0) {
                        EdgeOverlayManager.showOverlay();
                    } else {
                        // Otherwise the pending request is cleared, and an already added view is
                        // removed after viewAdded is reset.
                        EdgeOverlayManager.overlayRequested = false;
                        if (EdgeOverlayManager.viewAdded) {
                            EdgeOverlayManager.viewAdded = false;
                            ViewUtils.removeView(EdgeOverlayManager.getOverlayView());
                        }
                    }
                } else {
                    HashMap cache = DordaVoConfigs.cache;
                    // Once views exist, only visibility changes and isEnabled is not checked. For
                    // example, display allowed with allowed false gives visible false.
                    boolean visible = DordaVoConfigs.isDisplayAllowed() && (allowed != null ? allowed.booleanValue() : true) ? true : no;
                    ViewUtils.setVisible(EdgeOverlayManager.currentView(), visible);
                }
                return unit;
            }
            case 7: {
                // The key is only null-checked, and every ConfigKey reloads the full settings the
                // same way.
                Intrinsics.checkNotNullParameter((ConfigKey) obj, "it");
                MarqueeSettings settings = EdgeOverlayManager.settings;
                // A shown overlay takes every change at once; a hidden one gets it when shown
                // (DordaVoManager.dirty).
                if (EdgeOverlayManager.viewAdded) {
                    EdgeOverlayManager.getOverlayView().setMarqueeCircleViewConfiguration(settings.load());
                }
                return unit;
            }
            case 8: {
                // Receives a bare SingleEmitter rather than a Callback wrapper. Otherwise it
                // behaves like case 1.
                SingleEmitter emitter = (SingleEmitter) obj;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
                if (colorDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                ColorGroupEntity colorGroup = colorDao.getLatestColorGroup();
                if (colorGroup != null) {
                    emitter.onSuccess(colorGroup);
                } else {
                    Throwable error = new Throwable("Not Find CustomizeColor");
                    emitter.onError(error);
                }
                return unit;
            }
            case 9:
                Intrinsics.checkNotNullParameter((ConfigKey) obj, "it");
                // Only raises the flag, and the settings are not reloaded here.
                DordaVoManager.dirty = true;
                return unit;
            case 10: {
                MarqueeCircleViewConfiguration configuration = (MarqueeCircleViewConfiguration) obj;
                Intrinsics.checkNotNullParameter(configuration, "it");
                // Unlike case 7, it applies the configuration whether or not viewAdded is set.
                EdgeOverlayManager.getOverlayView().setMarqueeCircleViewConfiguration(configuration);
                return unit;
            }
            case 13: {
                Boolean granted = (Boolean) obj;
                // A null granted is passed into the event unchanged.
                EventBus.getDefault().post(new PermissionEvent(PermissionType.RecordAudio, granted));
                return unit;
            }
            case 14: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 19: {
                ConfigKey type = (ConfigKey) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                EventBus.getDefault().post(type);
                // Every key is first posted on EventBus. The branches then depend on ConfigKey
                // ordinals 0, 3, 16, 17 and 18, so reordering the enum constants changes which
                // follow-up runs.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        switch (ordinal) {
                            case 16: {
                                ColorGroupRepository repository = ColorGroupRepository.INSTANCE;
                                HashMap cache = DordaVoConfigs.cache;
                                // The result of the lookup for the configured group id goes to a
                                // case-20 dispatcher, which posts it.
                                repository.queryColorGroup(DordaVoConfigs.getColorGroupId(), new ActionDispatcher(20));
                                break;
                            }
                            case 17:
                                EventBus.getDefault().post(PreviewUpdateEvent.INSTANCE);
                                break;
                            case 18:
                                EventBus.getDefault().post(SettingsUpdateEvent.INSTANCE);
                                break;
                            default:
                                break;
                        }
                    } else {
                        EventBus.getDefault().post(ColorUpdateEvent.INSTANCE);
                    }
                } else {
                    EventBus eventBus = EventBus.getDefault();
                    HashMap cache = DordaVoConfigs.cache;
                    // Ordinal 0 posts a state event built from the current configs.
                    eventBus.post(DordaVoConfigs.buildStateEvent());
                }
                return unit;
            }
            case 20: {
                ColorGroupEntity colorGroup = (ColorGroupEntity) obj;
                // A null result, meaning no group was found, posts nothing.
                if (colorGroup != null) {
                    EventBus.getDefault().post(colorGroup);
                }
                return unit;
            }
            case 21: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Needs at least 26 elements and uses the one at index 25. A list of 30 stores
                // element 25's long value under BorderColorGroupId, while a list of 25 stores
                // nothing.
                if (!((Collection) list).isEmpty() && list.size() > 25) {
                    HashMap cache = DordaVoConfigs.cache;
                    long longValue = ((Number) list.get(25)).longValue();
                    DordaVoConfigs.putLong(ConfigKey.BorderColorGroupId, longValue);
                }
                return unit;
            }
            default:
                return unit;
        }
    }

    /**
     * Any int is accepted. Values without a matching case make invoke return Unit and do nothing
     * else.
     */
    public ActionDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * Always yields the case-13 dispatcher, which posts record-audio permission results, whatever
     * other is.
     */
    public ActionDispatcher(ActionDispatcher other) {
        this.caseIndex = 13;
    }
}
