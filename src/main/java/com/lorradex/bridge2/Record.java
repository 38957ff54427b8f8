// Record of the bundled lorradex bridge: the calls RecordRelay forwards (it was resolving to java.lang.Record).
package com.lorradex.bridge2;

import java.util.List;

import org.json.JSONObject;

/**
 * Outside this package, import it by its single name, because with a wildcard import the simple
 * name Record clashes with java.lang.Record wherever that class exists.
 */
public interface Record {
    Item getCursor();

    int getAgeGroup();

    float getVolume();

    /**
     * Has the same signature as lookupValue, and the interface does not tie their results
     * together, so implementations may differ.
     */
    Object queryValue(String key);

    String getKey();

    void setLimit(int limit);

    boolean isCheckEnabled();

    boolean isEnabled();

    void setMode(int mode);

    boolean isActive();

    String getName();

    void setFlags(int flags);

    void setName(String name);

    String getLabel();

    Item getNextItem();

    int getHeight();

    Item getPreviousItem();

    int getIndex();

    String getItemText();

    boolean isReady();

    long getJumpMillis();

    int getKind();

    int getLevel();

    Object lookupValue(String key);

    void setLevel(int level);

    int getSize();

    void setSize(int size);

    /**
     * Returns a raw List, so element types are unchecked; setItems takes a raw List too.
     */
    List getItems();

    int getQuality();

    String getRegion();

    int getStatus();

    void setStatus(int status);

    void setTitle(String title);

    int getCount();

    /**
     * Pairs with getCount despite the different name.
     */
    void setCountValue(int count);

    void setNextItem(Item item);

    void setDescription(String description);

    void setVisible(boolean visible);

    int getTimeout();

    long getTimestamp();

    int getWidth();

    JSONObject getJson();

    void setPriority(int priority);

    void setTimestamp(long timestamp);

    void setItem(Item item);

    void setToken(String token);

    void setProperty(String key, Object value);

    void setItems(List items);

    void setReady(boolean ready);

    String getText();

    /**
     * Has no matching getter in this interface.
     */
    void setOffset(int offset);

    int getDepth();

    int getRank();

    void setRank(int rank);

    String getTag();
}
