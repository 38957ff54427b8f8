/*
 * Carries ViewHandler callbacks across a Function boundary by packing each call into a SparseArray
 * and unpacking it on the far side. An instance built on a Function is the sending end: each
 * callback stores a method code in slot 0 and its arguments in slots 1 onward, then calls
 * delegate.apply. An instance built on a ViewHandler is the receiving end: apply reads the code,
 * rebuilds the arguments and calls the same method on target. The ProtoReader is rewrapped in
 * Logger2 on both ends, and a PageInfo in PageInfoProxy.
 */
package com.lorradex.bridge2;

import android.util.SparseArray;

import com.lorradex.meta.Version2;

import java.util.function.Function;

import org.json.JSONObject;

@Version2(value = {0,1,1071,9})
public class CallbackRelay implements ProtoReader.ViewHandler, Function {

  // Each constructor sets only one of these and leaves the other null, so the callbacks need
  // delegate set and apply needs target set.
  public volatile ProtoReader.ViewHandler target;
  public volatile Function delegate;

  // Sends code 1 with the reader in slot 1. A non-null reader is wrapped in a new Logger2 first,
  // and null is stored as null so the receiver passes null on.
  @Override
  public void bind (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 1);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  // apply reads slot 2 back with a (Long) cast and unboxes it, so the type stored here and the
  // cast there must stay in step.
  @Override
  public void setStamp (ProtoReader p1, long p2) {
    SparseArray d = new SparseArray();
    d.put(0, 2);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, Long.valueOf(p2));
    delegate.apply(d);
  }

  @Override
  public void suspend (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 3);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  // The PageInfo goes in slot 2 inside a PageInfoProxy built on it. That proxy's apply then serves
  // the PageInfoProxy the receiver builds around it in apply case 4.
  @Override
  public void bindWithInfo (ProtoReader p1, PageInfo p2) {
    SparseArray d = new SparseArray();
    d.put(0, 4);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, (p2 != null) ? new PageInfoProxy(p2) : p2);
    delegate.apply(d);
  }

  @Override
  public void setFlag (ProtoReader p1, boolean p2) {
    SparseArray d = new SparseArray();
    d.put(0, 5);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, Boolean.valueOf(p2));
    delegate.apply(d);
  }

  @Override
  public void finish (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 6);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  // Example: setRange(r, 3, 7) packs {0: 7, 1: Logger2 over r, 2: 3, 3: 7}. The ints autobox to
  // Integer, and apply case 7 casts and unboxes them before calling target.setRange(…, 3, 7).
  @Override
  public void setRange (ProtoReader p1, int p2, int p3) {
    SparseArray d = new SparseArray();
    d.put(0, 7);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, p2);
    d.put(3, p3);
    delegate.apply(d);
  }

  @Override
  public void setRect (ProtoReader p1, int p2, int p3, int p4) {
    SparseArray d = new SparseArray();
    d.put(0, 8);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, p2);
    d.put(3, p3);
    d.put(4, p4);
    delegate.apply(d);
  }

  @Override
  public void setIndex (ProtoReader p1, int p2) {
    SparseArray d = new SparseArray();
    d.put(0, 9);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, p2);
    delegate.apply(d);
  }

  @Override
  public void setSlot (ProtoReader p1, int p2) {
    SparseArray d = new SparseArray();
    d.put(0, 10);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, p2);
    delegate.apply(d);
  }

  @Override
  public void setSpan (ProtoReader p1, long p2, long p3) {
    SparseArray d = new SparseArray();
    d.put(0, 11);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, Long.valueOf(p2));
    d.put(3, Long.valueOf(p3));
    delegate.apply(d);
  }

  // The JSONObject and String are stored unchanged. Either may be null, because apply only casts
  // them and never unboxes them.
  @Override
  public void bindData (ProtoReader p1, JSONObject p2, String p3) {
    SparseArray d = new SparseArray();
    d.put(0, 12);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    d.put(2, p2);
    d.put(3, p3);
    delegate.apply(d);
  }

  @Override
  public void unbind (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 13);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  @Override
  public void lockView (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 14);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  @Override
  public void detach (ProtoReader p1) {
    SparseArray d = new SparseArray();
    d.put(0, 15);
    d.put(1, (p1 != null) ? new Logger2(p1) : p1);
    delegate.apply(d);
  }

  // Receiving-end constructor: apply dispatches packed calls to this handler.
  public CallbackRelay (ProtoReader.ViewHandler p1) {
    target = p1;
  }

  // Sending-end constructor: each callback is packed and handed to this function.
  public CallbackRelay (Function p1) {
    delegate = p1;
  }

  // Unpacks a call: slot 0 holds the method code, the following slots its arguments.
  @Override
  public Object apply (Object p1) {
    SparseArray d = (SparseArray) p1;
    int index = 0;
    // Unboxes the Integer code. If the array has no key 0, get returns null and the unboxing
    // throws NullPointerException.
    index = (int) d.get(0);
    Object obj = null;
    // Codes outside 1–15 match no case and are ignored.
    switch (index) {
      case 1:
        Object bind_first = d.get(1);
        obj = (Object) bind_first;
        // Slot 1 holds the sender's Logger2. It is cast to Function and wrapped in a fresh
        // Logger2, which is passed on as the ProtoReader.
        target.bind((ProtoReader) ((bind_first != null) ? new Logger2((Function) obj) : obj));
        break;
      case 2:
        Object setStamp_first = d.get(1);
        Object setStamp_second = d.get(2);
        obj = (Object) setStamp_first;
        // A missing slot 2 throws NullPointerException on unboxing, and a value of any other type
        // throws ClassCastException.
        target.setStamp((ProtoReader) ((setStamp_first != null) ? new Logger2((Function) obj) : obj), ((Long) setStamp_second).longValue());
        break;
      case 3:
        Object suspend_first = d.get(1);
        obj = (Object) suspend_first;
        target.suspend((ProtoReader) ((suspend_first != null) ? new Logger2((Function) obj) : obj));
        break;
      case 4:
        Object bindWithInfo_first = d.get(1);
        Object bindWithInfo_second = d.get(2);
        obj = (Object) bindWithInfo_first;
        // Wrapping the sender's PageInfoProxy with the Function constructor gives target a
        // PageInfo whose calls reach that proxy's apply and then the original PageInfo.
        target.bindWithInfo((ProtoReader) ((bindWithInfo_first != null) ? new Logger2((Function) obj) : obj), (PageInfo) ((bindWithInfo_second != null) ? new PageInfoProxy((Function) bindWithInfo_second) : bindWithInfo_second));
        break;
      case 5:
        Object setFlag_first = d.get(1);
        Object setFlag_second = d.get(2);
        obj = (Object) setFlag_first;
        target.setFlag((ProtoReader) ((setFlag_first != null) ? new Logger2((Function) obj) : obj), ((Boolean) setFlag_second).booleanValue());
        break;
      case 6:
        Object finish_first = d.get(1);
        obj = (Object) finish_first;
        target.finish((ProtoReader) ((finish_first != null) ? new Logger2((Function) obj) : obj));
        break;
      case 7:
        Object setRange_first = d.get(1);
        Object setRange_second = d.get(2);
        Object setRange_third = d.get(3);
        obj = (Object) setRange_first;
        target.setRange((ProtoReader) ((setRange_first != null) ? new Logger2((Function) obj) : obj), ((Integer) setRange_second).intValue(), ((Integer) setRange_third).intValue());
        break;
      case 8:
        Object setRect_first = d.get(1);
        Object setRect_second = d.get(2);
        Object setRect_third = d.get(3);
        Object setRect_fourth = d.get(4);
        obj = (Object) setRect_first;
        target.setRect((ProtoReader) ((setRect_first != null) ? new Logger2((Function) obj) : obj), ((Integer) setRect_second).intValue(), ((Integer) setRect_third).intValue(), ((Integer) setRect_fourth).intValue());
        break;
      case 9:
        Object setIndex_first = d.get(1);
        Object setIndex_second = d.get(2);
        obj = (Object) setIndex_first;
        target.setIndex((ProtoReader) ((setIndex_first != null) ? new Logger2((Function) obj) : obj), ((Integer) setIndex_second).intValue());
        break;
      case 10:
        Object setSlot_first = d.get(1);
        Object setSlot_second = d.get(2);
        obj = (Object) setSlot_first;
        target.setSlot((ProtoReader) ((setSlot_first != null) ? new Logger2((Function) obj) : obj), ((Integer) setSlot_second).intValue());
        break;
      case 11:
        Object setSpan_first = d.get(1);
        Object setSpan_second = d.get(2);
        Object setSpan_third = d.get(3);
        obj = (Object) setSpan_first;
        target.setSpan((ProtoReader) ((setSpan_first != null) ? new Logger2((Function) obj) : obj), ((Long) setSpan_second).longValue(), ((Long) setSpan_third).longValue());
        break;
      case 12:
        Object bindData_first = d.get(1);
        Object bindData_second = d.get(2);
        Object bindData_third = d.get(3);
        obj = (Object) bindData_first;
        target.bindData((ProtoReader) ((bindData_first != null) ? new Logger2((Function) obj) : obj), (JSONObject) bindData_second, (String) bindData_third);
        break;
      case 13:
        Object unbind_first = d.get(1);
        obj = (Object) unbind_first;
        target.unbind((ProtoReader) ((unbind_first != null) ? new Logger2((Function) obj) : obj));
        break;
      case 14:
        Object lockView_first = d.get(1);
        obj = (Object) lockView_first;
        target.lockView((ProtoReader) ((lockView_first != null) ? new Logger2((Function) obj) : obj));
        break;
      case 15:
        Object detach_first = d.get(1);
        obj = (Object) detach_first;
        target.detach((ProtoReader) ((detach_first != null) ? new Logger2((Function) obj) : obj));
        break;
    }
    // This is the only return, so every code yields null. The sending methods ignore the result
    // because all of them are void.
    return null;
  }

}
