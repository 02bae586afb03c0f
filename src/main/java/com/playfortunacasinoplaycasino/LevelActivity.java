package com.playfortunacasinoplaycasino;

import android.app.Activity;
import android.os.Bundle;

import com.playfortunacasinoplaycasino.databinding.ActivityLevelBinding;

import app.ui.LevelButtonListener;

/**
 * A level: each tap opens or closes the treasure chest, and the chests opened are counted.
 */
public final class LevelActivity extends Activity{
    public boolean treasureOpen;
    public int openedCount;
    public ActivityLevelBinding binding;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        this.binding=ActivityLevelBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.binding.treasureImage.setOnClickListener(new LevelButtonListener(this,0));
        this.binding.closeButton.setOnClickListener(new LevelButtonListener(this,1));
    }

    public final ActivityLevelBinding getBinding(){
        return this.binding;
    }

    // Runs before treasureOpen flips, so false here means the chest is being opened.
    public final void handleTreasureClick(){
        if(!this.treasureOpen){
            this.openedCount++;
            this.binding.openedCount.setText(String.valueOf(this.openedCount));
        }
    }
}
