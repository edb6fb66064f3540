package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * The label of a prepaid status under "status": SUCCESS, the pending ones (PENDING, INQUIRY,
     * INQ, HOLDON), and everything else as failed.
     */
    public static JSONObject prepaidStatus(String status) throws JSONException {
        String label;
        if ("SUCCESS".equals(status)) {
            label = "Transaksi Berhasil";
        } else if ("PENDING".equals(status) || "INQUIRY".equals(status) || "INQ".equals(status) || "HOLDON".equals(status)) {
            label = "Transaksi Diproses";
        } else {
            label = "Transaksi Gagal";
        }
        return new JSONObject().put("status", label);
    }

    /**
     * The label of a postpaid status under "status": PAID, the pending ones (INQ, PENDING,
     * HOLDON), and everything else as failed.
     */
    public static JSONObject postpaidStatus(String status) throws JSONException {
        String label;
        if ("PAID".equals(status)) {
            label = "Pembayaran Berhasil";
        } else if ("INQ".equals(status) || "PENDING".equals(status) || "HOLDON".equals(status)) {
            label = "Pembayaran Diproses";
        } else {
            label = "Pembayaran Gagal";
        }
        return new JSONObject().put("status", label);
    }

    /**
     * The amount of a typed nominal: its digits, so "Rp 10.000" is 10000.
     */
    public static long parseNominal(String text) {
        return Long.parseLong(text.replaceAll("[^0-9]", ""));
    }
}
