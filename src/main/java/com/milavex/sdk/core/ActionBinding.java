/*
 * Holds an ad view and an action string together as a load callback.
 */
package com.milavex.sdk.core;

class ActionBinding
  implements AdLoadCallback
{
  final BaseAdView adView;
  final String action;

  ActionBinding(BaseAdView paramBaseAdView, String paramString)
  {
    this.adView = paramBaseAdView;
    this.action = paramString;
  }

}
