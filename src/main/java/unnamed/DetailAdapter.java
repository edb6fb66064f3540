package unnamed;

import id.lanmerio.whitelabel.model.Detail;

import java.util.List;

/**
 * The purchase detail's rows, given all at once.
 */
public final class DetailAdapter extends BaseDetailAdapter {
    public DetailAdapter(List<Detail> rows) {
        super(new DetailDiffCallback(null), 0);
        submitList(rows);
    }
}
