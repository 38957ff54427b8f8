/*
 * Adds no behavior of its own: onCreate only calls BaseActivity's onCreate.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

public class UserAgreetmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
