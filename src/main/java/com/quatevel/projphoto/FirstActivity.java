package com.quatevel.projphoto;

/**
 * The home screen: project, gallery and settings tabs, the first-run agreement, permissions,
 * start-up work and notices, all as in TestMainActivity, its near-copy.
 */
public class FirstActivity extends TestMainActivity {
}
