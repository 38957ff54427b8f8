/*
 * Forwards PageInfo getters and setters through a Function by sending a method code in slot 0 and
 * any argument in slot 1. apply answers those codes by calling the wrapped PageInfo and returning
 * its result.
 */
package com.lorradex.bridge2;

import android.util.SparseArray;

import com.lorradex.meta.Version2;

import java.util.function.Function;

@Version2(value = {0,1,1071,52})
public class PageInfoProxy implements PageInfo, Function {

  public volatile PageInfo target;
  public volatile Function delegate;

  @Override
  public String getTitle () {
    SparseArray d = new SparseArray();
    d.put(0, 5);
    return (String) delegate.apply(d);
  }

  @Override
  public int getCount () {
    SparseArray d = new SparseArray();
    d.put(0, 3);
    // Unboxes the Integer that apply case 3 returns. A null result would throw
    // NullPointerException here.
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public void setCount (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 4);
    // The int autoboxes to Integer, which apply case 4 casts and unboxes before calling
    // target.setCount.
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public int getIndex () {
    SparseArray d = new SparseArray();
    d.put(0, 1);
    return ((Integer) delegate.apply(d)).intValue();
  }

  @Override
  public void setIndex (int p1) {
    SparseArray d = new SparseArray();
    d.put(0, 2);
    d.put(1, p1);
    delegate.apply(d);
  }

  @Override
  public void setTitle (String p1) {
    SparseArray d = new SparseArray();
    d.put(0, 6);
    d.put(1, p1);
    delegate.apply(d);
  }

  public PageInfoProxy (PageInfo p1) {
    target = p1;
  }

  public PageInfoProxy (Function p1) {
    delegate = p1;
  }

  // Unpacks a call: slot 0 holds the method code, slot 1 its argument.
  @Override
  public Object apply (Object p1) {
    SparseArray d = (SparseArray) p1;
    int index = 0;
    index = (int) d.get(0);
    // Getter codes return their boxed result at once. Setter codes and unknown codes break out and
    // return null.
    switch (index) {
      case 1:
        return Integer.valueOf(target.getIndex());
      case 2:
        Object setIndex_first = d.get(1);
        target.setIndex(((Integer) setIndex_first).intValue());
        break;
      case 3:
        return Integer.valueOf(target.getCount());
      case 4:
        Object setCount_first = d.get(1);
        target.setCount(((Integer) setCount_first).intValue());
        break;
      case 5:
        return target.getTitle();
      case 6:
        Object setTitle_first = d.get(1);
        target.setTitle((String) setTitle_first);
        break;
    }
    return null;
  }

}
