package com.milavex.sdk.core;

// Countdown labels once the ad may be skipped: the remaining time followed by the skip word.
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(int seconds) {
        return format(seconds + "s");
    }

    public static String format(String text) {
        return text + " | \u8df3\u8fc7";
    }
}
