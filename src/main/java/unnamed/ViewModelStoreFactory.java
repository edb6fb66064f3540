/*
 * Each invoke reads the lazily produced owner, creating it on first use. Type 10 returns the
 * owner's ViewModelStore and every other type returns the owner's fragment arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers that read the lazily produced view model owner. 10: its store; 11: its default
 * arguments.
 */
public final class ViewModelStoreFactory implements Function0 {
    public final Lazy owner;
    public final int type;

    public ViewModelStoreFactory(Lazy owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 10:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                Object owner = this.owner.getValue();
                // An owner that is not a Fragment, such as an activity, gives null here rather
                // than arguments.
                return owner instanceof Fragment ? ((Fragment) owner).getArguments() : null;
        }
    }
}
