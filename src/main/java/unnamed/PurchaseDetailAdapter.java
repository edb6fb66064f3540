/*
 * Passes a new DetailDiffCallback and 0 to the base detail adapter.
 */
package unnamed;

public final class PurchaseDetailAdapter extends BaseDetailAdapter {
    public PurchaseDetailAdapter() {
        super(new DetailDiffCallback(null), 0);
    }
}
