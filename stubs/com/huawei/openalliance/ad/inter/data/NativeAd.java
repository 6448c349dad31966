// Stand-in for the ad SDK.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

/**
 * Returns the values passed to its constructor; isClicked reports the public clicked flag, which
 * the stub PPSNativeView sets on a click.
 */
public class NativeAd implements INativeAd {
    private final String title;
    private final String label;
    private final int creativeType;
    private final List<ImageInfo> imageInfos;
    public final String appName;
    public boolean clicked;

    public NativeAd(String title, String label, int creativeType, List<ImageInfo> imageInfos, String appName) {
        this.title = title;
        this.label = label;
        this.creativeType = creativeType;
        this.imageInfos = imageInfos;
        this.appName = appName;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    @Override
    public int getCreativeType() {
        return creativeType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
