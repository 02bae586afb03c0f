/*
 * Completes the splash screen's routing. Action 3 stores the route the splash chose under
 * ROUTE_KEY, starts the screen that route names and finishes the splash, so run must come after
 * the splash's route field is set. Any other action does nothing.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.playfortunacasinoplaycasino.MainActivity;
import com.playfortunacasinoplaycasino.MenuActivity;
import com.playfortunacasinoplaycasino.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 3 stores the splash's route, "game" or "webview", opens its screen and finishes the splash.
 */
public final class PreferenceTask implements Runnable{
    public static final String ROUTE_KEY="current_url";
    public final SharedPreferences.Editor edit;
    public final int action;
    public final Context context;

    public PreferenceTask(SharedPreferences.Editor edit,int action,Context context){
        this.edit=edit;
        this.action=action;
        this.context=context;
    }

    @Override
    public final void run(){
        if(this.action==3){
            // The cast only holds when context is a SplashScreen; any other Context throws
            // ClassCastException here.
            SplashScreen splashScreen=(SplashScreen)this.context;
            this.edit.putString(ROUTE_KEY,splashScreen.route);
            this.edit.apply();
            // Only the exact route "game" opens MenuActivity; "webview", null or any other value
            // opens MainActivity.
            Class<?> screen=Intrinsics.areEqual(splashScreen.route,"game")?MenuActivity.class:MainActivity.class;
            splashScreen.startActivity(new Intent(splashScreen,screen));
            splashScreen.finish();
        }
    }
}
