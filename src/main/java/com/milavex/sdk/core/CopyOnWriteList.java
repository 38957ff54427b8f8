/*
 * Wraps a list so that reads go straight to it until the first add, remove or set, which copies it
 * into a private ArrayList. After that, writes change only the copy and leave the wrapped list as
 * it was. Serialization writes a plain ArrayList of the current contents in place of this wrapper.
 */
package com.milavex.sdk.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

final class CopyOnWriteList extends AbstractList implements RandomAccess, Serializable {
    private final List original;
    List working;

    CopyOnWriteList(List delegate) {
        this.original = delegate;
        this.working = delegate;
    }

    private Object writeReplace() {
        return new ArrayList(this.working);
    }

    @Override
    public void add(int index, Object element) {
        // The reference comparison detects the first write, and afterwards working points at the
        // copy, so later writes skip copying.
        if (this.working == this.original) {
            this.working = new ArrayList(this.original);
        }

        this.working.add(index, element);
    }

    @Override
    public Object get(int index) {
        return this.working.get(index);
    }

    @Override
    public Object remove(int index) {
        if (this.working == this.original) {
            this.working = new ArrayList(this.original);
        }

        return this.working.remove(index);
    }

    @Override
    public Object set(int index, Object element) {
        if (this.working == this.original) {
            this.working = new ArrayList(this.original);
        }

        return this.working.set(index, element);
    }

    @Override
    public int size() {
        return this.working.size();
    }
}
