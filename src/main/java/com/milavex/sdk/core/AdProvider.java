package com.milavex.sdk.core;

import com.milavex.sdk.api.CustomController;

// What the app lets the SDK read from the device (missing): its CustomController's answers.
public interface AdProvider {
    CustomController getCustomController();
}
