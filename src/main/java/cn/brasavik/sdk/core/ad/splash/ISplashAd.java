// Splash ad of the bundled Brasavik ad SDK.
package cn.brasavik.sdk.core.ad.splash;

import cn.brasavik.sdk.core.loader.InteractionListener;
import cn.brasavik.sdk.core.utils.ResultBean;

public interface ISplashAd {
    ResultBean getData();

    void setInteractionListener(InteractionListener listener);
}
