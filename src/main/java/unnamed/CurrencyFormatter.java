package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Rupiah text, and the request settings (baseUrl, token, jsonBody) that the account requests share.
 */
public final class CurrencyFormatter {
    public static String baseUrl;
    public static String token;
    public static boolean jsonBody = true;

    public static String format(long value, boolean withSymbol) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        String amount = new DecimalFormat("#,##0", symbols).format(value);
        return withSymbol ? "Rp " + amount : amount;
    }
}
