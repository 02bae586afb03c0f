/*
 * The menu screen's two buttons share MenuButtonListener, and the index picks the target: 0 is
 * play, which opens LevelActivity, and 1 is about.
 */
package com.playfortunacasinoplaycasino;

import android.app.Activity;
import android.os.Bundle;

import app.ui.MenuButtonListener;

public final class MenuActivity extends Activity{
    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.play).setOnClickListener(new MenuButtonListener(this,0));
        findViewById(R.id.about).setOnClickListener(new MenuButtonListener(this,1));
    }
}
