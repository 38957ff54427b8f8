// Version stamp the bundled lorradex bridge classes carry.
package com.lorradex.tf;

public @interface Version2 {
    int[] value();
}
