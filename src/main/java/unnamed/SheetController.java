package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * A bottom sheet that knows whether it is showing, and closes without minding the state.
 */
public class SheetController extends SheetDialogFragment {
    private boolean showing;

    @Override
    public void show(FragmentManager manager, String tag) {
        this.showing = true;
        super.show(manager, tag);
    }

    public final boolean isLoading() {
        return this.showing;
    }

    public final void dismissSheet() {
        this.showing = false;
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
