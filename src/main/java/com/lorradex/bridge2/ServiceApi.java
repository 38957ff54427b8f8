// Service API of the bundled lorradex bridge: the calls ServiceRelay forwards; Callback holds those PageLoaderProxy forwards.
package com.lorradex.bridge2;

import android.content.Context;

public interface ServiceApi {
    interface Callback {
        void setPageSlot(Page p1, int p2);

        void setPageLabel(Page p1, int p2, String p3);

        void setPageIndex(Page p1, int p2);
    }

    void start(Context context, Record record, Callback callback);
}
