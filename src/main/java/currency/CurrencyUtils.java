package currency;

import java.util.Currency;
import java.util.Locale;

/** Currency symbol for an ISO 4217 code in the device locale (the code itself when unknown). */
public final class CurrencyUtils {
    private CurrencyUtils() {
    }

    public static String getSymbol(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException unknown) {
            return currencyCode;
        }
    }
}
