/*
 * Privacy dialog listener that reacts only to a button press, calling the owner's openDownload
 * whatever the button text; show-success and close events are ignored.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.view.PrivacyDialog;

class PrivacyDialogListener2 implements PrivacyDialog.DialogListener {
    
    final AdConfig2 owner;
    
    PrivacyDialogListener2(AdConfig2 owner) {
        this.owner = owner;
    }

    @Override
    public void onShowSuccess() {
        
    }

    @Override
    public void onButtonClick(String buttonText) {
        
        owner.openDownload();
    }

    @Override
    public void onCloseClick() {
        
    }
}
