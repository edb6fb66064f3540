package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The home page's view model: its repository, the account, the transaction counts (type -> count)
 * and error messages.
 */
public final class WebViewModel extends ViewModel {
    public final WebViewRepository repository = new WebViewRepository();
    public final MutableLiveData accountData = new MutableLiveData();
    public final ObservableData dataLiveData = new ObservableData();
    public final MutableLiveData errorData = new MutableLiveData();
}
