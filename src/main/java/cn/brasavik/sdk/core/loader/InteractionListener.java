// Click callback of the bundled Brasavik ad SDK.
package cn.brasavik.sdk.core.loader;

public interface InteractionListener {
    void onAdClicked();
}
