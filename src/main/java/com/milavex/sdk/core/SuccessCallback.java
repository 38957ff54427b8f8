package com.milavex.sdk.core;

import org.json.JSONObject;

public abstract interface SuccessCallback extends ResponseCallback {

    void onSuccess(JSONObject response);
}
