package equalizer.bassbooster.volume.sound.eq.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity;
import kotlin.jvm.functions.Function0;

/**
 * Smallest base of the app's screens (the ui helper's version; foundation owns the full one):
 * the binding named by the type argument is inflated through its static inflate(LayoutInflater),
 * then the hooks run in the order initView, initViews, initData, setupListeners, and every view
 * from getClickViews() is routed to onClickView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;
    private Handler handler;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        if (binding == null) {
            try {
                Type type = getClass().getGenericSuperclass();
                while (!(type instanceof ParameterizedType)) {
                    type = ((Class<?>) type).getGenericSuperclass();
                }
                Class<?> vb = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                binding = (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        initView();
        initViews();
        initData();
        setupListeners();
        View[] views = getClickViews();
        if (views != null) {
            for (View view : views) {
                registerClickView(view, null);
            }
        }
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void setupListeners() {
    }

    public View[] getClickViews() {
        return null;
    }

    public void onClickView(View view) {
    }

    public void registerClickView(View view, Object unused) {
        if (view != null) {
            view.setOnClickListener(this::onClickView);
        }
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), this::onHandleMessage);
        }
        return handler;
    }

    public boolean onHandleMessage(Message msg) {
        return false;
    }

    /** No ad is served here: the follow-up runs at once. */
    public void showInterstitialAd(Object placement, String scene, Function0<?> afterAd) {
        if (afterAd != null) {
            afterAd.invoke();
        }
    }

    public void showInterstitial(Object placement, String scene, Function0<?> afterAd) {
        showInterstitialAd(placement, scene, afterAd);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Results and the rate flow (billing helper's part)

    /** Launches for a result; the callback gets it once (AtyAction, PendingResultDelivery). */
    public final AtyAction atyAction = new AtyAction(this);

    @SuppressWarnings("unchecked")
    public void launchForResult(Intent intent, ActivityResultCallback callback, ActivityOptionsCompat options) {
        atyAction.launch(intent, (ActivityResultCallback<ActivityResult>) callback, options);
    }

    /** Opens the feedback screen; its result says whether feedback was sent (HAS_SEND_EM). */
    public void launchForResult(ActivityResultCallback callback, ActivityOptionsCompat options) {
        launchForResult(new Intent(this, FeedbackActivity.class), callback, options);
    }

    /** A rating below five stars asks for feedback instead. */
    public void launchReviewFlow(ActivityResultCallback callback, ActivityOptionsCompat options) {
        launchForResult(callback, options);
    }

    /** Google Play's in-app review; without the Play Store (offline, tests) its fake manager runs the flow. */
    public void showGoogleRateDialog() {
        boolean hasStore = getPackageManager().getLaunchIntentForPackage("com.android.vending") != null;
        ReviewManager manager = hasStore ? ReviewManagerFactory.create(this) : new FakeReviewManager(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !isFinishing()) {
                manager.launchReviewFlow(this, task.getResult());
            }
        });
    }
}
