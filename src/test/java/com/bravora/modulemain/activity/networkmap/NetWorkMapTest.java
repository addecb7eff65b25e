/*
 * Drives the provider map screen and its embedded map fragment against the API server that the
 * base class starts and points the app at. The first test signs in with a seeded token and waits
 * for the server's providers to fill the list. It then checks the zoom limits, the list toggle,
 * the screen each button starts and the dial intent. The second test empties the server's
 * providers before the fragment loads and checks the no-data state.
 */
package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.fragment.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class NetWorkMapTest extends ServiceMapTestBase {

    @Test
    public void mapListsTheProvidersZoomsAndOpensEachScreen() throws Exception {
        setToken("seed-account-1");
        final NetWorkMapActivity activity = Robolectric.buildActivity(NetWorkMapActivity.class, new Intent()).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The reply arrives off the main thread, so the test polls until the list holds the
        // account's two rows and the title map button is visible.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && shown(activity, R.id.common_title_map_fl));
        assertFalse(shown(activity, R.id.nodata_ll));
        assertNotNull(((ImageView) activity.findViewById(R.id.common_title_map_iv)).getDrawable());

        MapView map = activity.findViewById(R.id.bmapView);
        // Twelve presses are asserted to land on 21, so presses past the top level do not raise it
        // further; one zoom-out then drops it by one to 20.
        for (int i = 0; i < 12; i++) {
            click(activity, R.id.zoom_in_iv);
        }
        assertEquals(21f, map.getMap().getMapStatus().zoom, 0f);
        click(activity, R.id.zoom_out_iv);
        assertEquals(20f, map.getMap().getMapStatus().zoom, 0f);

        // The pull bar toggles the list: the first click hides it and the second shows it again.
        click(activity, R.id.pull_ll);
        assertFalse(shown(activity, R.id.service_provider_list_ll));
        click(activity, R.id.pull_ll);
        assertTrue(shown(activity, R.id.service_provider_list_ll));

        int[] views = {R.id.search_provider_iv, R.id.search_city_ll, R.id.go_regist_ll, R.id.common_title_map_fl};
        Class<?>[] screens = {SelectServiceProviderActivity.class, SelectCityActivity.class,
                SelectServiceRegTypeActivity.class, ServiceProviderRegestActivity.class};
        // Each started intent is read right after its click, since getNextStartedActivity takes it
        // off the queue. After the loop, next holds the title map button's intent, whose extras
        // open the registration form in edit mode with role type 1.
        Intent next = null;
        for (int i = 0; i < views.length; i++) {
            click(activity, views[i]);
            next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertTrue(next.getBooleanExtra("is_edit", false));
        assertEquals(1, next.getIntExtra(SelectServiceRegTypeActivity.ROLE_TYPE, 0));

        click(activity, R.id.phone_totle_tv);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:" + activity.getString(R.string.service_map_phone_total), next.getDataString());
        click(activity, R.id.common_title_back_fl);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapPageShowsNoDataWhenTheServerHoldsNoProvider() throws Exception {
        // Dropping the providers object before the fragment is added makes the server answer with
        // none.
        StandInData.get().root().remove("providers");
        final SelectCityActivity host = Robolectric.buildActivity(SelectCityActivity.class, new Intent()).setup().get();
        // SelectCityActivity only hosts the fragment here; commitNowAllowingStateLoss attaches it
        // at once, so its views can be found right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MapFragment()).commitNowAllowingStateLoss();
        waitFor(() -> shown(host, R.id.nodata_ll));
        assertFalse(shown(host, R.id.service_provider_list_ll));
        // The second title button stays hidden yet still has its background set.
        assertFalse(shown(host, R.id.common_title_right2_fl));
        assertNotNull(host.findViewById(R.id.common_title_right2_fl).getBackground());
        click(host, R.id.go_regist_ll);
        assertEquals(SelectServiceRegTypeActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
