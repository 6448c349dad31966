/*
 * Loads a native ad for the first configured native ad id and shows it in a non-cancelable dialog
 * as an interstitial. loadAd starts the request, and the listener hands the first returned ad to
 * addNativeAdView. createNativeView filters by creative type, and createBigImg4InterstitialAdView
 * builds the ad view and moves the activity's container into a new dialog. The dialog field is
 * shared between that builder, the close button and onResume, which tear down the container,
 * dialog and activity together.
 */
package com.huawei.openalliance.addemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvinex.fireman.two.huawei.R;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.addemo.util.UiHelper;

import java.util.List;
import java.util.Map;

/**
 * Native interstitial ad demo.
 * <p>
 * Used for showing native interstitial ad.
 */
public class NativeInterstitialActivity extends Activity {
    private static final String TAG = "NativeInterstitial";
    private ViewGroup nativeAdContainer;
    private String curNativeAdId;
    private INativeAd nativeAd;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_interstitial);
        // The same id is later the key used to pull the ad list out of the loaded map.
        curNativeAdId = AdIds.nativeAdIds[0].adId;
        nativeAdContainer = findViewById(R.id.native_interstitial_ad_container);
        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A clicked ad means the user has left for the ad's target, so on return the interstitial
        // is removed and the activity ends.
        if (nativeAd != null && nativeAd.isClicked() && nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            dialog.dismiss();
            finish();
        }
    }

    private void loadAd() {
        HiAd.getInstance(this).enableUserInfo(true);
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this, new String[]{curNativeAdId});
        nativeAdLoader.enableDirectReturnVideoAd(true);
        nativeAdLoader.setListener(new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ad) {
                // On a rejected result the activity stays open with nothing added to the
                // container.
                if (!checkAdMap(ad)) {
                    Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    return;
                }
                Log.i(TAG, "onAdsLoaded");
                // Only the first ad in the list for the current id is shown, even if more were
                // returned.
                nativeAd = ad.get(curNativeAdId).get(0);
                addNativeAdView(nativeAd);
            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
                // Any load failure ends the activity instead of leaving an empty screen.
                finish();
            }
        });
        nativeAdLoader.loadAds(4, false);
    }

    /**
     * Returns true only when the activity is still alive and the map has at least one entry; a map
     * holding other ids still passes.
     */
    private boolean checkAdMap(Map<String, List<INativeAd>> ad) {
        if (isDestroyed() || isFinishing()) {
            Log.e(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
            return false;
        }
        if (ad == null || ad.isEmpty()) {
            Log.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : 0));
            return false;
        }
        return true;
    }

    private void addNativeAdView(INativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        List<ImageInfo> imageInfos = nativeAd.getImageInfos();
        // Ads without images are skipped because the built view loads the first image info.
        if (imageInfos == null || imageInfos.isEmpty()) {
            return;
        }
        View nativeAdView = createNativeView(nativeAd);
        // A null view means the creative type was not accepted, and the container is left
        // untouched.
        if (nativeAdView != null) {
            // Clearing first keeps at most one ad view in the container.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdView);
        }

    }

    private View createNativeView(INativeAd nativeAd) {
        // Only creative types 103 and 3 are shown as an interstitial
        if (nativeAd.getCreativeType() == 103 ||
                nativeAd.getCreativeType() == 3) {
            return createBigImg4InterstitialAdView(nativeAd, nativeAdContainer);
        }
        return null;
    }

    /**
     * 创建一个原生大图广告view，并在对话框中显示
     */
    public View createBigImg4InterstitialAdView(INativeAd nativeAd, final ViewGroup adContainer) {
        LayoutInflater inflater = LayoutInflater.from(adContainer.getContext());
        // Inflated with no parent; the caller attaches it to the container after this method has
        // already put that container into the dialog.
        final View layout = inflater.inflate(R.layout.ad_item_native_big_img_for_native_interstitial, null);
        PPSNativeView nativeView = layout.findViewById(R.id.ad_root_layout);
        // Registering the ad with the root view lets the ad library track that view.
        nativeView.register(nativeAd);
        TextView titleView = layout.findViewById(R.id.ad_title_tv);
        ImageView adImgView = layout.findViewById(R.id.ad_img_iv);
        TextView adLabelTv = layout.findViewById(R.id.ad_label_tv);
        AppDownloadButton btnDownload =  layout.findViewById(R.id.ad_download_btn);
        RelativeLayout closeLayout = layout.findViewById(R.id.close_layout);
        titleView.setText(nativeAd.getTitle());
        adLabelTv.setText(nativeAd.getLabel());
        // The download button is shown and its status refreshed only if the native view accepts
        // it; otherwise it takes no space.
        if (nativeView.register(btnDownload)){
            btnDownload.setVisibility(View.VISIBLE);
            btnDownload.refreshStatus();
        } else {
            btnDownload.setVisibility(View.GONE);
        }
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears the container, dismisses the dialog and ends the activity,
                // mirroring the clicked-ad path in onResume.
                adContainer.removeAllViews();
                dialog.dismiss();
                finish();
            }
        });
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), adImgView);

        AlertDialog.Builder builder=new AlertDialog.Builder(this,
                AlertDialog.THEME_HOLO_LIGHT);
        // A view has one parent: the dialog holds the container, which holds the ad view.
        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        builder.setView(adContainer);
        // With cancel disabled, back presses and outside taps do not dismiss the dialog, so only
        // the close layout or the clicked-ad path in onResume closes it.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();

        // The returned layout is the view the caller adds into the container now shown by the
        // dialog.
        return layout;
    }

}
