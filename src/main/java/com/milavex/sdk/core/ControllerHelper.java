package com.milavex.sdk.core;

// Helper kept by StartStopController (missing in the SDK); the controller calls none of its members.
class ControllerHelper {
}
