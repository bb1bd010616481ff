/*
 * Implements several callback interfaces in one class: task continuations, ad, popup and data
 * listeners, a component factory and an arch Function. The type number given at construction
 * selects the behaviour for the type-dependent methods. The Function path either serialises a
 * message to bytes or reads one property of a SupportSQLiteDatabase or statement. The factory path
 * returns registrar-built components, scheduled executors, a handler singleton or a
 * LibraryVersionInfo. The ad-flag listener and the success continuation ignore type altogether.
 * Callers must pass a type that matches the interface they call through, because each branch casts
 * its argument without checking.
 */
package app.messaging;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;

import app.equalizer.audio.AppPromoUtils;
import app.remoteconfig.RemoteConfigValue;
import app.version.AdWrapper;
import app.version.LibraryVersion;
import app.version.LibraryVersionInfo;
import ads.loader.AdBase;
import popup.PopupListener;
import dialog.DialogMessage;
import adevents.AdEventListener;
import components.TaskListener;
import components.ExecutorHolder;
import datasource.DataListener;
import threading.NoOpHandler;
import encoding.EncodableMessage;
import proto.ProtoEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class CallbackAdapter implements Continuation, AdEventListener, TaskListener, DataListener, SuccessContinuation, PopupListener, Function {
    /**
     * Read by then(Task), apply and create. A value that is not listed in one of those switches
     * falls through to that switch's default branch.
     */
    public final int type;

    public CallbackAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void onMessage(DialogMessage message) {
    }

    @Override
    public void onAdLoaded(AdBase adBase) {
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onFlagChanged(boolean z) {
        int i = SelectThemeActivity.INVALID_START;
        if (z) {
            App.skipNextInterstitial = true;
        }
        int i2 = AppPromoUtils.promoVersion;
        AppPromoUtils.lastAdShownTime = System.currentTimeMillis();
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 4:
                EncodableMessage encodableMessage = (EncodableMessage) obj;
                encodableMessage.getClass();
                ProtoEncoder encoder = EncoderHolder.encoder;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from encode is swallowed. The returned array then holds only the
                // bytes written before the failure, which may be none.
                try {
                    encoder.encode(encodableMessage, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            case 19:
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            case 20:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            case 21:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            case 22:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 23:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 24:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 25:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            case 26:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 27:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 28:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            default:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
        }
    }

    @Override // components.TaskListener
    public final Object create(FutureSource futureSource) {
        switch (this.type) {
            case 3:
                return FirebaseMessagingRegistrar.a(futureSource);
            case 5:
                // Gathers every LibraryVersion registered with the source and pairs the set with
                // the process-wide AdWrapper.
                Set set = futureSource.getAllOf(LibraryVersion.class);
                // Lazily created shared instance, double-checked under the class lock
                AdWrapper wrapper = AdWrapper.instance;
                if (wrapper == null) {
                    synchronized (AdWrapper.class) {
                        // Re-reading inside the lock stops a thread that passed the outer null
                        // check from replacing an instance that another thread has just stored.
                        wrapper = AdWrapper.instance;
                        if (wrapper == null) {
                            wrapper = new AdWrapper(0);
                            AdWrapper.instance = wrapper;
                        }
                    }
                }
                return new LibraryVersionInfo(set, wrapper);
            case 12:
                return AbtRegistrar.a(futureSource);
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 16:
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                return NoOpHandler.INSTANCE;
            default:
                return TransportRegistrar.a(futureSource);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RemoteConfigValue remoteConfigValue = (RemoteConfigValue) obj;
        return Tasks.forResult(null);
    }
}
