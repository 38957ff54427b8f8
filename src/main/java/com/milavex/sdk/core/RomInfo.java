/*
 * Plain holder for ROM name, version and market strings, set inside the package. toString prints
 * all three, with a null printed as "null".
 */
package com.milavex.sdk.core;

public class RomInfo {
    String name;
    String version;
    String osMarket;


    public String getOsMarket() {
        return osMarket;
    }

    public String getVersion() {
        return version;
    }
    @Override
    public String toString() {
        return "RomInfo{" +
                "name=" + name +
                ", version=" + version +
                ", osMarket=" + osMarket +
                '}';
    }
}
