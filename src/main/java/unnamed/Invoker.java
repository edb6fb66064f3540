package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, as Kotlin calls it.
 */
public interface Invoker extends Function2 {
}
