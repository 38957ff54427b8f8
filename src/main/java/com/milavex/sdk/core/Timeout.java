package com.milavex.sdk.core;

// Deadline of a stream (missing in the SDK): none is set, so streams wait as java.io does.
public class Timeout {
}
