package unnamed;

/**
 * The object that the home template's scripts reach as "Interface". It offers them no methods.
 */
public final class JsBridge {
}
