package unnamed;

/**
 * The object that the home template's scripts reach as "Interface". The first commit gives it no
 * methods.
 */
public final class JsBridge {
}
