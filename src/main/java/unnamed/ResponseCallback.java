package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callbacks. 29: the home page request; the page goes to its WebViewLoader, a failure to
 * the loader's view model as an error.
 */
public final class ResponseCallback implements Callback {
    public final int type;
    public final Object target;

    public ResponseCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        WebViewLoader loader = (WebViewLoader) this.target;
        loader.webViewModel.errorData.postValue(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        WebViewLoader loader = (WebViewLoader) this.target;
        String body = response.body().string();
        if (response.isSuccessful()) {
            loader.invoke(body);
        } else {
            loader.webViewModel.errorData.postValue("HTTP " + response.code() + " " + call.request().url());
        }
        response.close();
    }
}
