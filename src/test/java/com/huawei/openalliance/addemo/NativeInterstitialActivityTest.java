/*
 * Robolectric tests of NativeInterstitialActivity against the stub ad SDK. Each test registers ads
 * with NativeAdLoader.setAds under the first ID in AdIds, builds the activity, then inspects the
 * dialog it shows through ShadowDialog.getLatestDialog. The stub loader answers by posting to the
 * main looper, and UiHelper decodes images on its own thread, so some results appear only after
 * the main looper is idled. The stub PPSNativeView marks an ad clicked on performClick and accepts
 * the download button only when the ad has an app name.
 */
package com.huawei.openalliance.addemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.data.NativeAd;
import com.lanvinex.fireman.IEvnValues;
import com.lanvinex.fireman.two.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class NativeInterstitialActivityTest {
    /**
     * Ads must be set under this ID for the stub loader to return them to the activity.
     */
    private static final String AD_ID = AdIds.nativeAdIds[0].adId;

    /**
     * Every ad built here is titled Fire, labelled Ad and carries one image; a null app makes the
     * stub's register(AppDownloadButton) return false.
     */
    private static NativeAd ad(int creativeType, String app, String url) {
        return new NativeAd("Fire", "Ad", creativeType, List.of(new ImageInfo(url)), app);
    }

    /**
     * setup() drives the activity through create, start and resume.
     */
    private static ActivityController<NativeInterstitialActivity> start(NativeAd... ads) {
        NativeAdLoader.setAds(AD_ID, ads);
        return Robolectric.buildActivity(NativeInterstitialActivity.class).setup();
    }

    /**
     * The ad's views live in the most recently shown dialog, not in the activity's own view tree.
     */
    private static View adView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void launchShowsAdInDialog() throws Exception {
        // A real 4x3 PNG on disk gives UiHelper a file: URL it can open and decode without any
        // network.
        File png = File.createTempFile("adimg", ".png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        NativeAdLoader.setAds(AD_ID, ad(103, "App", png.toURI().toString()));
        // Confirms the manifest makes this activity the package's launcher entry, then starts it
        // with that exact intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvinex.fireman.two.huawei");
        assertEquals(NativeInterstitialActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(NativeInterstitialActivity.class, launch).setup();

        // The back key must not dismiss the ad dialog.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        assertEquals("Fire", ((TextView) adView(R.id.ad_title_tv)).getText().toString());
        assertEquals("Ad", ((TextView) adView(R.id.ad_label_tv)).getText().toString());
        // Install is the text the stub AppDownloadButton.refreshStatus sets.
        assertEquals("Install", ((TextView) adView(R.id.ad_download_btn)).getText().toString());
        ImageView image = (ImageView) adView(R.id.ad_img_iv);
        // The bitmap is set by a post to the main looper, which runs only when idled; this polls
        // up to 250 times at 20 ms, about 5 seconds, before giving up.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void closeEmptiesContainerAndFinishes() {
        // Creative type 3 with a null app name: the stub refuses the download button, which must
        // then be GONE.
        NativeInterstitialActivity activity = start(ad(3, null, "")).get();
        assertEquals(View.GONE, adView(R.id.ad_download_btn).getVisibility());

        // Closing must remove the ad root from the dialog and finish the activity.
        adView(R.id.close_layout).performClick();
        assertNull(adView(R.id.ad_root_layout));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAdFinishes() {
        // With no ads set, the stub finds an empty list, calls onAdFailed, and the activity must
        // finish.
        assertTrue(start().get().isFinishing());
    }

    @Test
    public void resumeAfterClickFinishes() {
        ActivityController<NativeInterstitialActivity> controller = start(ad(103, null, ""));
        // A resume before any click must leave the activity running.
        assertFalse(controller.pause().resume().get().isFinishing());
        // Clicking the root marks the stub ad clicked, so the next resume must finish and clear
        // the ad.
        adView(R.id.ad_root_layout).performClick();
        assertTrue(controller.pause().resume().get().isFinishing());
        assertNull(adView(R.id.ad_root_layout));
    }

    @Test
    public void unshowableOrLateAdsAreDropped() {
        // An ad with empty title, label and image list.
        start(new NativeAd("", "", 103, List.of(), null));
        // Creative type 7, which must not be shown.
        start(ad(7, null, ""));
        NativeAdLoader.setAds(AD_ID, ad(103, null, ""));
        // finish() runs before the looper is idled, so the stub's posted reply arrives for an
        // already finishing activity.
        Robolectric.buildActivity(NativeInterstitialActivity.class).create().get().finish();
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three cases may have shown a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void channelConstantsAreReadable() {
        // Only checks that IEvnValues.appId can be read and holds the expected string.
        assertEquals("YOUR_APP_ID", IEvnValues.appId);
    }
}
