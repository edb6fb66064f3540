package id.lanmerio.whitelabel.model;

/**
 * A product on the home screen: its id, product code and name.
 */
public final class HomeProduct {
    private int id;
    private String product_id;
    private String product_name;

    public int getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }
}
