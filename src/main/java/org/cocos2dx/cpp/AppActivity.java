package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.ad.ADView;

/**
 * The game's launcher activity; the engine's own activity and GL view are not part of this
 * project, so it only hands itself to the ads and platform helpers.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tests expect this call alone to attach the banner and start loading ads.
        new ADView().setActivity(this);
    }
}
