/*
 * Robolectric tests of the game side. Each test reaches its screen the way a user would: it clicks
 * a menu button, launches the intent the menu started, and then checks the screen. The level test
 * drives the chest through three taps and the close button; the about test reads the first content
 * view.
 */
package com.playfortunacasinoplaycasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest{
    // Clicks a menu button and starts the screen it asks for.
    static <T extends Activity> T fromMenu(int button,Class<T> expected){
        MenuActivity menu=Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(button).performClick();
        Intent intent=shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(),intent.getComponent().getClassName());
        // The screen is built from the captured intent, so any extras the menu put in it reach the
        // activity.
        return Robolectric.buildActivity(expected,intent).setup().get();
    }

    static int shown(LevelActivity level){
        // Reads which drawable resource the chest image's background was created from, which is
        // how an open chest is told from a closed one.
        return shadowOf(level.getBinding().treasureImage.getBackground()).getCreatedFromResId();
    }

    @Test
    public void levelTogglesChestCountsOpeningsAndCloses(){
        LevelActivity level=fromMenu(R.id.play,LevelActivity.class);
        TextView count=level.findViewById(R.id.openedCount);
        assertEquals(R.drawable.closetreasure,shown(level));
        int[] images={R.drawable.opentreasure,R.drawable.closetreasure,R.drawable.opentreasure};
        // The count rises only on opening taps: tap 1 opens (1), tap 2 closes (still 1), tap 3
        // opens again (2).
        String[] counts={"1","1","2"};
        for(int i=0;i<3;i++){
            level.findViewById(R.id.treasureImage).performClick();
            assertEquals(images[i],shown(level));
            assertEquals(counts[i],count.getText().toString());
        }
        assertFalse(level.isFinishing());
        level.findViewById(R.id.closeButton).performClick();
        // The close button finishes the level activity.
        assertTrue(level.isFinishing());
    }

    @Test
    public void aboutShowsItsText(){
        About about=fromMenu(R.id.about,About.class);
        // The content frame's first child is the root of activity_about, which this test takes to
        // be the TextView itself.
        TextView text=(TextView)((ViewGroup)about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text),text.getText().toString());
    }
}
