package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.modelnetwork.DataBanner;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The main menu's view model, shared by the activity and its fragments.
 */
public final class ProductRequest extends ViewModel {
    public Integer id;
    public final MutableLiveData launchIntent = new MutableLiveData();
    // The home data: (product groups, banners), whether it is loading, the transfer options and the
    // information picked from a banner.
    public final ObservableData homeData = new ObservableData();
    public final ObservableData loading = new ObservableData();
    public final MutableLiveData transfers = new MutableLiveData();
    public final MutableLiveData selectedInformation = new MutableLiveData();
    private final Repository repository = new Repository();

    /**
     * Loads the home data (GET api/home) with the session's baseUrl and token, which the other
     * requests then share; the client goes to the session.
     */
    public final void load(final ViewModelHolder holder) {
        CurrencyFormatter.baseUrl = holder.baseUrl;
        CurrencyFormatter.token = holder.token;
        this.loading.setValue(Boolean.TRUE);
        this.repository.provider.getExecutor().post(() -> {
            try {
                JsonObject home = (JsonObject) this.repository.get("api/home", JsonObject.class);
                Gson gson = new Gson();
                ArrayList groups = gson.fromJson(home.get("products"),
                        TypeToken.getParameterized(ArrayList.class, HomeProductGroup.class).getType());
                ArrayList banners = gson.fromJson(home.get("banners"),
                        TypeToken.getParameterized(ArrayList.class, DataBanner.class).getType());
                ApplicationClient client = gson.fromJson(home.get("client"), ApplicationClient.class);
                holder.userInfo = gson.toJson(client.getUserInfo());
                holder.getApplicationClient().postValue(client);
                this.transfers.postValue(gson.fromJson(home.get("transfers"),
                        TypeToken.getParameterized(ArrayList.class, Transfer.class).getType()));
                this.homeData.postValue(new Pair(groups, banners));
            } catch (Exception e) {
                Log.e("ProductRequest", "Home data not loaded", e);
            }
            this.loading.postValue(Boolean.FALSE);
        });
    }

    public final void startIntent(Intent intent) {
        this.launchIntent.setValue(intent);
    }
}
