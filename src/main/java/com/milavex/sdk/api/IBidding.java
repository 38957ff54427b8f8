package com.milavex.sdk.api;

import java.util.Map;

// Bidding results the app hands back to a loaded MilaVex ad (its API package is missing).
public interface IBidding {
    void sendWinNotification(Map notification);

    void sendLossNotification(Map notification);
}
