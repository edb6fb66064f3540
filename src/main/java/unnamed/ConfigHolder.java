package unnamed;

/**
 * The configuration that AppConfig holds for the session.
 */
public final class ConfigHolder {
}
