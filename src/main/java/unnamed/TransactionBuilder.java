/*
 * Begins a fragment transaction, stages a replace in it, and commits it once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction on a FragmentManager.
 */
public final class TransactionBuilder {
    public final FragmentTransaction transaction;

    /**
     * The transaction begins here, so each builder is meant for exactly one commit.
     */
    public TransactionBuilder(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /**
     * op is the transaction's operation code; 2 is replace.
     */
    public final void replace(int containerViewId, Fragment fragment, String tag, int op) {
        // This only stages the change; nothing happens until commit.
        this.transaction.replace(containerViewId, fragment, tag);
    }

    /**
     * A second commit on the same transaction throws; commitAllowingStateLoss also works after the
     * host has saved its state.
     */
    public final void commit(boolean allowStateLoss) {
        if (allowStateLoss) {
            this.transaction.commitAllowingStateLoss();
        } else {
            this.transaction.commit();
        }
    }
}
