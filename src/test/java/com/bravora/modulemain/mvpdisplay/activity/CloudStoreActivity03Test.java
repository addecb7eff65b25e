package com.bravora.modulemain.mvpdisplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CloudStoreActivity03Test {

    /** ButterKnife takes one click a frame: the frame passes after each. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsStoreForCameraShowsProgressAndErrorReloadsAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStoreActivity03.class)
                .putExtra("uid_key", "JA10000001");
        CloudStoreActivity03 activity = Robolectric.buildActivity(CloudStoreActivity03.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mWebView);
        assertEquals(activity.getString(R.string.cloud_store_address) + "?device_id=JA10000001", web.getLastLoadedUrl());

        web.getWebChromeClient().onProgressChanged(activity.mWebView, 40);
        assertEquals(View.VISIBLE, activity.mProgressBar.getVisibility());
        assertEquals(40, activity.mProgressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(activity.mWebView, 100);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());

        web.getWebViewClient().onReceivedError(activity.mWebView, -2, "net::ERR_CONNECTION_REFUSED", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.mErrorPageLl.getVisibility());
        click(activity.mReloadTv);
        assertEquals(View.GONE, activity.mErrorPageLl.getVisibility());
        assertEquals(1, web.getReloadInvocations());

        web.setCanGoBack(true);
        click(activity.mBack);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }
}
