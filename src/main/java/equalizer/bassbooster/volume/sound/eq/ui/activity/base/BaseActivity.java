package equalizer.bassbooster.volume.sound.eq.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewbinding.ViewBinding;

import com.basic.withviewbinding.BasicActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import app.equalizer.audio.ReviewPrompt;
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity;
import kotlin.jvm.functions.Function0;

/**
 * The app's screens' base: once the binding named by the type argument is the content, the
 * screen's hooks run in the order initView, initViews, initData, setupListeners (each screen uses
 * one pair), and every view from getClickViews() is routed to onClickView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BasicActivity<VB> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initViews();
        initData();
        setupListeners();
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View view : clickViews) {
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

    /** The views whose clicks go to onClickView. */
    public View[] getClickViews() {
        return null;
    }

    /** Routes view's clicks to onClickView, or to listener when it is a click listener. */
    public void registerClickView(View view, Object listener) {
        if (view != null) {
            view.setOnClickListener(listener instanceof View.OnClickListener ? (View.OnClickListener) listener : this);
        }
    }

    public void onClickView(View view) {
    }

    @Override
    public void onClick(View view) {
        onClickView(view);
    }

    /** Asks the interstitial facade for an ad for scene; the follow-up runs when the ad is closed or none shows. */
    public void showInterstitialAd(Object placement, String scene, Function0<?> afterAd) {
        app.ads2.AdapterHolder.getInstance().show(this, scene, new app.ads2.AdapterHolder((app.actions.Callback) () -> {
            if (afterAd != null) {
                afterAd.invoke();
            }
        }, 0));
    }

    public void showInterstitial(Object placement, String scene, Function0<?> afterAd) {
        showInterstitialAd(placement, scene, afterAd);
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

    /** The like dialog and then the rate dialog or feedback (ReviewPrompt). */
    public void showSurveyDialog() {
        ReviewPrompt.launchSurvey(this);
    }
}
