// Stand-in for WCDB (com.tencent.wcdb), which is native code and cannot run on this host: its Cursor is Android's.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
