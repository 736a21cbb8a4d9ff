// Stand-in for the ad SDK that never fills an ad: a banner (express) ad (never produced here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();
}
