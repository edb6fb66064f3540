/*
 * Read-only fields of the signed-in account, with names kept in their snake_case wire form. Every
 * value is a String, balance and komisi included, so callers parse any number themselves.
 */
package id.lanmerio.whitelabel.modelnetwork;

/**
 * The signed-in account: name, role, verification status, commission and balance.
 */
public final class Account {
    private String account_verified_status;
    private String role;
    private String komisi;
    private String name;
    private String balance;

    public String getAccount_verified_status() {
        return account_verified_status;
    }

    public String getRole() {
        return role;
    }

    public String getKomisi() {
        return komisi;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }
}
