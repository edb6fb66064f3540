/*
 * Supplies the factory for a fragment's view models. Each call resolves the owner Lazy and uses
 * that owner's default factory when it has one, otherwise the fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producers of a fragment's view models. 7: the owner's default factory, else the
 * fragment's.
 */
public final class CreationExtrasFactory implements Function0 {
    public final int type;
    public final Fragment fragment;
    public final Lazy owner;

    public CreationExtrasFactory(int type, Fragment fragment, Lazy owner) {
        this.type = type;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reading the Lazy here may create the owner on first use.
        Object owner = this.owner.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
