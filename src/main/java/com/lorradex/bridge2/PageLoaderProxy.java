/*
 * Relays ServiceApi.Callback page calls across a Function in the same packed-SparseArray form. The
 * sending methods put code 1–3, the Page wrapped in PageWrapper, and the remaining arguments into
 * slots. apply unpacks them onto target. Each constructor sets only one of target and delegate.
 */
package com.lorradex.bridge2;

import android.util.SparseArray;

import com.lorradex.meta.Version2;

import java.util.function.Function;

@Version2(value = {0,1,1071,116})
public class PageLoaderProxy implements ServiceApi.Callback, Function {

  public volatile ServiceApi.Callback target;
  public volatile Function delegate;

  @Override
  public void setPageSlot (Page p1, int p2) {
    SparseArray d = new SparseArray();
    d.put(0, 1);
    // A non-null Page is wrapped in a PageWrapper built on it. Null stays null, so the receiver
    // passes null to target.
    d.put(1, (p1 != null) ? new PageWrapper(p1) : p1);
    d.put(2, p2);
    delegate.apply(d);
  }

  @Override
  public void setPageLabel (Page p1, int p2, String p3) {
    SparseArray d = new SparseArray();
    d.put(0, 2);
    d.put(1, (p1 != null) ? new PageWrapper(p1) : p1);
    d.put(2, p2);
    d.put(3, p3);
    delegate.apply(d);
  }

  @Override
  public void setPageIndex (Page p1, int p2) {
    SparseArray d = new SparseArray();
    d.put(0, 3);
    d.put(1, (p1 != null) ? new PageWrapper(p1) : p1);
    d.put(2, p2);
    delegate.apply(d);
  }

  public PageLoaderProxy (ServiceApi.Callback p1) {
    target = p1;
  }

  public PageLoaderProxy (Function p1) {
    delegate = p1;
  }

  // Unpacks a call: slot 0 holds the method code, the following slots its arguments.
  @Override
  public Object apply (Object p1) {
    SparseArray d = (SparseArray) p1;
    int index = 0;
    index = (int) d.get(0);
    Object obj = null;
    switch (index) {
      case 1:
        Object setPageSlot_first = d.get(1);
        Object setPageSlot_second = d.get(2);
        obj = (Object) setPageSlot_first;
        // The Integer from slot 2 is handed over without an explicit intValue, and Java unboxes it
        // for setPageSlot's int parameter. A missing slot therefore throws NullPointerException.
        target.setPageSlot((Page) ((setPageSlot_first != null) ? new PageWrapper((Function) obj) : obj), (Integer) setPageSlot_second);
        break;
      case 2:
        Object setPageLabel_first = d.get(1);
        Object setPageLabel_second = d.get(2);
        Object setPageLabel_third = d.get(3);
        obj = (Object) setPageLabel_first;
        target.setPageLabel((Page) ((setPageLabel_first != null) ? new PageWrapper((Function) obj) : obj), ((Integer) setPageLabel_second).intValue(), (String) setPageLabel_third);
        break;
      case 3:
        Object setPageIndex_first = d.get(1);
        Object setPageIndex_second = d.get(2);
        obj = (Object) setPageIndex_first;
        target.setPageIndex((Page) ((setPageIndex_first != null) ? new PageWrapper((Function) obj) : obj), ((Integer) setPageIndex_second).intValue());
        break;
    }
    // Reached for every code, unknown ones included, since these callbacks return nothing.
    return null;
  }

}
