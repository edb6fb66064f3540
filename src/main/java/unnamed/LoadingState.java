package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The loading sheet shown while a payment is checked: a spinner.
 */
public final class LoadingState extends SheetController {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setPadding(0, 48, 0, 48);
        return progressBar;
    }
}
