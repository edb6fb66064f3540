package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData source; d() reads its current value.
 */
public class nl1 extends MutableLiveData<Object> {
    public Object d() {
        return getValue();
    }
}
