/*
 * Repository task that fills the WebViewModel: it fetches the account, then one count for each
 * transaction type in turn. It runs on a background thread, so results go out through postValue.
 */
package unnamed;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.modelnetwork.Account;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Repository tasks. 5: loads the account and the transaction counts (all, prabayar, pascabayar,
 * send_money) into the WebViewModel; a failure goes to its errorData.
 */
public final class TaskAction implements Function0 {
    public final int type;
    public final Object target;

    public TaskAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke() {
        WebViewModel webViewModel = (WebViewModel) this.target;
        try {
            // The account is posted before the counts are fetched, so it stays posted even if a
            // count request fails afterwards.
            webViewModel.accountData.postValue(webViewModel.repository.get("api/account", Account.class));
            LinkedHashMap counts = new LinkedHashMap();
            // The empty type asks for all transactions and is stored under the key "". The
            // LinkedHashMap keeps the keys in request order.
            for (String type : new String[] {"", "prabayar", "pascabayar", "send_money"}) {
                JsonObject count = (JsonObject) webViewModel.repository.get("api/transaction/count?type=" + type, JsonObject.class);
                // For example, a reply of {"count":3} for "prabayar" stores "prabayar" with the
                // value 3.
                counts.put(type, Integer.valueOf(count.get("count").getAsInt()));
            }
            webViewModel.dataLiveData.postValue(counts);
        } catch (Exception e) {
            webViewModel.errorData.postValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
