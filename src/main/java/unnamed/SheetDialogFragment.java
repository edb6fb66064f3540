/*
 * Bottom sheet base that applies its public cancelable flag when the dialog is created, keeps the
 * created dialog for callers, and closes the sheet with or without allowing state loss.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose dialog and cancelable flag the callers reach directly.
 */
public class SheetDialogFragment extends BottomSheetDialogFragment implements FragmentBase {
    /**
     * Has to be set before the dialog is created, because onCreateDialog is what applies it.
     */
    public boolean cancelable = true;
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(this.cancelable);
        return this.dialog;
    }

    /**
     * With allowStateLoss the sheet can be dismissed even after the host has saved its state;
     * plain dismiss throws then.
     */
    public final void hide(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
