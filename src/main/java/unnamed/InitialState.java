package unnamed;

/**
 * The state value a LazyValueSubject starts with.
 */
public final class InitialState {
}
