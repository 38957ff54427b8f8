/*
 * Holds the tracking URLs of one ad as public fields with no logic: one URL for a win, and a list
 * of URLs for each other event, such as clicks, shows, deeplink results, video quarters, and
 * download and install steps.
 */
package com.milavex.sdk.core;

import java.util.List;

// The tracking URLs of one ad (missing), one list an event.
public class DeviceInfo {
    /**
     * A single URL, while every other field here is a list of URLs.
     */
    public String winUrl;
    public List<String> winNotices;
    public List<String> loseNotices;
    public List<String> clickTrackers;
    public List<String> showTrackers;
    public List<String> deeplinkSuccessTrackers;
    public List<String> deeplinkFailTrackers;
    public List<String> deeplinkStartTrackers;
    public List<String> videoStartTrackers;
    public List<String> videoEndTrackers;
    public List<String> playerValidTrackers;
    public List<String> playOneQuarterTrackers;
    public List<String> playTwoQuartersTrackers;
    public List<String> playThreeQuartersTrackers;
    public List<String> downloadStartTrackers;
    public List<String> downloadEndTrackers;
    public List<String> installStartTrackers;
    public List<String> installEndTrackers;
    public List<String> installOpenTrackers;
}
