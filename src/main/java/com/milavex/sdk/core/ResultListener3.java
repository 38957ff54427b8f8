/*
 * Callback pair: a result list on success, an Error on failure.
 */
package com.milavex.sdk.core;

import java.util.List;

public interface ResultListener3 {
    void onSuccess(List results);
    void onFailed(Error error);
}
