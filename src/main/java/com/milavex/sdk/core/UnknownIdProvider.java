package com.milavex.sdk.core;

// Used when no vendor's device id service is known: answers "no id".
class UnknownIdProvider extends DefaultIdProvider {
    UnknownIdProvider() {
        super(null);
    }
}
