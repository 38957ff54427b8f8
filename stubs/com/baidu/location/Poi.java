// Stand-in for the Baidu location SDK com.baidu.location, which is not served: behaves as on a device without the Baidu location service (every request ends in an error result, no location).
package com.baidu.location;

public class Poi {
    private final String name;
    private final String addr;

    public Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
