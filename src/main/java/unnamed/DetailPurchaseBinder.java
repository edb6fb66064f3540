/*
 * Binds a transaction record onto a detail fragment's view as a Kotlin one-argument function that
 * returns Unit. Type 0 treats the argument as a DataPrabayar; any other type treats it as a
 * DataPascabayar. Each branch builds a DetailAdapter of eight label/value rows. The record's
 * status string then picks the toolbar action, the button visibility and listeners, the status
 * icon, and the status label taken from CurrencyFormatter's JSON. Listeners are built with this
 * record and this fragment, so a later tap acts on the data bound here. A null argument leaves the
 * view untouched.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DetailPurchaseBinder implements Function1 {
    /**
     * Chooses the branch in invoke. The argument must match the branch's record class, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final View view;
    public final DetailPurchaseFragment fragment;

    public DetailPurchaseBinder(View view, DetailPurchaseFragment detailPurchaseFragment, int type) {
        this.type = type;
        this.view = view;
        this.fragment = detailPurchaseFragment;
    }

    /**
     * Fills the detail rows, toolbar action, status icon and label, message and action buttons.
     * Both branches return Unit.INSTANCE, whether anything was bound or not.
     */
    @Override
    public final Object invoke(Object obj) {
        // The catch lets getString's checked JSONException leave invoke, whose signature declares
        // none; sneakyThrow rethrows every Throwable as it is, without wrapping it.
        try {
            ImageButton imageButton;
            switch (this.type) {
                case 0:
                    final DataPrabayar dataPrabayar = (DataPrabayar) obj;
                    final DetailPurchaseFragment fragment1 = this.fragment;
                    View view = this.view;
                    // A null record binds nothing, and invoke still returns Unit.
                    if (dataPrabayar != null) {
                        // Rows show in array order. Seven rows pass 4 and null as trailing
                        // arguments, while Total Bayar alone passes TRUE as its third argument.
                        // getDestination, getPrice, getCashback and getPrice_selling are
                        // dereferenced through toString, so a null in any of them throws
                        // NullPointerException before any view changes.
                        DetailAdapter detailAdapter = new DetailAdapter(Arrays.asList(new Detail[]{new Detail("ID Transaksi", "#" + dataPrabayar.getId(), null, Boolean.TRUE, 4, null), new Detail("Tanggal", dataPrabayar.getCreated_at(), null, Boolean.TRUE, 4, null), new Detail("Produk", dataPrabayar.getProduct_name(), null, Boolean.TRUE, 4, null), new Detail("No. Pengisian", dataPrabayar.getDestination().toString(), null, Boolean.TRUE, 4, null), new Detail("Harga Modal", dataPrabayar.getPrice().toString(), null, Boolean.TRUE, 4, null), new Detail("Cashback", dataPrabayar.getCashback().toString(), null, Boolean.TRUE, 4, null), new Detail("Serial Number", dataPrabayar.getSerial_number(), null, Boolean.TRUE, 4, null), new Detail("Total Bayar", dataPrabayar.getPrice_selling().toString(), Boolean.TRUE, Boolean.TRUE)}));
                        if (Checks.areEqual(dataPrabayar.getStatus(), "SUCCESS")) {
                            // Both the toolbar and its action button are looked up null-safely.
                            // Only when both exist does the button get a new image and a listener
                            // holding this record and fragment.
                            CpToolbar cpToolbar = (CpToolbar) view.findViewById(2131362949);
                            if (cpToolbar != null && (imageButton = (ImageButton) cpToolbar.findViewById(2131362953)) != null) {
                                imageButton.setImageResource(2131231008);
                                imageButton.setOnClickListener(new PrepaidClickListener(dataPrabayar, fragment1));
                            }
                            // appInfo must be set before binding a SUCCESS record. Otherwise
                            // throwUninitialized reports it, and throw null ends invoke with
                            // NullPointerException if that call returns.
                            Application application = fragment1.appInfo;
                            if (application == null) {
                                Checks.throwUninitialized("appInfo");
                                throw null;
                            }
                            // The print button is made visible (0 is View.VISIBLE) and given a
                            // mode-1 listener only when the MIX_ADDON_PRINT add-on flag is on. The
                            // other button and the Space are shown for every SUCCESS record.
                            if (application.getDataAddon().getMIX_ADDON_PRINT()) {
                                ((MaterialButton) view.findViewById(2131362005)).setVisibility(0);
                                ((MaterialButton) view.findViewById(2131362005)).setOnClickListener(new PrepaidClickListener(fragment1, dataPrabayar, 1));
                            }
                            ((MaterialButton) view.findViewById(2131362002)).setVisibility(0);
                            ((Space) view.findViewById(2131362011)).setVisibility(0);
                        } else if (Checks.areEqual(dataPrabayar.getStatus(), "FAILED")) {
                            // For FAILED the toolbar action button is removed with 8, View.GONE.
                            // Any other status leaves the toolbar as the layout defined it.
                            CpToolbar cpToolbar2 = (CpToolbar) view.findViewById(2131362949);
                            if (cpToolbar2 != null) {
                                ImageButton imageButton2 = (ImageButton) cpToolbar2.findViewById(2131362953);
                                if (imageButton2 != null) {
                                    imageButton2.setVisibility(8);
                                }
                            }
                        }
                        ConfigHolder configHolder = AppConfig.INSTANCE;
                        // getString("status") on this JSON throws JSONException when the key is
                        // absent, and that exception propagates out of invoke.
                        JSONObject statusJson = CurrencyFormatter.prepaidStatus(dataPrabayar.getStatus());
                        ImageView imageView = (ImageView) view.findViewById(2131362349);
                        if (imageView != null) {
                            // SUCCESS gets one drawable; PENDING, INQUIRY, INQ and HOLDON share a
                            // second; any other status, FAILED included, gets a third. For
                            // example, INQUIRY shows the second drawable.
                            if (Checks.areEqual(dataPrabayar.getStatus(), "SUCCESS")) {
                                imageView.setImageResource(2131231073);
                            } else if (Checks.areEqual(dataPrabayar.getStatus(), "PENDING") || Checks.areEqual(dataPrabayar.getStatus(), "INQUIRY") || Checks.areEqual(dataPrabayar.getStatus(), "INQ") || Checks.areEqual(dataPrabayar.getStatus(), "HOLDON")) {
                                imageView.setImageResource(2131231076);
                            } else {
                                imageView.setImageResource(2131231074);
                            }
                        }
                        TextView textView = (TextView) view.findViewById(2131363038);
                        if (textView != null) {
                            textView.setText(statusJson.getString("status"));
                        }
                        // The adapter is built whatever the view holds, but it is attached only
                        // when the RecyclerView is found.
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362728);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(detailAdapter);
                        }
                        TextView textView2 = (TextView) view.findViewById(2131362652);
                        if (textView2 != null) {
                            textView2.setText("Pesan");
                        }
                        // After the message is set, the button is given a mode-2 listener for
                        // every status, not just SUCCESS. Without the SUCCESS branch's visibility
                        // call it stays as the layout left it.
                        TextView textView3 = (TextView) view.findViewById(2131362651);
                        if (textView3 != null) {
                            textView3.setText(dataPrabayar.getMessage());
                        }
                        ((MaterialButton) view.findViewById(2131362002)).setOnClickListener(new PrepaidClickListener(fragment1, dataPrabayar, 2));
                    }
                    return Unit.INSTANCE;
                default:
                    // This branch mirrors the first but keys on PAID instead of SUCCESS, and reads
                    // the DataPascabayar fields.
                    final DataPascabayar dataPascabayar = (DataPascabayar) obj;
                    final DetailPurchaseFragment fragment2 = this.fragment;
                    View view2 = this.view;
                    if (dataPascabayar != null) {
                        // String.valueOf renders the numeric bill and cashback fields, so only
                        // getNo_pelanggan().toString() can throw on a null here. Harga Modal shows
                        // getBill_tagihan and Total Bayar shows getBill_total_bayar.
                        DetailAdapter detailAdapter2 = new DetailAdapter(Arrays.asList(new Detail[]{new Detail("ID Transaksi", "#" + dataPascabayar.getId(), null, Boolean.TRUE, 4, null), new Detail("Tanggal", dataPascabayar.getCreated_at(), null, Boolean.TRUE, 4, null), new Detail("Produk", dataPascabayar.getProduct_name(), null, Boolean.TRUE, 4, null), new Detail("No. Pengisian", dataPascabayar.getNo_pelanggan().toString(), null, Boolean.TRUE, 4, null), new Detail("Harga Modal", String.valueOf(dataPascabayar.getBill_tagihan()), null, Boolean.TRUE, 4, null), new Detail("Cashback", String.valueOf(dataPascabayar.getCashback()), null, Boolean.TRUE, 4, null), new Detail("Serial Number", dataPascabayar.getSerial_number(), null, Boolean.TRUE, 4, null), new Detail("Total Bayar", String.valueOf(dataPascabayar.getBill_total_bayar()), Boolean.TRUE, Boolean.TRUE)}));
                        ConfigHolder configHolder2 = AppConfig.INSTANCE;
                        // The label JSON comes from postpaidStatus rather than prepaidStatus, and
                        // it is fetched before any view is touched.
                        JSONObject statusJson2 = CurrencyFormatter.postpaidStatus(dataPascabayar.getStatus());
                        // Only a status of exactly PAID gets the toolbar action, the print check
                        // and the visible button.
                        if (Checks.areEqual(dataPascabayar.getStatus(), "PAID")) {
                            CpToolbar cpToolbar3 = (CpToolbar) view2.findViewById(2131362949);
                            if (cpToolbar3 != null) {
                                ImageButton imageButton3 = (ImageButton) cpToolbar3.findViewById(2131362953);
                                if (imageButton3 != null) {
                                    imageButton3.setImageResource(2131231008);
                                    imageButton3.setOnClickListener(new PostpaidClickListener(dataPascabayar, fragment2));
                                }
                            }
                            Application application2 = fragment2.appInfo;
                            if (application2 == null) {
                                Checks.throwUninitialized("appInfo");
                                throw null;
                            }
                            // Unlike the first branch, the Space is shown only together with the
                            // print button, when the add-on flag is on.
                            if (application2.getDataAddon().getMIX_ADDON_PRINT()) {
                                ((MaterialButton) view2.findViewById(2131362005)).setVisibility(0);
                                ((Space) view2.findViewById(2131362011)).setVisibility(0);
                                ((MaterialButton) view2.findViewById(2131362005)).setOnClickListener(new PostpaidClickListener(fragment2, dataPascabayar, 1));
                            }
                            ((MaterialButton) view2.findViewById(2131362002)).setVisibility(0);
                        } else if (Checks.areEqual(dataPascabayar.getStatus(), "FAILED")) {
                            // FAILED removes the toolbar action button with View.GONE (8), as in
                            // the first branch.
                            CpToolbar cpToolbar4 = (CpToolbar) view2.findViewById(2131362949);
                            if (cpToolbar4 != null) {
                                ImageButton imageButton4 = (ImageButton) cpToolbar4.findViewById(2131362953);
                                if (imageButton4 != null) {
                                    imageButton4.setVisibility(8);
                                }
                            }
                        }
                        ((MaterialButton) view2.findViewById(2131362002)).setOnClickListener(new PostpaidClickListener(fragment2, dataPascabayar, 2));
                        // The mode-2 button listener above is set before the icon for every
                        // status, whereas the first branch sets it last.
                        ImageView imageView2 = (ImageView) view2.findViewById(2131362349);
                        if (imageView2 != null) {
                            // INQ, PENDING and HOLDON share one drawable, PAID gets another, and
                            // anything else gets the third. Unlike the first branch, INQUIRY is
                            // not in the pending group, so an INQUIRY record shows the same icon
                            // as FAILED.
                            if (Checks.areEqual(dataPascabayar.getStatus(), "INQ")) {
                                imageView2.setImageResource(2131231076);
                            } else if (Checks.areEqual(dataPascabayar.getStatus(), "PENDING")) {
                                imageView2.setImageResource(2131231076);
                            } else if (Checks.areEqual(dataPascabayar.getStatus(), "HOLDON")) {
                                imageView2.setImageResource(2131231076);
                            } else if (Checks.areEqual(dataPascabayar.getStatus(), "PAID")) {
                                imageView2.setImageResource(2131231073);
                            } else {
                                imageView2.setImageResource(2131231074);
                            }
                        }
                        TextView textView4 = (TextView) view2.findViewById(2131363038);
                        if (textView4 != null) {
                            textView4.setText(statusJson2.getString("status"));
                        }
                        RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(2131362728);
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(detailAdapter2);
                        }
                        TextView textView5 = (TextView) view2.findViewById(2131362652);
                        if (textView5 != null) {
                            textView5.setText("Pesan");
                        }
                        TextView textView6 = (TextView) view2.findViewById(2131362651);
                        if (textView6 != null) {
                            textView6.setText(dataPascabayar.getMessage());
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only lets the catch block end without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves as it is, checked
        // or not.
        throw (T) thrown;
    }
}
