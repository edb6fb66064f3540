package unnamed;

/**
 * Builds the Retrofit services of the app's API.
 */
public final class ApiFactory {
}
