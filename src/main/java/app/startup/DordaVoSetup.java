/*
 * Coroutine body that sets up the edge-lighting component. It creates a shared
 * MarqueeCircleWithShapeView, opens the Room database, stores what its c() returns in
 * ColorGroupRepository.colorDao, registers the activity callbacks, and wires listeners and the
 * color-group subscription. invoke builds a fresh instance through create and runs invokeSuspend
 * straight away. Nothing in invokeSuspend suspends, so the whole setup finishes within that one
 * call.
 */
package app.startup;

import app.callbacks.ActionHandler;
import app.callbacks.ImageTypeParser;
import app.dordavo.ColorGroupRepository;
import app.dordavo.EdgeActivityCallbacks;
import app.dordavo.DordaVoDefaults;
import app.dordavo.DordaVoManager;
import app.eq.callbacks.ActionDispatcher;
import app.lambdas.LambdaAdapter;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DordaVoSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Each new instance gets arity 2 and the caller's
        // completion.
        return new DordaVoSetup(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DordaVoSetup setup = (DordaVoSetup) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any setup runs.
        ResultKt.throwOnFailure(result);

        Context context = ImageTypeParser.getAppContext();
        Context applicationContext = context.getApplicationContext();
        // checkNotNull throws if the application context is null, which stops setup before
        // anything is created.
        Intrinsics.checkNotNull(applicationContext);

        DordaVoManager.instance = new MarqueeCircleWithShapeView(applicationContext, null);
        Context databaseContext = applicationContext.getApplicationContext();
        Intrinsics.checkNotNull(databaseContext);
        // allowMainThreadQueries lets the database be used from the main thread.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes with no migration, so the stored rows are lost.
        RoomDatabase database = Room.databaseBuilder(
                databaseContext,
                EdgeLightingDataBase.class,
                "DordaVoColorGroup.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(database, "build(...)");
        ColorGroupRepository.colorDao = ((EdgeLightingDataBase) database).c();

        // Registration needs an Application. With any other context type the callbacks are not
        // registered, but the rest of the setup still runs.
        if (applicationContext instanceof Application) {
            Application application = (Application) applicationContext;
            EdgeActivityCallbacks activityCallbacks = DordaVoManager.activityCallbacks;
            // Re-register so the callbacks are never added twice.
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            application.registerActivityLifecycleCallbacks(activityCallbacks);
        }

        DordaVoManager.addConfigsChangeListener(null, new ActionDispatcher(7));
        DordaVoManager.addConfigsChangeListener(null, new ActionDispatcher(19));
        DordaVoDefaults.iconRes = 0;
        DordaVoManager.flowWindowCallback = new LambdaAdapter(12);
        ColorGroupRepository repository = ColorGroupRepository.instance;
        ActionHandler contextHandler = new ActionHandler(context, 29);
        // The same context-bound handler is passed directly and is also wrapped in a second
        // handler.
        ColorGroupRepository.subscribeColorGroup(repository, new ActionDispatcher(8), contextHandler, new ActionHandler(contextHandler, 18));
        return Unit.INSTANCE;
    }

    public DordaVoSetup(int arity, Continuation completion) {
        super(arity, completion);
    }
}
