package equalizer.bassbooster.volume.sound.eq.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.basic.withviewbinding.BasicActivity;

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

    /** No ad is served here: the follow-up runs at once. */
    public void showInterstitialAd(Object placement, String scene, Function0<?> afterAd) {
        if (afterAd != null) {
            afterAd.invoke();
        }
    }

    public void showInterstitial(Object placement, String scene, Function0<?> afterAd) {
        showInterstitialAd(placement, scene, afterAd);
    }
}
