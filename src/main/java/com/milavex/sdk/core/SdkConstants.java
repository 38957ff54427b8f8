package com.milavex.sdk.core;

// Flags of the SDK (missing): OaidCallback reads this one before saving a new OAID.
class SdkConstants {
    static int flag;
}
