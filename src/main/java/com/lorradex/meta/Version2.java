// Version stamp the bundled lorradex bridge classes carry.
package com.lorradex.meta;

public @interface Version2 {
    int[] value();
}
