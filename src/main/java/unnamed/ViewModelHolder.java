/*
 * Holds the session for an activity: the API base URL built from string resources, the bearer
 * token, the user info as JSON and the live application client. ProductRequest.load copies baseUrl
 * and token into the shared request settings.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import id.lanmerio.whitelabel.model.ApplicationClient;

/**
 * The activity-scoped session: the tenant API host, the token, the user and the application client.
 */
public final class ViewModelHolder extends AndroidViewModel {
    /**
     * Must end with "/": Repository appends relative paths such as "api/home" straight to it.
     */
    public String baseUrl;
    public String token;
    public String userInfo;
    public ConfigHolder config;
    public final MutableLiveData applicationClient = new MutableLiveData();

    public ViewModelHolder(Application application) {
        super(application);
        this.baseUrl = "https://" + application.getString(2132017518) + application.getString(2132017183) + "-api."
                + application.getString(2132017516) + "/";
    }

    /**
     * ProductRequest.load posts the client loaded from api/home here from a background thread.
     */
    public final MutableLiveData getApplicationClient() {
        return this.applicationClient;
    }
}
