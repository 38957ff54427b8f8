// Page info of the bundled lorradex bridge: the calls PageInfoProxy forwards.
package com.lorradex.bridge2;

public interface PageInfo {
    String getTitle();

    int getCount();

    void setCount(int p1);

    int getIndex();

    void setIndex(int p1);

    void setTitle(String p1);
}
