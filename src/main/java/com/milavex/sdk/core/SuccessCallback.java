/*
 * A response callback that handles both a parsed JSON success and the inherited error case.
 */
package com.milavex.sdk.core;

import org.json.JSONObject;

public abstract interface SuccessCallback extends ResponseResult.ErrorListener {

    void onSuccess(JSONObject response);
}
