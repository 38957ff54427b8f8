// Text API of the bundled lorradex bridge: the calls TextRelay forwards.
package com.lorradex.bridge2;

public interface TextApi {
    void dispatch(String text);

    String getTitle();

    String readFooter();

    String readHeader();

    String readLabel();

    void reset();

    boolean tryProcess(Record record);

    long measureOf(Record record);
}
