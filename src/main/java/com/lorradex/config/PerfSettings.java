// Performance settings of the bundled lorradex SDK (no setting is read by the present code).
package com.lorradex.config;

public class PerfSettings {
}
