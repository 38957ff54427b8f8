// Two-way bridge for ProtoReader, like the other relays here; ProtoReader declares no calls, so apply() has no codes.
package com.lorradex.bridge2;

import java.util.function.Function;

public class Logger2 implements ProtoReader, Function {

  public volatile ProtoReader target;
  public volatile Function delegate;

  public Logger2 (ProtoReader p1) {
    target = p1;
  }

  public Logger2 (Function p1) {
    delegate = p1;
  }

  @Override
  public Object apply (Object p1) {
    return null;
  }

}
