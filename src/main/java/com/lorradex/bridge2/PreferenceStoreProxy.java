/*
 * Relays Item property calls across a Function as SparseArray messages, with one code from 1 to 44
 * per method. On the sending side, each getter puts only its code and then casts or unboxes what
 * delegate.apply returns. Each setter also puts its argument in slot 1 and ignores the result. On
 * the receiving side, apply switches on the code, calls the same method on target, and returns the
 * getter's boxed result, or null after a setter. The methods are not declared in code order, so
 * the number in a method and its case in apply must be changed together.
 */
package com.lorradex.bridge2;

import android.util.SparseArray;

import com.lorradex.meta.Version2;

import java.util.function.Function;

import org.json.JSONObject;

@Version2(value = {0,1,1071,74})
public class PreferenceStoreProxy implements Item, Function {

  // Set one at a time by the two constructors, with the other left null. An instance therefore
  // works either as a sender through delegate or as a receiver through target.
  public volatile Item target;
  public volatile Function delegate;

  // Example: getVolume sends {0: 39}. apply case 39 returns Integer.valueOf(target.getVolume()),
  // and this method unboxes it, so a null reply throws NullPointerException.
  @Override
  public int getVolume () {
    SparseArray d = new SparseArray();
    d.put(0, 39);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public long getStamp () {
    SparseArray d = new SparseArray();
    d.put(0, 9);
    return ((Long) delegate.apply(d)).longValue();
  }

  // Sends {0: 31, 1: p1}. p1 autoboxes to Integer, and apply case 31 unboxes it for
  // target.setSlotCount.
  @Override
  public void setSlotCount (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 31);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setTagName (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 27);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public String getTagName () {
    SparseArray d = new SparseArray();
    d.put(0, 28);
    return (String) delegate.apply(d);
  }

  @Override
  public int getLevel () {
    SparseArray d = new SparseArray();
    d.put(0, 37);
    return ((Integer) delegate.apply(d)).intValue();
  }

  // Code 15 comes back from apply as a Float, so this cast must stay Float; a Double would throw
  // ClassCastException.
  @Override
  public float getScale () {
    SparseArray d = new SparseArray();
    d.put(0, 15);
    return ((Float) delegate.apply(d)).floatValue();
  }

  @Override
  public void setLevel (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 38);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public int getWidth () {
    SparseArray d = new SparseArray();
    d.put(0, 7);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public void setWidth (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 8);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setTitle (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 25);
    d.put(1, p1);
    delegate.apply(d);
  }

  // Code 41 comes back boxed by Boolean.valueOf in apply and is unboxed here.
  @Override
  public boolean isEnabled () {
    SparseArray d = new SparseArray();
    d.put(0, 41);
    return ((Boolean) delegate.apply(d)).booleanValue();
  }

  // The JSONObject is returned with only a cast, so a null from target reaches the caller as null.
  @Override
  public JSONObject getConfig () {
    SparseArray d = new SparseArray();
    d.put(0, 36);
    return (JSONObject) delegate.apply(d);
  }

  @Override
  public boolean isVisible () {
    SparseArray d = new SparseArray();
    d.put(0, 42);
    return ((Boolean) delegate.apply(d)).booleanValue();
  }

  @Override
  public int getHeight () {
    SparseArray d = new SparseArray();
    d.put(0, 32);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public int getDepth () {
    SparseArray d = new SparseArray();
    d.put(0, 30);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public String getLabel () {
    SparseArray d = new SparseArray();
    d.put(0, 20);
    return (String) delegate.apply(d);
  }

  @Override
  public double getRatio () {
    SparseArray d = new SparseArray();
    d.put(0, 11);
    return ((Double) delegate.apply(d)).doubleValue();
  }

  @Override
  public void setDepth (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 33);
    d.put(1, p1);
    delegate.apply(d);
  }

  // Strings go into slot 1 unconverted. Null is allowed because apply only casts the value.
  @Override
  public void setLabel (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 29);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setOffset (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 43);
    d.put(1, p1);
    delegate.apply(d);
  }

  // apply case 19 returns the array reference that target gives it, and this cast hands that same
  // reference to the caller.
  @Override
  public int[] getBounds () {
    SparseArray d = new SparseArray();
    d.put(0, 19);
    return (int[]) delegate.apply(d);
  }

  @Override
  public String getHint () {
    SparseArray d = new SparseArray();
    d.put(0, 22);
    return (String) delegate.apply(d);
  }

  @Override
  public int getRank () {
    SparseArray d = new SparseArray();
    d.put(0, 34);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public int getMode () {
    SparseArray d = new SparseArray();
    d.put(0, 5);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public void setMode (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 6);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setHint (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 23);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public int getOrder () {
    SparseArray d = new SparseArray();
    d.put(0, 3);
    return ((Integer) delegate.apply(d)).intValue();
  }

  // Double.valueOf boxes the argument so that apply case 14 can cast slot 1 to Double. setScale
  // does the same under code 12.
  @Override
  public void setRatio (double p1) {
    SparseArray d = new SparseArray();
    d.put(0, 14);
    d.put(1, Double.valueOf(p1));
    delegate.apply(d);
  }

  @Override
  public void setOrder (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 4);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setName (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 21);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public int getCursor () {
    SparseArray d = new SparseArray();
    d.put(0, 44);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public String getSummary () {
    SparseArray d = new SparseArray();
    d.put(0, 26);
    return (String) delegate.apply(d);
  }

  @Override
  public int getIndex () {
    SparseArray d = new SparseArray();
    d.put(0, 1);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public void setScale (double p1) {
    SparseArray d = new SparseArray();
    d.put(0, 12);
    d.put(1, Double.valueOf(p1));
    delegate.apply(d);
  }

  // Boxed as Float to match the (Float) cast in apply case 16.
  @Override
  public void setAlpha (float p1) {
    SparseArray d = new SparseArray();
    d.put(0, 16);
    d.put(1, Float.valueOf(p1));
    delegate.apply(d);
  }

  @Override
  public void setIndex (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 2);
    d.put(1, p1);
    delegate.apply(d);
  }

  // Boxed as Long to match the (Long) cast in apply case 10.
  @Override
  public void setStamp (long p1) {
    SparseArray d = new SparseArray();
    d.put(0, 10);
    d.put(1, Long.valueOf(p1));
    delegate.apply(d);
  }

  @Override
  public void setKey (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 18);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public String getAnchor () {
    SparseArray d = new SparseArray();
    d.put(0, 17);
    return (String) delegate.apply(d);
  }

  @Override
  public void setAnchor (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 40);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public double getWeight () {
    SparseArray d = new SparseArray();
    d.put(0, 13);
    return ((Double) delegate.apply(d)).doubleValue();
  }

  // Sends an int under code 35. This code is separate from getWeight's code 13, which returns a
  // Double.
  @Override
  public void setWeight (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 35);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public String getCaption () {
    SparseArray d = new SparseArray();
    d.put(0, 24);
    return (String) delegate.apply(d);
  }

  // Receiving-end constructor: apply calls go to this Item.
  public PreferenceStoreProxy (Item p1) {
    target = p1;
  }

  // Sending-end constructor: every interface method here goes through this function.
  public PreferenceStoreProxy (Function p1) {
    delegate = p1;
  }

  // Unpacks a call: slot 0 holds the method code, slot 1 its argument.
  @Override
  public Object apply (Object p1) {
    SparseArray d = (SparseArray) p1;
    int index = 0;
    // Unboxes the Integer code. A message without key 0 makes this throw NullPointerException.
    index = (int) d.get(0);
    // Codes outside 1–44 match no case and fall through to return null.
    switch (index) {
      case 1:
        // Getters box their primitive result in the wrapper type that the sending method casts
        // back to.
        return Integer.valueOf(target.getIndex());

      case 2:
        Object setIndex_first = d.get(1);
        // The Integer is auto-unboxed for setIndex's int parameter, so a missing slot 1 throws
        // NullPointerException.
        target.setIndex((Integer) setIndex_first);
        break;

      case 3:
        return Integer.valueOf(target.getOrder());

      case 4:
        Object setOrder_first = d.get(1);
        target.setOrder((Integer) setOrder_first);
        break;

      case 5:
        return Integer.valueOf(target.getMode());

      case 6:
        Object setMode_first = d.get(1);
        target.setMode((Integer) setMode_first);
        break;

      case 7:
        return Integer.valueOf(target.getWidth());

      case 8:
        Object setWidth_first = d.get(1);
        target.setWidth((Integer) setWidth_first);
        break;

      case 9:
        return Long.valueOf(target.getStamp());

      case 10:
        Object setStamp_first = d.get(1);
        // Slot 1 must hold a Long here; an Integer, for instance, would throw ClassCastException.
        target.setStamp((Long) setStamp_first);
        break;

      case 11:
        return Double.valueOf(target.getRatio());

      case 12:
        Object setScale_first = d.get(1);
        target.setScale((Double) setScale_first);
        break;

      case 13:
        return Double.valueOf(target.getWeight());

      case 14:
        Object setRatio_first = d.get(1);
        target.setRatio((Double) setRatio_first);
        break;

      case 15:
        return Float.valueOf(target.getScale());

      case 16:
        Object setAlpha_first = d.get(1);
        target.setAlpha((Float) setAlpha_first);
        break;

      case 17:
        return target.getAnchor();

      case 18:
        Object setKey_first = d.get(1);
        target.setKey((String) setKey_first);
        break;

      case 19:
        // Object results such as strings, this int array and the JSONObject are returned as they
        // are, with no boxing.
        return target.getBounds();

      case 20:
        return target.getLabel();

      case 21:
        Object setName_first = d.get(1);
        target.setName((String) setName_first);
        break;

      case 22:
        return target.getHint();

      case 23:
        Object setHint_first = d.get(1);
        target.setHint((String) setHint_first);
        break;

      case 24:
        return target.getCaption();

      case 25:
        Object setTitle_first = d.get(1);
        target.setTitle((String) setTitle_first);
        break;

      case 26:
        return target.getSummary();

      case 27:
        Object setTagName_first = d.get(1);
        target.setTagName((String) setTagName_first);
        break;

      case 28:
        return target.getTagName();

      case 29:
        Object setLabel_first = d.get(1);
        target.setLabel((String) setLabel_first);
        break;

      case 30:
        return Integer.valueOf(target.getDepth());

      case 31:
        Object setSlotCount_first = d.get(1);
        target.setSlotCount((Integer) setSlotCount_first);
        break;

      case 32:
        return Integer.valueOf(target.getHeight());

      case 33:
        Object setDepth_first = d.get(1);
        target.setDepth((Integer) setDepth_first);
        break;

      case 34:
        return Integer.valueOf(target.getRank());

      case 35:
        Object setWeight_first = d.get(1);
        target.setWeight((Integer) setWeight_first);
        break;

      case 36:
        return target.getConfig();

      case 37:
        return Integer.valueOf(target.getLevel());

      case 38:
        Object setLevel_first = d.get(1);
        target.setLevel((Integer) setLevel_first);
        break;

      case 39:
        return Integer.valueOf(target.getVolume());

      case 40:
        Object setAnchor_first = d.get(1);
        target.setAnchor((Integer) setAnchor_first);
        break;

      case 41:
        return Boolean.valueOf(target.isEnabled());

      case 42:
        return Boolean.valueOf(target.isVisible());

      case 43:
        Object setOffset_first = d.get(1);
        target.setOffset((Integer) setOffset_first);
        break;

      case 44:
        return Integer.valueOf(target.getCursor());

    }
    // Reached after any setter and for unknown codes. The sending setters ignore this value.
    return null;
  }

}
