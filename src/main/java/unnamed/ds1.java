package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * A MediatorLiveData: d() reads its value and m() adds a source with its observer.
 */
public class ds1 extends MediatorLiveData<Object> {
    public Object d() {
        return getValue();
    }

    public void m(nl1 source, r12 observer) {
        addSource(source, observer);
    }
}
