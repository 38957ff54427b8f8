// Location the app may hand to the bundled Ptg ad SDK (the app hands none).
package com.torvalia.adsdk.lib.model;

public class AdLocation {
}
