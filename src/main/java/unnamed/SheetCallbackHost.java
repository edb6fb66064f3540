/*
 * Builds the home's bottom sheet view by type. The home sets the view model, the listener, a
 * pending product action or the transfer fields before the sheet is shown, and onCreateView reads
 * them. Type 0 shows a voucher entry when an action is pending and the deposit options otherwise.
 * Type 1 shows the transfer to confirm, with a PIN field and a confirm button.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Transfer;

import java.util.ArrayList;

/**
 * The home's bottom sheet. type 0: the deposit options (or, with a pending action, the voucher
 * entry); type 1: the transfer confirmation with its PIN.
 */
public final class SheetCallbackHost extends SheetDialogFragment {
    /**
     * Fixed when the sheet is made; onCreateView branches on it, and any value but 0 gives the
     * transfer confirmation.
     */
    public final int type;
    /**
     * Must be set before a deposit option is tapped, since the click handlers call it directly.
     */
    public TransferListener listener;
    // type 0: the home's view model (transfer options) and the product action waiting for a voucher
    private ProductRequest viewModel;
    /**
     * Consumed by the next onCreateView, so a view that is created again afterwards shows the
     * deposit options instead.
     */
    private ProductClickAction pendingAction;
    // The transfer that type 1 asks to confirm: destination code, name and value.
    public String code;
    public String name;
    public String value;

    public SheetCallbackHost(Context context, int type) {
        this.type = type;
    }

    public final void setViewModel(ProductRequest viewModel) {
        this.viewModel = viewModel;
    }

    public final void setPendingAction(ProductClickAction pendingAction) {
        this.pendingAction = pendingAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.type) {
            case 0: {
                // With a pending product action the sheet asks for its voucher; the action is used once.
                final ProductClickAction action = this.pendingAction;
                // Cleared before the voucher view is inflated, so the same action cannot be
                // offered twice.
                this.pendingAction = null;
                if (action != null) {
                    View voucherEntry = inflater.inflate(R.layout.sheet_voucher, container, false);
                    final EditText voucher = voucherEntry.findViewById(R.id.sheet_voucher_input);
                    // The sheet is dismissed first, then the action runs with the field's text as
                    // the voucher.
                    voucherEntry.findViewById(R.id.sheet_voucher_submit).setOnClickListener(view -> {
                        hide(false, false);
                        action.invoke(String.valueOf(voucher.getText()));
                    });
                    return voucherEntry;
                }
                View options = inflater.inflate(R.layout.sheet_deposit, container, false);
                // The view model must be set and its transfers must hold at least two entries
                // here, since indexes 0 and 1 are read.
                ArrayList transfers = (ArrayList) this.viewModel.transfers.getValue();
                int[] buttons = {R.id.sheet_option_first, R.id.sheet_option_second};
                // Option i gets transfer i: the first button gets transfers.get(0) and the second
                // gets transfers.get(1).
                for (int i = 0; i < buttons.length; i++) {
                    final Transfer transfer = (Transfer) transfers.get(i);
                    options.findViewById(buttons[i]).setOnClickListener(view -> this.listener.onTransfer(transfer));
                }
                return options;
            }
            default: {
                View confirm = inflater.inflate(R.layout.sheet_transfer_confirm, container, false);
                ((TextView) confirm.findViewById(R.id.text_confirm_code)).setText(this.code);
                ((TextView) confirm.findViewById(R.id.text_confirm_name)).setText(this.name);
                ((TextView) confirm.findViewById(R.id.text_confirm_value)).setText(this.value);
                TextInputEditText pinField = confirm.findViewById(R.id.input_confirm_pin);
                MaterialButton button = confirm.findViewById(R.id.button_confirm);
                // The listener gets the transfer fields, the PIN field and the button itself, with
                // case 0.
                button.setOnClickListener(new DialogConfirmClickListener(this, this.code, this.name, this.value, pinField, button, 0));
                return confirm;
            }
        }
    }
}
