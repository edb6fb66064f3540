package unnamed;

public final class LazyValueSubject extends ds1 {
    public final sf defaultValue;
    public final Functions mapping = new Functions(26);
    public nl1 upstream;

    public LazyValueSubject(sf defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Registers the source through the superclass, because the m override below rejects every
     * call.
     */
    public static void attachSource(LazyValueSubject lazyValueSubject, nl1 source) {
        lazyValueSubject.upstream = source;
        SubscribeCallback subscribeCallback = new SubscribeCallback(25, lazyValueSubject);
        lazyValueSubject.addSourceViaSuper(source, new CallbackWrapper(5, subscribeCallback));
    }

    /**
     * Returns defaultValue until upstream is set. After that it returns upstream's current value
     * unchanged.
     */
    @Override
    public final Object d() {
        nl1 upstream = this.upstream;
        if (upstream == null) {
            return this.defaultValue;
        }
        Object obj = upstream.d();
        this.mapping.getClass();
        return obj;
    }

    /**
     * Direct registration is refused: a non-null source throws UnsupportedOperationException, and
     * null throws NullPointerException.
     */
    @Override
    public final void m(nl1 source, r12 observer) {
        if (source != null) {
            throw new UnsupportedOperationException();
        }
        throw null;
    }

    // Calls the superclass m directly, bypassing the override above that always throws.
    private void addSourceViaSuper(nl1 source, r12 observer) {
        super.m(source, observer);
    }
}
