/*
 * Runs the subscription screen, with three pay buttons (yearly, quarterly and monthly), a restore
 * link and price text filled in from the presenter. initViews builds one view holder per plan over
 * the root scroll view. onFirstShow asks the presenter to load prices, and the update*Price
 * callbacks then write each AdPlacement and its price text into the matching holder. Those
 * callbacks use the holders without a null check, so initViews must run before any price arrives.
 * Restore checks the network first, then either starts a restore coroutine tied to the view
 * lifecycle or shows a toast.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import purchase.AdPlacement;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.databinding.FragmentSubBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonMonthBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonQuarterlyBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonYearBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.SubController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.SubMonthActionViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.SubQuarterlyActionViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.SubYearActionViewHolder;

import java.util.Objects;

import billing.BillingManager;
import billing.VipManager;

import currency.CurrencyUtils;

import resources.StringResources;

import sku.ProductInfo;
import sku.SubPriceInfo;

import util.RestorePurchasesTask;

public class SubFragment extends BaseMainFragment<SubController.MvpPresenter, FragmentSubBinding>
        implements SubController.MvpView {
    /**
     * Holders stay null until initViews runs; every update*Price method dereferences its holder
     * directly.
     */
    public SubMonthActionViewHolder monthActionHolder;
    public SubQuarterlyActionViewHolder quarterlyActionHolder;
    public SubYearActionViewHolder yearActionHolder;

    @Override
    public final void onFirstShow() {
        super.onFirstShow();
        // Prices are requested only on the first show, not on every resume, so a later resume
        // keeps whatever the last callbacks wrote.
        mPresenter.loadPrices();
    }

    @Override
    public final void initViews() {
        FragmentSubBinding binding = mBinding;
        if (binding == null) {
            return;
        }

        SubController.MvpPresenter presenter = this.mPresenter;
        NestedScrollView view = binding.getRoot();
        // The yearly holder is built first because its binding supplies the "most popular" text
        // that gets the gradient just below.
        yearActionHolder = new SubYearActionViewHolder(presenter, view);

        TextView textView = ((LayoutSubPayButtonYearBinding) yearActionHolder.getBinding()).tvSubYearTipMostPopular;

        // Vertical gradient over the "most popular" tip text
        Paint paint = textView.getPaint();
        // The gradient runs from y=0 down to the text size in pixels, so it spans about one line
        // of text. Passing null positions spreads the three colors evenly at 0, 0.5 and 1, and
        // CLAMP repeats the edge colors beyond those ends.
        Shader shader = new LinearGradient(0f, 0f, 0f, textView.getTextSize(),
                new int[]{
                        StringResources.getColor(yearActionHolder, R.color.layout_sub_pay_button_most_popular_tip_color1),
                        StringResources.getColor(yearActionHolder, R.color.layout_sub_pay_button_most_popular_tip_color2),
                        StringResources.getColor(yearActionHolder, R.color.layout_sub_pay_button_most_popular_tip_color3)},
                null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // The shader is set after the view may already have drawn, so it must redraw to show the
        // gradient.
        textView.invalidate();

        quarterlyActionHolder = new SubQuarterlyActionViewHolder(mPresenter, binding.getRoot());
        monthActionHolder = new SubMonthActionViewHolder(mPresenter, binding.getRoot());
    }

    @Override
    public final View[] getClickableViews() {
        FragmentSubBinding binding = mBinding;
        if (binding == null) {
            // With no binding the method returns null instead of an array, so no views get click
            // handling.
            return null;
        }
        return new View[]{
                binding.tvRestore
        };
    }

    @Override
    public final void onClickView(View v) {
        // The shared click hook runs before the binding check, so it sees every click, including
        // ones that arrive after the binding is gone.
        StringResources.onViewClicked(v);
        FragmentSubBinding binding = mBinding;
        if (binding == null) {
            return;
        }
        if (binding.tvRestore == v) {
            // Restore purchase
            AppCompatActivity activity = mActivity;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

            // Check current state of network to determine what action is to be taken
            Context context = activity;
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Stays false when the system service is missing, when there is no active network, or
            // when that network is not available; all three cases end in the no-network toast.
            boolean isConnected = false;
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isAvailable();
            }
            if (isConnected) {
                VipManager.getInstance();
                BillingManager.INSTANCE.prepare();
                // Billing is prepared before the task starts. Launching in the view's lifecycle
                // scope means the coroutine is cancelled when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RestorePurchasesTask(activity, null));
            } else {
                // Show the error
                Toast.makeText(context,
                        R.string.fragment_sub_restore_purchases_no_network_tip,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        // The banner is hidden on every resume of this screen. The volume screen shows it again on
        // its own resume for non-VIP users.
        super.onResume();
        ((MainActivity) mActivity).setBannerVisible(false);
    }

    @Override
    public final BaseMainFragmentController.MvpPresenter createPresenter() {
        // The presenter receives this fragment as its view and later calls back into the
        // update*Price methods.
        return new SubController.MvpPresenterImp(this);
    }

    @Override
    public final void updateYearPrice(AdPlacement adPlacement) {
        SubYearActionViewHolder holder = this.yearActionHolder;
        // The placement is stored on the holder before the price check, so the holder keeps it
        // even when price info is null and no text changes.
        holder.adPlacement = adPlacement;
        Context context = App.context;
        Objects.toString((ProductInfo) adPlacement.productInfo);
        Objects.toString((SubPriceInfo) adPlacement.priceInfo);
        SubPriceInfo priceInfo = (SubPriceInfo) adPlacement.priceInfo;
        if (priceInfo != null) {
            // Yearly price spread over 12 months, shown with three decimals
            float monthlyPrice = priceInfo.priceAmountMicros / 12000.0F;
            LayoutSubPayButtonYearBinding binding = (LayoutSubPayButtonYearBinding) holder.getBinding();
            String currencyCode = priceInfo.currencyCode;
            // A null currency code is concatenated as the text "null" in front of the amount. The
            // symbol and the amount are always separated by one space.
            String averageMonthly = (currencyCode != null ? CurrencyUtils.getSymbol(currencyCode) : null)
                    + " " + Math.round(monthlyPrice) / 1000.0F;
            binding.tvSubYearPriceAverageMonthly.setText(averageMonthly);
            String price = priceInfo.formattedPrice;
            // A null formatted price shows as empty text, not as "null".
            binding.tvSubYearPrice.setText(price == null ? "" : price);
        }
    }

    @Override
    public final void updateQuarterlyPrice(AdPlacement adPlacement) {
        SubQuarterlyActionViewHolder holder = this.quarterlyActionHolder;
        holder.adPlacement = adPlacement;
        SubPriceInfo priceInfo = (SubPriceInfo) adPlacement.priceInfo;
        if (priceInfo != null) {
            // Quarterly price spread over 3 months, shown with three decimals
            float monthlyPrice = priceInfo.priceAmountMicros / 3000.0F;
            LayoutSubPayButtonQuarterlyBinding binding = (LayoutSubPayButtonQuarterlyBinding) holder.getBinding();
            String currencyCode = priceInfo.currencyCode;
            String averageMonthly = (currencyCode != null ? CurrencyUtils.getSymbol(currencyCode) : null)
                    + " " + Math.round(monthlyPrice) / 1000.0F;
            binding.tvSubQuarterlyPriceAverageMonthly.setText(averageMonthly);
            String price = priceInfo.formattedPrice;
            binding.tvSubQuarterlyPrice.setText(price == null ? "" : price);
        }
    }

    @Override
    public final void updateMonthPrice(AdPlacement adPlacement) {
        SubMonthActionViewHolder holder = this.monthActionHolder;
        holder.adPlacement = adPlacement;
        SubPriceInfo priceInfo = (SubPriceInfo) adPlacement.priceInfo;
        if (priceInfo != null) {
            String price = priceInfo.formattedPrice;
            // The monthly plan shows only the formatted price plus a trailing space, with no
            // per-month average. A null price becomes a single space.
            String text = (price == null ? "" : price).concat(" ");
            ((LayoutSubPayButtonMonthBinding) holder.getBinding()).tvSubMonthPrice.setText(text);
        }
    }
}
