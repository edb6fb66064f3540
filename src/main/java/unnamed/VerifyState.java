package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The verification form: its API, the chosen method, phone number, email and answer, and the
 * challenge with its proof-of-work solution.
 */
public final class VerifyState {
    public VerifyApi api;
    public final MutableLiveData verifyMethod = new MutableLiveData();
    public final MutableLiveData phoneNumber = new MutableLiveData();
    public final MutableLiveData email = new MutableLiveData();
    public final MutableLiveData answer = new MutableLiveData();
    public String challengeKey;
    public String challengeKeyPow;
    public String solution;
}
