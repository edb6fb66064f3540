/*
 * Click handler for a confirmation sheet's button. On a tap it builds a TransferRequest from the
 * stored code, name and value plus the input field's text, and passes it to the host's listener.
 * It then detaches itself from the button and dismisses the host's dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final String code;
    public final TextInputEditText inputField;
    public final SheetCallbackHost host;
    public final String name;
    public final String value;
    public final int type;

    public DialogConfirmClickListener(SheetCallbackHost host, String code, String name, String value, TextInputEditText textInputEditText, MaterialButton materialButton, int type) {
        this.type = type;
        this.host = host;
        this.code = code;
        this.name = name;
        this.value = value;
        this.inputField = textInputEditText;
        this.button = materialButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The host's listener must be a TransferListener or the cast throws. If the
                // listener is null, the request is skipped, but the dialog still closes.
                TransferListener transferListener = (TransferListener) this.host.listener;
                if (transferListener != null) {
                    // String.valueOf turns a null field or null text into the string "null";
                    // otherwise the typed text is passed unchanged.
                    transferListener.onConfirm(new TransferRequest(this.code, this.name, this.value, String.valueOf(this.inputField != null ? this.inputField.getText() : null)));
                }
                // Clearing the listener before dismissing means further taps on this button do
                // nothing, so one sheet sends at most one request.
                this.button.setOnClickListener(null);
                this.host.dialog.dismiss();
                return;
            default:
                // This default branch does exactly what case 0 does, whatever the type value.
                TransferListener transferListener2 = (TransferListener) this.host.listener;
                if (transferListener2 != null) {
                    transferListener2.onConfirm(new TransferRequest(this.code, this.name, this.value, String.valueOf(this.inputField != null ? this.inputField.getText() : null)));
                }
                this.button.setOnClickListener(null);
                this.host.dialog.dismiss();
                return;
        }
    }
}
