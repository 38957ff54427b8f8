// Error of one ad platform behind the bundled Brasavik ad SDK.
package cn.brasavik.sdk.core.loader;

public class AdPlatformError {
}
