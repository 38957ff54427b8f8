package com.milavex.sdk.api;

// The details of a download ad's app, as handed to the app.
public abstract class AdAppInfo {
    public abstract String getAppDescriptionUrl();

    public abstract String getAppName();

    public abstract int getAppSize();

    public abstract String getAuthorName();

    public abstract String getDeveloper();

    public abstract String getPackageName();

    public abstract String getPermissionsUrl();

    public abstract String getPrivacyUrl();

    public abstract String getVersionName();
}
