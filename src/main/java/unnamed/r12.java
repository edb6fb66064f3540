package unnamed;

import androidx.lifecycle.Observer;

/**
 * An Observer of a LiveData source.
 */
public interface r12 extends Observer<Object> {
}
