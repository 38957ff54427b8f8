package com.milavex.sdk.core;

import android.content.Context;

// Stand-in for this vendor's device id service, which this host does not have: answers "no id".
class AsusIdSupplier extends DefaultIdProvider {
    AsusIdSupplier(Context context) {
        super(context);
    }
}
