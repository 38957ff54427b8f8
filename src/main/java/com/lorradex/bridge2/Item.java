// Item of the bundled lorradex bridge: the calls PreferenceStoreProxy forwards.
package com.lorradex.bridge2;

import org.json.JSONObject;

/**
 * Several getter and setter pairs below differ in type, so a caller that reads a value and writes
 * it back must convert it.
 */
public interface Item {
    int getVolume();

    long getStamp();

    void setSlotCount(int p1);

    void setTagName(String p1);

    String getTagName();

    int getLevel();

    float getScale();

    void setLevel(int p1);

    int getWidth();

    void setWidth(int p1);

    void setTitle(String p1);

    boolean isEnabled();

    JSONObject getConfig();

    boolean isVisible();

    int getHeight();

    int getDepth();

    String getLabel();

    double getRatio();

    void setDepth(int p1);

    void setLabel(String p1);

    void setOffset(int p1);

    int[] getBounds();

    String getHint();

    int getRank();

    int getMode();

    void setMode(int p1);

    void setHint(String p1);

    int getOrder();

    void setRatio(double p1);

    void setOrder(int p1);

    void setName(String p1);

    int getCursor();

    String getSummary();

    int getIndex();

    /**
     * Takes a double while getScale returns a float, so a round trip widens the value and
     * narrowing it back may lose precision.
     */
    void setScale(double p1);

    void setAlpha(float p1);

    void setIndex(int p1);

    void setStamp(long p1);

    void setKey(String p1);

    String getAnchor();

    /**
     * Takes an int while getAnchor returns a String.
     */
    void setAnchor(int p1);

    double getWeight();

    /**
     * Takes an int while getWeight returns a double, so fractional weights cannot be set through
     * it.
     */
    void setWeight(int p1);

    String getCaption();
}
