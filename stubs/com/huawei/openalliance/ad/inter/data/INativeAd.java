// Stand-in for the ad SDK.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
    boolean isClicked();
    List<ImageInfo> getImageInfos();
    int getCreativeType();
    String getTitle();
    String getLabel();
}
