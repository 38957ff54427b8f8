// Page of the bundled lorradex bridge (only passed through).
package com.lorradex.bridge2;

public interface Page {
}
