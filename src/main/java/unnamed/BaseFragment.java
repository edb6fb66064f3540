/*
 * Gives each screen fragment the activity's shared ViewModelHolder, and routes the platform's
 * three-argument onCreateView to a shorter two-argument hook for subclasses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base of the app's screens: the activity-scoped session and a two-argument onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    public ViewModelHolder getHolder() {
        // Keyed to the activity, so every fragment of one activity gets the same holder instance.
        return new ViewModelProvider(requireActivity()).get(ViewModelHolder.class);
    }

    /**
     * A null default leaves the fragment without a view unless a subclass overrides it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
