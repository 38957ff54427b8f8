// Two-way bridge for Page, like the other relays here; Page declares no calls, so apply() has no codes.
package com.lorradex.bridge2;

import java.util.function.Function;

public class PageWrapper implements Page, Function {

  public volatile Page target;
  public volatile Function delegate;

  public PageWrapper (Page p1) {
    target = p1;
  }

  public PageWrapper (Function p1) {
    delegate = p1;
  }

  @Override
  public Object apply (Object p1) {
    return null;
  }

}
