package com.milavex.sdk.core;

import android.content.Context;

// Stand-in for this vendor's device id service, which this host does not have: answers "no id".
class GoogleIdProvider extends DefaultIdProvider {
    GoogleIdProvider(Context context) {
        super(context);
    }
}
