package id.lanmerio.whitelabel.view.purchase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.mainmenu.MainActivity;

import unnamed.BaseDetailAdapter;
import unnamed.BaseFragment;
import unnamed.DetailPurchaseBinder;

/**
 * The detail of one purchase: argument "type" (0 prepaid, else postpaid) and "data" (the
 * transaction as JSON), bound by DetailPurchaseBinder; appInfo is the saved application.
 */
public final class DetailPurchaseFragment extends BaseFragment {
    public Application appInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preference = requireContext().getSharedPreferences("application", 0);
        this.appInfo = new Gson().fromJson(preference.getString("assets", ""), Application.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_detail_purchase, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        int type = arguments.getInt("type");
        Object data = new Gson().fromJson(arguments.getString("data"), type == 0 ? DataPrabayar.class : DataPascabayar.class);
        new DetailPurchaseBinder(view, this, type).invoke(data);
    }

    /**
     * The detail's buttons. 0: toolbar action, share the receipt; 1: print the receipt; 2: the second
     * button, back to the main menu.
     */
    public final void onAction(int type, Object id) {
        switch (type) {
            case 0:
                shareReceipt("Bagikan Struk", "Struk #" + id);
                return;
            case 1:
                shareReceipt("Cetak Struk", "Struk #" + id);
                return;
            default:
                Intent intent = new Intent(requireContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
        }
    }

    // Hands the shown rows as text to the app the user picks (a share target or a printer app).
    private void shareReceipt(String chooserTitle, String subject) {
        RecyclerView recycler = requireView().findViewById(R.id.recycler_detail);
        StringBuilder text = new StringBuilder(subject);
        for (Detail row : ((BaseDetailAdapter) recycler.getAdapter()).getCurrentList()) {
            text.append('\n').append(row.getTitle()).append(": ").append(row.getValue());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(send, chooserTitle));
    }
}
