/*
 * Routes MenuActivity button clicks: action 0 starts LevelActivity and any other value starts
 * About, each through an explicit intent from the menu activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.playfortunacasinoplaycasino.About;
import com.playfortunacasinoplaycasino.LevelActivity;
import com.playfortunacasinoplaycasino.MenuActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuButtonListener implements View.OnClickListener{
    public final MenuActivity activity;
    public final int action;

    @Override
    public final void onClick(View view){
        switch(this.action){
            case 0:
                MenuActivity menuActivity=this.activity;
                // The Intrinsics check fails fast on a null activity before the intent is built.
                Intrinsics.checkNotNullParameter(menuActivity,"this$0");
                menuActivity.startActivity(new Intent(menuActivity,LevelActivity.class));
                return;
            default:
                MenuActivity menuActivity2=this.activity;
                Intrinsics.checkNotNullParameter(menuActivity2,"this$0");
                menuActivity2.startActivity(new Intent(menuActivity2,About.class));
                return;
        }
    }

    /**
     * The action code is fixed at construction, so each button gets its own instance that points
     * at the same activity.
     */
    public MenuButtonListener(MenuActivity menuActivity,int i){
        this.action=i;
        this.activity=menuActivity;
    }
}
