package id.lanmerio.whitelabel.modelnetwork;

/**
 * A postpaid bill product.
 */
public final class Pascabayar {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
