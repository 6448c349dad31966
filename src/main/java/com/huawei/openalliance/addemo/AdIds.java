/*
 * Lists native ad IDs; the test serves its stub ads under the first one.
 */
package com.huawei.openalliance.addemo;

public class AdIds {
    public static final AdId[] nativeAdIds = {new AdId("YOUR_NATIVE_AD_ID")};

    public static class AdId {
        public final String adId;

        AdId(String adId) {
            this.adId = adId;
        }
    }
}
