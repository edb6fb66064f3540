package id.lanmerio.whitelabel.modelnetwork;

/**
 * A home banner and the information it opens.
 */
public final class DataBanner {
    private int id;
    private String information_id;

    public int getId() {
        return id;
    }

    public String getInformation_id() {
        return information_id;
    }
}
