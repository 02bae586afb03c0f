/*
 * Value object holding text layout settings: a paint, a direction heuristic, a break strategy and
 * a hyphenation frequency. equals and hashCode work on the paint's individual attributes rather
 * than its identity, so separately built but matching settings compare equal. One constructor
 * copies the four values from a PrecomputedText.Params, which exists only from API 28. The other
 * takes them directly.
 */
package text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public final class TextPaintParams{
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    /**
     * Compared by reference in equals, so distinct but equivalent heuristic objects make two
     * instances unequal.
     */
    public final TextDirectionHeuristic textDir;

    public TextPaintParams(PrecomputedText.Params params){
        this.paint=params.getTextPaint();
        this.textDir=params.getTextDirection();
        this.breakStrategy=params.getBreakStrategy();
        this.hyphenationFrequency=params.getHyphenationFrequency();
    }
    public TextPaintParams(TextPaint textPaint,TextDirectionHeuristic textDirectionHeuristic,int i,int i2){
        if(Build.VERSION.SDK_INT>=29){
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(i).setHyphenationFrequency(i2).setTextDirection(textDirectionHeuristic).build();
        }
        this.paint=textPaint;
        this.textDir=textDirectionHeuristic;
        this.breakStrategy=i;
        this.hyphenationFrequency=i2;
    }
    @Override
    public final boolean equals(Object obj){
        if(obj==this){
            return true;
        }
        boolean z=false;
        if(!(obj instanceof TextPaintParams)){
            return false;
        }
        TextPaintParams textPaintParams=(TextPaintParams)obj;
        // Paint attributes are compared in turn: size, scale, skew, letter spacing, font features
        // and flags, then locale and typeface. Any mismatch leaves z false.
        if(this.breakStrategy==textPaintParams.breakStrategy&&this.hyphenationFrequency==textPaintParams.hyphenationFrequency&&this.paint.getTextSize()==textPaintParams.paint.getTextSize()&&this.paint.getTextScaleX()==textPaintParams.paint.getTextScaleX()&&this.paint.getTextSkewX()==textPaintParams.paint.getTextSkewX()&&this.paint.getLetterSpacing()==textPaintParams.paint.getLetterSpacing()&&TextUtils.equals(this.paint.getFontFeatureSettings(),textPaintParams.paint.getFontFeatureSettings())&&this.paint.getFlags()==textPaintParams.paint.getFlags()){
            // From API 24 the whole locale list is compared; earlier only the single locale.
            if(Build.VERSION.SDK_INT>=24?this.paint.getTextLocales().equals(textPaintParams.paint.getTextLocales()):this.paint.getTextLocale().equals(textPaintParams.paint.getTextLocale())){
                // Two null typefaces count as equal; a null on one side only does not.
                if((this.paint.getTypeface()==null)?textPaintParams.paint.getTypeface()==null:this.paint.getTypeface().equals(textPaintParams.paint.getTypeface())){
                    z=true;
                }
            }
        }
        // The direction heuristic is checked last, only after every paint attribute matched.
        if(z){
            return this.textDir==textPaintParams.textDir;
        }
        return false;
    }
    @Override
    public final int hashCode(){
        // Hash inputs follow the same API split as equals: the locale list from 24, the single
        // locale before.
        if(Build.VERSION.SDK_INT>=24){
            return ObjectsCompat.hash(this.paint.getTextSize(),this.paint.getTextScaleX(),this.paint.getTextSkewX(),this.paint.getLetterSpacing(),this.paint.getFlags(),this.paint.getTextLocales(),this.paint.getTypeface(),this.paint.isElegantTextHeight(),this.textDir,this.breakStrategy,this.hyphenationFrequency);
        }
        return ObjectsCompat.hash(this.paint.getTextSize(),this.paint.getTextScaleX(),this.paint.getTextSkewX(),this.paint.getLetterSpacing(),this.paint.getFlags(),this.paint.getTextLocale(),this.paint.getTypeface(),this.paint.isElegantTextHeight(),this.textDir,this.breakStrategy,this.hyphenationFrequency);
    }
    @Override
    public final String toString(){
        // Builds a brace-wrapped list of name=value pairs; variation settings appear only from API
        // 26.
        StringBuilder sb=new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if(Build.VERSION.SDK_INT>=24){
            sb.append(", textLocale=" + this.paint.getTextLocales());
        }else{
            sb.append(", textLocale=" + this.paint.getTextLocale());
        }
        sb.append(", typeface=" + this.paint.getTypeface());
        if(Build.VERSION.SDK_INT>=26){
            sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDir);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
