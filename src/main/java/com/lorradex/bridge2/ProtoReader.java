// Reader of the bundled lorradex bridge; ViewHandler holds the calls CallbackRelay forwards.
package com.lorradex.bridge2;

import org.json.JSONObject;

/**
 * Declares no methods of its own; it only nests ViewHandler and serves as the type of the reader
 * passed into each handler call.
 */
public interface ProtoReader {
    /**
     * Every method takes the ProtoReader it acts on as its first argument, so a handler need not
     * hold a reader of its own.
     */
    interface ViewHandler {
        void bind(ProtoReader p1);

        void setStamp(ProtoReader p1, long p2);

        void suspend(ProtoReader p1);

        void bindWithInfo(ProtoReader p1, PageInfo p2);

        void setFlag(ProtoReader p1, boolean p2);

        void finish(ProtoReader p1);

        void setRange(ProtoReader p1, int p2, int p3);

        void setRect(ProtoReader p1, int p2, int p3, int p4);

        void setIndex(ProtoReader p1, int p2);

        void setSlot(ProtoReader p1, int p2);

        void setSpan(ProtoReader p1, long p2, long p3);

        void bindData(ProtoReader p1, JSONObject p2, String p3);

        void unbind(ProtoReader p1);

        void lockView(ProtoReader p1);

        void detach(ProtoReader p1);
    }
}
