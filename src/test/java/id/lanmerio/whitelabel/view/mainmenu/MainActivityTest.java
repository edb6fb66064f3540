/*
 * Checks MainActivity on a fresh install under Robolectric, with no seeded preferences. The
 * navigation host's web home fragment must contain the native HomeFragment, with its web view
 * hidden and pull to refresh off. The graph must hold the four listed destinations. An intent
 * started through the activity's ProductRequest view model must open once and not be started again
 * after the activity is recreated.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ProductRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheNativeHomeOnAFreshInstall() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs posted main-thread work so the child fragment transactions are complete before the
        // lookups.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        WebViewHomeFragment home = (WebViewHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home.getChildFragmentManager().findFragmentById(2131362249) instanceof HomeFragment);
        assertEquals(View.GONE, home.webviewHome.getVisibility());
        assertFalse(home.swipeRefreshWebview.isEnabled());

        NavGraph graph = host.getNavController().getGraph();
        for (int destination : new int[] {R.id.nav_webview, R.id.nav_account, R.id.nav_transaction, R.id.nav_profile}) {
            assertNotNull(graph.findNode(destination));
        }

        // ProductRequest is obtained with the activity as owner, so the same instance outlives
        // recreation.
        new ViewModelProvider(activity).get(ProductRequest.class).startIntent(new Intent(activity, DepositActivity.class));
        assertEquals(DepositActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // recreate builds a new activity instance. A null next activity there shows the
        // DepositActivity intent is not replayed from the surviving view model.
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
