/*
 * Exercises the smaller screens around the service map: the agreement web page, the role choice
 * for registering, the address picker and the provider search. Each screen is built fresh through
 * Robolectric against the base class's API server. Tests feed input the way a user would, through
 * clicks, typed text, editor actions or key events. They then read the result code, the next
 * started intent or the visible views. Searches go to the server, so those tests poll with waitFor
 * before asserting.
 */
package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceMapScreensTest extends ServiceMapTestBase {

    @Test
    public void agreementLoadsTheEnglishPageAndHidesTheBarAt100() {
        PlatformInActivity activity = Robolectric.buildActivity(PlatformInActivity.class, new Intent()).setup().get();
        WebView webView = activity.findViewById(R.id.main_activity_platform_in_webview);
        assertEquals("https://www.vendor-portal.example/OutletMap/app_en.html", shadowOf(webView).getLastLoadedUrl());
        // Progress below 100 keeps the loading bar visible; reaching 100 hides it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertTrue(shown(activity, R.id.main_activity_platform_in_loading_pb));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(shown(activity, R.id.main_activity_platform_in_loading_pb));
        click(activity, R.id.common_title_back_fl);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintainerRowSwitchesTheBenefitsAndSignUpOpensTheForm() {
        SelectServiceRegTypeActivity activity = Robolectric.buildActivity(SelectServiceRegTypeActivity.class, new Intent()).setup().get();
        click(activity, R.id.maintainer_ll);
        assertEquals(activity.getString(SrcStringManager.SRC_Service_map_get_what_repairman), text(activity, R.id.content_title));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // RecyclerView only creates its child rows during layout, so without measure and layout
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.item_title_tv);
        assertEquals(activity.getString(SrcStringManager.SRC_service_increase_order), firstTitle.getText().toString());

        click(activity, R.id.regest_tv);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceProviderRegestActivity.class.getName(), next.getComponent().getClassName());
        // The maintainer row sends role type 2. is_edit is read with a default of true, so a
        // missing extra would fail the check.
        assertEquals(2, next.getIntExtra(SelectServiceRegTypeActivity.ROLE_TYPE, 0));
        assertFalse(next.getBooleanExtra("is_edit", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addressScreenReturnsTheTypedOrLocatedAddress() {
        // The permission, an enabled GPS provider and a last known fix at 22.5, 114.25 are all set
        // before the activity starts, so its location button has a position to move the map to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5);
        here.setLongitude(114.25);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        SelectAddressActivity activity = Robolectric.buildActivity(SelectAddressActivity.class, new Intent()).setup().get();
        click(activity, R.id.search_nonmal_layout);
        assertTrue(shown(activity, R.id.search_edit_layout));
        EditText input = activity.findViewById(R.id.search_address_et);
        input.setText("3 Elm Road");
        click(activity, R.id.clear_input_iv);
        // Clearing empties the field, so the confirm below has no typed text to return.
        assertEquals("", input.getText().toString());
        click(activity, R.id.location_iv);
        MapView map = activity.findViewById(R.id.bmapView);
        assertEquals(22.5, map.getMap().getMapStatus().target.latitude, 1e-9);
        // With the field empty, confirm returns the located point instead, each coordinate printed
        // with five decimals: 22.5 and 114.25 become 22.50000, 114.25000.
        click(activity, R.id.confirm_tv);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("22.50000, 114.25000", shadow.getResultIntent().getStringExtra(SelectAddressActivity.ADDRESS));

        // A fresh screen with typed text returns that text unchanged as the address.
        SelectAddressActivity typed = Robolectric.buildActivity(SelectAddressActivity.class, new Intent()).setup().get();
        ((EditText) typed.findViewById(R.id.search_address_et)).setText("3 Elm Road");
        click(typed, R.id.confirm_tv);
        assertEquals("3 Elm Road", shadowOf(typed).getResultIntent().getStringExtra(SelectAddressActivity.ADDRESS));

        // Cancel sets RESULT_CANCELED and closes the screen without an address.
        SelectAddressActivity cancelled = Robolectric.buildActivity(SelectAddressActivity.class, new Intent()).setup().get();
        click(cancelled, R.id.cancle_tv);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void providerSearchFindingNoneShowsTheHotlinesAndClears() throws Exception {
        final SelectServiceProviderActivity activity = Robolectric.buildActivity(SelectServiceProviderActivity.class, new Intent()).setup().get();
        EditText input = activity.findViewById(R.id.search_service_et);
        input.setText("Kestrel");
        // Enter is sent as a down and an up event, the way a hardware key arrives.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // No provider name holds the word, so the no-data layout with the hotline numbers appears
        // and the list has no rows.
        waitFor(() -> shown(activity, R.id.search_no_data_layout));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_provider_rv)).getAdapter().getItemCount());
        click(activity, R.id.clear_input_iv);
        assertEquals("", input.getText().toString());
        click(activity, R.id.phone_support_tv);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.service_map_phone_support), dial.getDataString());
        click(activity, R.id.back_iv);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void providerSearchListsThoseWhoseNameHoldsTheWord() throws Exception {
        SelectServiceProviderActivity activity = Robolectric.buildActivity(SelectServiceProviderActivity.class, new Intent()).setup().get();
        EditText input = activity.findViewById(R.id.search_service_et);
        // Leading and trailing spaces and upper case still match the one provider named Harbour
        // Security Shop, as the single expected row shows.
        input.setText(" HARBOUR ");
        // Here the keyboard's search action starts the query, the second way the screen accepts
        // one besides the Enter key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView list = activity.findViewById(R.id.search_provider_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Layout is run again so the row exists and its title can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Harbour Security Shop", ((TextView) list.getChildAt(0).findViewById(R.id.item_title_tv)).getText().toString());
        assertFalse(shown(activity, R.id.search_no_data_layout));
    }
}
