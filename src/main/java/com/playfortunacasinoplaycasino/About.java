/*
 * Shows the about screen by inflating activity_about; it has no other behaviour.
 */
package com.playfortunacasinoplaycasino;

import android.app.Activity;
import android.os.Bundle;

public final class About extends Activity{
    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
    }
}
