/*
 * Robolectric tests of text.bidi. They cover BidiFormatter's locale-based default instance, its
 * wrapping, and its entry and exit direction scans; the fixed and first-strong direction
 * heuristics and their argument checks; and TextPaintParams equality and string form. In the
 * direction asserts, -1 means left-to-right, 1 means right-to-left, and 0 means no strong char
 * decides.
 */
package text.bidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextDirectionHeuristics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BidiTest{
    static final String HEBREW="\u05e9\u05dc\u05d5\u05dd";
    /**
     * Unicode directional formatting chars: left-to-right and right-to-left marks, left-to-right
     * and right-to-left embeddings, and pop directional formatting.
     */
    static final char LRM='\u200e',RLM='\u200f',LRE='\u202a',RLE='\u202b',PDF='\u202c';

    @Test
    public void defaultInstanceFollowsLocaleDirection(){
        // The default locale is global, so it is saved and then restored in finally, which keeps
        // later tests unaffected.
        Locale saved=Locale.getDefault();
        try{
            Locale.setDefault(new Locale("he"));
            // assertSame proves the shared instance is returned rather than a new formatter.
            assertSame(BidiFormatter.rtlInstance,BidiFormatter.getDefaultInstance());
            Locale.setDefault(Locale.US);
            assertSame(BidiFormatter.ltrInstance,BidiFormatter.getDefaultInstance());
        }finally{
            Locale.setDefault(saved);
        }
    }

    @Test
    public void unicodeWrapEmbedsAndMarksOppositeText(){
        DirectionHeuristic firstStrong=text.bidi.TextDirectionHeuristics.firstStrongLtr;
        // Text of the opposite direction is embedded between RLE and PDF and bracketed by marks of
        // the context direction; text of the same direction comes back unchanged, and null stays
        // null.
        assertEquals(""+LRM+RLE+HEBREW+PDF+LRM,BidiFormatter.ltrInstance.unicodeWrap(HEBREW,firstStrong).toString());
        assertEquals("abc",BidiFormatter.ltrInstance.unicodeWrap("abc",firstStrong).toString());
        assertEquals(""+RLM+LRE+"abc"+PDF+RLM,BidiFormatter.rtlInstance.unicodeWrap("abc",firstStrong).toString());
        assertNull(BidiFormatter.ltrInstance.unicodeWrap(null,firstStrong));
    }

    @Test
    public void entryAndExitDirectionFollowEmbeddings(){
        // Digits and spaces are weak, so no entry direction is found, giving 0.
        assertEquals(0,BidiFormatter.getEntryDirection("123 "));
        // The first strong char decides the entry; here it is a, so the result is left-to-right
        // (-1).
        assertEquals(-1,BidiFormatter.getEntryDirection("abc "+HEBREW));
        assertEquals(1,BidiFormatter.getEntryDirection(RLE+"abc"+PDF));
        // A PDF before the content resets the direction, so the scan walks back to the RLE.
        assertEquals(1,BidiFormatter.getEntryDirection(""+RLE+LRE+PDF+"a"));
        // The exit direction is read from the end of the text; weak chars only give 0.
        assertEquals(0,BidiFormatter.getExitDirection("123"));
        assertEquals(-1,BidiFormatter.getExitDirection(HEBREW+" abc"));
        // The text ends inside an RLE embedding, so it exits right-to-left (1) even though xyz is
        // left-to-right.
        assertEquals(1,BidiFormatter.getExitDirection("abc"+RLE+"xyz"+PDF));
        assertEquals(-1,BidiFormatter.getExitDirection(HEBREW+LRE+"xyz"+PDF));
    }

    @Test
    public void isRtlByFixedOrFirstStrongDirection(){
        assertFalse(text.bidi.TextDirectionHeuristics.ltr.isRtl(HEBREW,4));
        assertTrue(text.bidi.TextDirectionHeuristics.rtl.isRtl("abc",3));
        // Digits and spaces are skipped, and the first strong char is Hebrew at index 3, inside
        // the 9 chars read, so the result is right-to-left.
        assertTrue(text.bidi.TextDirectionHeuristics.firstStrongLtr.isRtl("12 "+HEBREW+" abc",9));
        assertFalse(text.bidi.TextDirectionHeuristics.firstStrongRtl.isRtl("12 abc",6));
        // With no strong char, firstStrongLtr falls back to left-to-right, while firstStrongRtl
        // falls back to right-to-left.
        assertFalse(text.bidi.TextDirectionHeuristics.firstStrongLtr.isRtl("12 ",3));
        assertTrue(text.bidi.TextDirectionHeuristics.firstStrongRtl.isRtl("12 ",3));
        // Only the first count chars are read.
        assertTrue(text.bidi.TextDirectionHeuristics.firstStrongRtl.isRtl("12 abc",3));
    }

    @Test
    public void isRtlRejectsBadArguments(){
        DirectionHeuristic heuristic=text.bidi.TextDirectionHeuristics.firstStrongLtr;
        // A null text, a negative count, or a count past the text's length each throw
        // IllegalArgumentException; count 4 on abc is one past its end.
        assertThrows(IllegalArgumentException.class,()->heuristic.isRtl(null,0));
        assertThrows(IllegalArgumentException.class,()->heuristic.isRtl("abc",-1));
        assertThrows(IllegalArgumentException.class,()->heuristic.isRtl("abc",4));
    }

    static TextPaintParams params(float size,android.text.TextDirectionHeuristic dir){
        TextPaint paint=new TextPaint();
        paint.setTextSize(size);
        // Simple breaking and no hyphenation are both 0, which is why the string checks below look
        // for breakStrategy=0 and hyphenationFrequency=0.
        return new TextPaintParams(paint,dir,Layout.BREAK_STRATEGY_SIMPLE,Layout.HYPHENATION_FREQUENCY_NONE);
    }

    @Test
    public void textPaintParamsCompareTheirInputs(){
        TextPaintParams a=params(12,TextDirectionHeuristics.LTR);
        // Equal inputs give equal objects and equal hash codes, as the equals and hashCode
        // contract requires.
        assertEquals(a,params(12,TextDirectionHeuristics.LTR));
        assertEquals(a.hashCode(),params(12,TextDirectionHeuristics.LTR).hashCode());
        // A different text size or a different direction heuristic each breaks equality.
        assertNotEquals(a,params(14,TextDirectionHeuristics.LTR));
        assertNotEquals(a,params(12,TextDirectionHeuristics.RTL));
        String text=a.toString();
        // toString must name every input. textLocale and textDir are checked by label only, since
        // their values depend on the default locale and on the heuristic's own string.
        for(String field:new String[]{"textSize=12.0","textLocale=","textDir=","breakStrategy=0","hyphenationFrequency=0"}){
            assertTrue(text,text.contains(field));
        }
    }
}
