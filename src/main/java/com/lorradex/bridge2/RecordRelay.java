package com.lorradex.bridge2;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;

import com.lorradex.tf.Version2;

/**
 * Bridges Record calls through a SparseArray-based Function: slot 0 holds the
 * call code, the following slots hold its arguments.
 */
@Version2(
        value = {0, 1, 1071, 176}
)
public class RecordRelay implements Record, Function<SparseArray<Object>, Object> {
    // Set only by the Record constructor; apply() calls it, so apply() on a Function-built
    // instance throws NullPointerException.
    public volatile Record target;
    // Set only by the Function constructor; every Record method forwards through it and fails with
    // NullPointerException when it is null.
    public volatile Function<SparseArray<Object>, Object> function;

    public RecordRelay(Record record) {
        this.target = record;
    }

    public RecordRelay(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    // Item results come back as Functions and are wrapped in PreferenceStoreProxy; a null result
    // is returned as null. Code 51 must match case 51 in apply().
    @Override
    public Item getCursor() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 51);
        Object result = this.function.apply(array);
        return result != null ? new PreferenceStoreProxy((Function) result) : (PreferenceStoreProxy) result;
    }

    // Each method sends its own code in slot 0, and that code must equal the case in apply() that
    // calls the same target method. For example, getAgeGroup sends 41 and case 41 calls
    // getAgeGroup. Swapping two codes silently calls the wrong method or fails a cast.
    @Override
    public int getAgeGroup() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 41);
        // Primitive getters unbox the reply, so a null reply throws NullPointerException and a
        // reply of another boxed type throws ClassCastException.
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public float getVolume() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 33);
        return ((Float) this.function.apply(array)).floatValue();
    }

    @Override
    public Object queryValue(String key) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 39);
        array.put(1, key);
        return this.function.apply(array);
    }

    @Override
    public String getKey() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 5);
        return (String) this.function.apply(array);
    }

    // The int is autoboxed to Integer in slot 1; case 37 casts it back to Integer.
    @Override
    public void setLimit(int limit) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 37);
        array.put(1, limit);
        this.function.apply(array);
    }

    @Override
    public boolean isCheckEnabled() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 24);
        return ((Boolean) this.function.apply(array)).booleanValue();
    }

    @Override
    public boolean isEnabled() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 32);
        return ((Boolean) this.function.apply(array)).booleanValue();
    }

    @Override
    public void setMode(int mode) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 46);
        array.put(1, mode);
        this.function.apply(array);
    }

    @Override
    public boolean isActive() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 10);
        return ((Boolean) this.function.apply(array)).booleanValue();
    }

    @Override
    public String getName() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 4);
        return (String) this.function.apply(array);
    }

    @Override
    public void setFlags(int flags) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 31);
        array.put(1, flags);
        this.function.apply(array);
    }

    @Override
    public void setName(String name) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 29);
        array.put(1, name);
        this.function.apply(array);
    }

    @Override
    public String getLabel() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 34);
        return (String) this.function.apply(array);
    }

    // Codes 53 and 54 are paired: getNextItem sends 54 and getPreviousItem sends 53. Keep them
    // paired with their cases in apply().
    @Override
    public Item getNextItem() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 54);
        Object result = this.function.apply(array);
        return result != null ? new PreferenceStoreProxy((Function) result) : (PreferenceStoreProxy) result;
    }

    @Override
    public int getHeight() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 30);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public Item getPreviousItem() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 53);
        Object result = this.function.apply(array);
        return result != null ? new PreferenceStoreProxy((Function) result) : (PreferenceStoreProxy) result;
    }

    @Override
    public int getIndex() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 45);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public String getItemText() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 35);
        return (String) this.function.apply(array);
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 27);
        return ((Boolean) this.function.apply(array)).booleanValue();
    }

    @Override
    public long getJumpMillis() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 26);
        return ((Long) this.function.apply(array)).longValue();
    }

    @Override
    public int getKind() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 16);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public int getLevel() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 8);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public Object lookupValue(String key) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 40);
        array.put(1, key);
        return this.function.apply(array);
    }

    @Override
    public void setLevel(int level) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 42);
        array.put(1, level);
        this.function.apply(array);
    }

    @Override
    public int getSize() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 14);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public void setSize(int size) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 50);
        array.put(1, size);
        this.function.apply(array);
    }

    @Override
    public List getItems() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 18);
        return (List) this.function.apply(array);
    }

    @Override
    public int getQuality() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 49);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public String getRegion() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 28);
        return (String) this.function.apply(array);
    }

    @Override
    public int getStatus() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 3);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public void setStatus(int status) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 17);
        array.put(1, status);
        this.function.apply(array);
    }

    @Override
    public void setTitle(String title) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 21);
        array.put(1, title);
        this.function.apply(array);
    }

    @Override
    public int getCount() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 2);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public void setCountValue(int count) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 15);
        array.put(1, count);
        this.function.apply(array);
    }

    // Outgoing Items are wrapped in PreferenceStoreProxy so the other side can receive them as a
    // Function. Null is sent as null.
    @Override
    public void setNextItem(Item item) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 55);
        array.put(1, item != null ? new PreferenceStoreProxy(item) : item);
        this.function.apply(array);
    }

    @Override
    public void setDescription(String description) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 13);
        array.put(1, description);
        this.function.apply(array);
    }

    // Boxed to Boolean; case 25 unboxes it, so slot 1 must never be left empty.
    @Override
    public void setVisible(boolean visible) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 25);
        array.put(1, visible);
        this.function.apply(array);
    }

    @Override
    public int getTimeout() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 36);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public long getTimestamp() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 22);
        return ((Long) this.function.apply(array)).longValue();
    }

    @Override
    public int getWidth() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 47);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public JSONObject getJson() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 1);
        return (JSONObject) this.function.apply(array);
    }

    @Override
    public void setPriority(int priority) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 7);
        array.put(1, priority);
        this.function.apply(array);
    }

    // The long is boxed to Long. Case 23 casts to Long, so passing an Integer here would fail
    // there.
    @Override
    public void setTimestamp(long timestamp) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 23);
        array.put(1, timestamp);
        this.function.apply(array);
    }

    @Override
    public void setItem(Item item) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 52);
        array.put(1, item != null ? new PreferenceStoreProxy(item) : item);
        this.function.apply(array);
    }

    @Override
    public void setToken(String token) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 6);
        array.put(1, token);
        this.function.apply(array);
    }

    // The only call with two arguments: the key goes in slot 1 and the value in slot 2, and the
    // value is passed through unwrapped.
    @Override
    public void setProperty(String key, Object value) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 38);
        array.put(1, key);
        array.put(2, value);
        this.function.apply(array);
    }

    // The List is passed by reference, not wrapped, so both sides share the same object.
    @Override
    public void setItems(List items) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 19);
        array.put(1, items);
        this.function.apply(array);
    }

    @Override
    public void setReady(boolean ready) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 11);
        array.put(1, ready);
        this.function.apply(array);
    }

    @Override
    public String getText() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 12);
        return (String) this.function.apply(array);
    }

    @Override
    public void setOffset(int offset) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 48);
        array.put(1, offset);
        this.function.apply(array);
    }

    @Override
    public int getDepth() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 43);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public int getRank() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 9);
        return ((Integer) this.function.apply(array)).intValue();
    }

    @Override
    public void setRank(int rank) {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 44);
        array.put(1, rank);
        this.function.apply(array);
    }

    @Override
    public String getTag() {
        SparseArray<Object> array = new SparseArray();
        array.put(0, 20);
        return (String) this.function.apply(array);
    }

    // Inverse of the methods above. Slot 0 selects the call, arguments are read from slot 1 (and
    // slot 2 for code 38), and primitive results are boxed. Setters and unknown codes return null.
    @Override
    public Object apply(SparseArray<Object> array) {
        Object argument = null;
        switch (((Integer) array.get(0)).intValue()) {
            case 1:
                return this.target.getJson();
            case 2:
                return Integer.valueOf(this.target.getCount());
            case 3:
                return Integer.valueOf(this.target.getStatus());
            case 4:
                return this.target.getName();
            case 5:
                return this.target.getKey();
            case 6:
                // Each setter case casts slot 1 to the exact boxed type the sending method stored.
                // A missing slot makes the unboxing casts throw NullPointerException.
                argument = array.get(1);
                this.target.setToken((String) argument);
                break;
            case 7:
                argument = array.get(1);
                this.target.setPriority(((Integer) argument).intValue());
                break;
            case 8:
                return Integer.valueOf(this.target.getLevel());
            case 9:
                return Integer.valueOf(this.target.getRank());
            case 10:
                return Boolean.valueOf(this.target.isActive());
            case 11:
                argument = array.get(1);
                this.target.setReady(((Boolean) argument).booleanValue());
                break;
            case 12:
                return this.target.getText();
            case 13:
                argument = array.get(1);
                this.target.setDescription((String) argument);
                break;
            case 14:
                return Integer.valueOf(this.target.getSize());
            case 15:
                argument = array.get(1);
                this.target.setCountValue(((Integer) argument).intValue());
                break;
            case 16:
                return Integer.valueOf(this.target.getKind());
            case 17:
                argument = array.get(1);
                this.target.setStatus(((Integer) argument).intValue());
                break;
            case 18:
                return this.target.getItems();
            case 19:
                argument = array.get(1);
                this.target.setItems((List) argument);
                break;
            case 20:
                return this.target.getTag();
            case 21:
                argument = array.get(1);
                this.target.setTitle((String) argument);
                break;
            case 22:
                return Long.valueOf(this.target.getTimestamp());
            case 23:
                argument = array.get(1);
                this.target.setTimestamp(((Long) argument).longValue());
                break;
            case 24:
                return Boolean.valueOf(this.target.isCheckEnabled());
            case 25:
                argument = array.get(1);
                this.target.setVisible(((Boolean) argument).booleanValue());
                break;
            case 26:
                return Long.valueOf(this.target.getJumpMillis());
            case 27:
                return Boolean.valueOf(this.target.isReady());
            case 28:
                return this.target.getRegion();
            case 29:
                argument = array.get(1);
                this.target.setName((String) argument);
                break;
            case 30:
                return Integer.valueOf(this.target.getHeight());
            case 31:
                argument = array.get(1);
                this.target.setFlags(((Integer) argument).intValue());
                break;
            case 32:
                return Boolean.valueOf(this.target.isEnabled());
            case 33:
                return Float.valueOf(this.target.getVolume());
            case 34:
                return this.target.getLabel();
            case 35:
                return this.target.getItemText();
            case 36:
                return Integer.valueOf(this.target.getTimeout());
            case 37:
                argument = array.get(1);
                this.target.setLimit(((Integer) argument).intValue());
                break;
            // The key is cast to String, but the value is handed on as whatever object arrived.
            case 38:
                Object key = array.get(1);
                Object value = array.get(2);
                this.target.setProperty((String) key, value);
                break;
            case 39:
                argument = array.get(1);
                return this.target.queryValue((String) argument);
            case 40:
                argument = array.get(1);
                return this.target.lookupValue((String) argument);
            case 41:
                return Integer.valueOf(this.target.getAgeGroup());
            case 42:
                argument = array.get(1);
                this.target.setLevel(((Integer) argument).intValue());
                break;
            case 43:
                return Integer.valueOf(this.target.getDepth());
            case 44:
                argument = array.get(1);
                this.target.setRank(((Integer) argument).intValue());
                break;
            case 45:
                return Integer.valueOf(this.target.getIndex());
            case 46:
                argument = array.get(1);
                this.target.setMode(((Integer) argument).intValue());
                break;
            case 47:
                return Integer.valueOf(this.target.getWidth());
            case 48:
                argument = array.get(1);
                this.target.setOffset(((Integer) argument).intValue());
                break;
            case 49:
                return Integer.valueOf(this.target.getQuality());
            case 50:
                argument = array.get(1);
                this.target.setSize(((Integer) argument).intValue());
                break;
            // Item results are wrapped in PreferenceStoreProxy for the return trip, matching the
            // Function unwrapping in getCursor, getPreviousItem and getNextItem. Null stays null.
            case 51:
                Item cursor = this.target.getCursor();
                return cursor != null ? new PreferenceStoreProxy(cursor) : null;
            // Incoming Items arrive as the Functions built by setItem or setNextItem and are
            // rewrapped as PreferenceStoreProxy before reaching the target.
            case 52:
                argument = array.get(1);
                if (argument != null) {
                    argument = new PreferenceStoreProxy((Function) argument);
                }

                this.target.setItem((Item) argument);
                break;
            case 53:
                Item previousItem = this.target.getPreviousItem();
                return previousItem != null ? new PreferenceStoreProxy(previousItem) : null;
            case 54:
                Item nextItem = this.target.getNextItem();
                return nextItem != null ? new PreferenceStoreProxy(nextItem) : null;
            // Last case. Falling out of the switch returns null, the same as a break.
            case 55:
                argument = array.get(1);
                if (argument != null) {
                    argument = new PreferenceStoreProxy((Function) argument);
                }

                this.target.setNextItem((Item) argument);
        }

        return null;
    }
}
