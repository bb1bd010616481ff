/*
 * Matches the store's loaded offers to the three subscription plans by product id and passes each
 * one to the view's price label for that plan. It also starts a purchase for an offer the view
 * hands back. The presenter reaches the store only through BillingManager.INSTANCE, so the view
 * has an offer to pass to purchase only after loadPrices has delivered it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment;

import android.app.Activity;

import billing.BillingManager;

import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;

import purchase.AdPlacement;

/** MVP roles of the subscription page: the offers' prices in, a purchase out. */
public final class SubController {
    /**
     * Compared with each offer's productInfo id; an offer with any other id gets no label.
     */
    public static final String YEAR = "premium_yearly";
    public static final String QUARTERLY = "premium_quarterly";
    public static final String MONTH = "premium_monthly";

    private SubController() {
    }

    public interface MvpView extends BaseMainFragmentController.MvpView {
        void updateYearPrice(AdPlacement adPlacement);

        void updateQuarterlyPrice(AdPlacement adPlacement);

        void updateMonthPrice(AdPlacement adPlacement);
    }

    public interface MvpPresenter extends BaseMainFragmentController.MvpPresenter {
        void loadPrices();

        void purchase(AdPlacement offer);
    }

    public static final class MvpPresenterImp extends BaseMainFragmentController.MvpPresenterImp<MvpView> implements MvpPresenter {
        public MvpPresenterImp(MvpView view) {
            super(view);
        }

        /** Asks the store for the offers and hands each plan's offer to its price label. */
        @Override
        public void loadPrices() {
            // prepare runs before loadOffers on every call, so calling loadPrices again loads the
            // offers and updates the labels once more.
            BillingManager.INSTANCE.prepare();
            BillingManager.INSTANCE.loadOffers(offers -> {
                for (AdPlacement offer : offers) {
                    String id = offer.productInfo.getProductId();
                    if (YEAR.equals(id)) {
                        view.updateYearPrice(offer);
                    } else if (QUARTERLY.equals(id)) {
                        view.updateQuarterlyPrice(offer);
                    } else if (MONTH.equals(id)) {
                        view.updateMonthPrice(offer);
                    }
                }
                // The callback is a Kotlin function type, so it has to return Unit.
                return kotlin.Unit.INSTANCE;
            });
        }

        /** Starts the store's purchase flow for a plan whose offer has loaded. */
        @Override
        public void purchase(AdPlacement offer) {
            // A null offer, from a plan whose price never arrived, is ignored. The cast needs the
            // presenter's context to be an Activity.
            if (offer != null) {
                BillingManager.INSTANCE.purchase((Activity) context, offer);
            }
        }
    }
}
