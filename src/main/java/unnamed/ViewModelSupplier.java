package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a fragment's view models. 0: the activity's store, 1: the activity's default
 * arguments, 2: the activity's default factory (activityViewModels); 3: the fragment itself as the
 * owner (viewModels).
 */
public final class ViewModelSupplier implements Function0 {
    public final Fragment fragment;
    public final int type;

    public ViewModelSupplier(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getIntent().getExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
