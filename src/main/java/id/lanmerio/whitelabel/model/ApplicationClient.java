package id.lanmerio.whitelabel.model;

/**
 * The signed-in client as the home data gives it: its user info.
 */
public final class ApplicationClient {
    private UserClient userInfo;

    public UserClient getUserInfo() {
        return userInfo;
    }
}
