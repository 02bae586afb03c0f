/*
 * Handles clicks for two LevelActivity controls with one class: action 0 toggles the treasure
 * chest, and any other action finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.playfortunacasinoplaycasino.LevelActivity;
import com.playfortunacasinoplaycasino.R;

import kotlin.jvm.internal.Intrinsics;

public final class LevelButtonListener implements View.OnClickListener{
    public final LevelActivity activity;
    public final int action;
    @Override
    public final void onClick(View view){
        switch(this.action){
            case 0:
                LevelActivity activity=this.activity;
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Runs before treasureOpen is flipped, so it sees the state from before this
                // click.
                activity.handleTreasureClick();
                // The image comes from the old state and then the flag flips. With treasureOpen
                // false, opentreasure is shown and treasureOpen becomes true; the next click shows
                // closetreasure and sets it back to false.
                if(activity.treasureOpen){
                    activity.getBinding().treasureImage.setBackgroundResource(R.drawable.closetreasure);
                }else{
                    activity.getBinding().treasureImage.setBackgroundResource(R.drawable.opentreasure);
                }
                activity.treasureOpen=!activity.treasureOpen;
                return;
            default:
                Activity activity2=this.activity;
                Intrinsics.checkNotNullParameter(activity2,"this$0");
                activity2.finish();
                return;
        }
    }

    public LevelButtonListener(LevelActivity levelActivity,int i){
        this.action=i;
        this.activity=levelActivity;
    }
}
