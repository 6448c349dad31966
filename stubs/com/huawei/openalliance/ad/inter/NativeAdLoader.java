// Stand-in for the ad SDK.
// It serves the ads a caller sets; with none, a load fails, as with no fill.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdLoader {
    private static final Map<String, List<INativeAd>> ADS = new HashMap<>();
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public static void setAds(String adId, INativeAd... ads) {
        ADS.put(adId, Arrays.asList(ads));
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void enableDirectReturnVideoAd(boolean enable) {
    }

    /**
     * This stub ignores deviceType and test and answers only from ads set through setAds, never
     * from the ad service the real loader requests.
     */
    public void loadAds(int deviceType, boolean test) {
        final Map<String, List<INativeAd>> result = new HashMap<>();
        for (String adId : adIds) {
            if (ADS.containsKey(adId) && !ADS.get(adId).isEmpty()) {
                result.put(adId, ADS.get(adId));
            }
        }
        // The real service answers later too.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isEmpty()) {
                    listener.onAdFailed(204);
                } else {
                    listener.onAdsLoaded(result);
                }
            }
        });
    }
}
