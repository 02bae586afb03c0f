/*
 * Holds activity_level's root view and three child views found by id, so LevelActivity can reach
 * them as fields. inflate builds the tree with no parent, so the root is attached only when the
 * caller passes it to setContentView.
 */
package com.playfortunacasinoplaycasino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.playfortunacasinoplaycasino.R;

/**
 * The views of activity_level, as view binding would generate it.
 */
public final class ActivityLevelBinding{
    public final View root;
    public final ImageView treasureImage;
    public final Button closeButton;
    public final TextView openedCount;

    public ActivityLevelBinding(View root){
        this.root=root;
        this.treasureImage=root.findViewById(R.id.treasureImage);
        this.closeButton=root.findViewById(R.id.closeButton);
        this.openedCount=root.findViewById(R.id.openedCount);
    }

    public static ActivityLevelBinding inflate(LayoutInflater inflater){
        // A null parent with attachToRoot false returns the layout's own root rather than a
        // container.
        return new ActivityLevelBinding(inflater.inflate(R.layout.activity_level,null,false));
    }
}
