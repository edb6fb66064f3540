package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told of a pull to refresh.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
