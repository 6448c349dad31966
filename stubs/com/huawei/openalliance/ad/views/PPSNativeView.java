// Stand-in for the ad SDK.
// A click marks the ad clicked; the real view opens its landing page.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.NativeAd;

public class PPSNativeView extends RelativeLayout {
    private NativeAd nativeAd;

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void register(INativeAd ad) {
        nativeAd = (NativeAd) ad;
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        nativeAd.clicked = true;
        return super.performClick();
    }

    public boolean register(AppDownloadButton button) {
        return nativeAd.appName != null;
    }
}
