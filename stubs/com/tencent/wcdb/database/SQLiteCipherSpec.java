// Stand-in for WCDB's cipher settings: kept as given, no encryption on this host.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iter) {
        kdfIteration = iter;
        return this;
    }
}
