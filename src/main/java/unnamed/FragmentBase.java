package unnamed;

/**
 * What the home asks of a fragment before showing it; androidx Fragment satisfies it.
 */
public interface FragmentBase {
    boolean isAdded();
}
