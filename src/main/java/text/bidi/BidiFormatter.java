/*
 * Estimates the direction of a string and wraps it with Unicode bidirectional controls so it sits
 * correctly inside left-to-right or right-to-left text. getEntryDirection and getExitDirection
 * scan with a TextDirectionScanner, tracking embedding depth from the LRE, LRO, RLE, RLO and PDF
 * controls. unicodeWrap combines their answers with the caller's heuristic to pick a mark before
 * and after the text and to decide whether to embed it. Two shared instances exist, and
 * getDefaultInstance chooses between them by the default locale's layout direction.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public final class BidiFormatter{
    /**
     * Left-to-right mark (U+200E), placed around text in a left-to-right context.
     */
    public static final String lrmString;
    public static final BidiFormatter ltrInstance;
    /**
     * Right-to-left mark (U+200F), placed around text in a right-to-left context.
     */
    public static final String rlmString;
    public static final BidiFormatter rtlInstance;
    /**
     * Bit 2 enables the mark before the text as well as the one after it; both shared instances
     * set it.
     */
    public final int flags;
    /**
     * Direction of the surrounding text, which unicodeWrap compares with the string's own
     * direction.
     */
    public final boolean isRtlContext;
    public final DirectionHeuristic textDirectionHeuristic;

    public BidiFormatter(boolean z,int i,DefaultDirectionHeuristic defaultDirectionHeuristic){
        isRtlContext=z;
        flags=i;
        textDirectionHeuristic=defaultDirectionHeuristic;
    }

    // Direction at the start of the text: 1 for right-to-left, -1 for left-to-right, 0 when unknown.
    public static int getEntryDirection(CharSequence charSequence){
        TextDirectionScanner textDirectionScanner=new TextDirectionScanner(charSequence);
        // Entry scanning walks forward from the first char. The scanner only steps backward by
        // itself, so the forward step is done inline below.
        textDirectionScanner.index=0;
        int firstNonEmptyLevel=0;
        int embeddingDirection=0;
        int embeddingLevel=0;
        while(true){
            int i2=textDirectionScanner.index;
            // Stops at the end of the text or once a character has fixed the first non-empty
            // embedding level.
            if(i2<textDirectionScanner.length&&firstNonEmptyLevel==0){
                byte p;
                // A high surrogate starts a supplementary code point, so both chars are consumed
                // and the whole code point is classified.
                if(Character.isHighSurrogate(textDirectionScanner.lastChar=textDirectionScanner.text.charAt(i2))){
                    int codePointAt=Character.codePointAt(textDirectionScanner.text,textDirectionScanner.index);
                    textDirectionScanner.index+=Character.charCount(codePointAt);
                    p=Character.getDirectionality(codePointAt);
                }else{
                    textDirectionScanner.index++;
                    char c2=textDirectionScanner.lastChar;
                    // Chars below U+0700 use the precomputed table; others ask Character directly.
                    p=c2<1792?TextDirectionScanner.directionalityCache[c2]:Character.getDirectionality(c2);
                }
                // Values are Character directionality codes: 0 left-to-right, 1 and 2
                // right-to-left, 9 boundary neutral, 14 to 18 the embedding, override and pop
                // controls. At level 0 a strong char decides at once, so "abc" returns -1 at its
                // first letter.
                if(p!=0){
                    if(p!=1&&p!=2){
                        if(p==9){
                            continue;
                        }
                        // LRE and LRO open a left-to-right level, RLE and RLO a right-to-left one,
                        // and PDF closes one and clears the direction. For RLE, 'a', PDF: the
                        // level is 1 with direction 1, 'a' fixes firstNonEmptyLevel at 1, and the
                        // method returns 1.
                        switch(p){
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingDirection=-1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection=1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection=0;
                                continue;
                            default:
                                break;
                        }
                    }else if(embeddingLevel==0){
                        return 1;
                    }
                }else if(embeddingLevel==0){
                    return-1;
                }
                // A neutral char, or a strong char inside an embedding, records the current level.
                // At level 0 this stays 0 and scanning continues, so "123" reaches the end and
                // returns 0.
                firstNonEmptyLevel=embeddingLevel;
            }else if(firstNonEmptyLevel==0){
                return 0;
            }else if(embeddingDirection!=0){
                return embeddingDirection;
            }else{
                // Walks back from where scanning stopped, looking for the opening control whose
                // level matches firstNonEmptyLevel and undoing nesting at each PDF. With no match
                // the direction is unknown.
                while(textDirectionScanner.index>0){
                    switch(textDirectionScanner.previousDirectionality()){
                        case 14:
                        case 15:
                            if(firstNonEmptyLevel==embeddingLevel){
                                return-1;
                            }
                            embeddingLevel--;
                            break;
                        case 16:
                        case 17:
                            if(firstNonEmptyLevel==embeddingLevel){
                                return 1;
                            }
                            embeddingLevel--;
                            break;
                        case 18:
                            embeddingLevel++;
                            break;
                        default:
                            break;
                    }
                }
                return 0;
            }
        }
    }

    // Direction at the end of the text: 1 for right-to-left, -1 for left-to-right, 0 when unknown.
    public static int getExitDirection(CharSequence charSequence){
        TextDirectionScanner textDirectionScanner=new TextDirectionScanner(charSequence);
        // Exit scanning starts past the last char and moves backward, so PDF raises the level and
        // an opening control lowers it. For RLE, 'a', PDF read backward: PDF sets level 1, 'a'
        // records level 1, and RLE at that level returns 1.
        textDirectionScanner.index=textDirectionScanner.length;
        int lastNonEmptyLevel=0;
        int embeddingLevel=0;
        while(textDirectionScanner.index>0){
            byte p=textDirectionScanner.previousDirectionality();
            if(p!=0){
                if(p!=1&&p!=2){
                    if(p==9){
                        continue;
                    }
                    switch(p){
                        case 14:
                        case 15:
                            // An opening control at lastNonEmptyLevel encloses the last content,
                            // so its direction is the answer; otherwise it only leaves one level.
                            if(lastNonEmptyLevel==embeddingLevel){
                                return-1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            if(lastNonEmptyLevel==embeddingLevel){
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            if(lastNonEmptyLevel!=0){
                                continue;
                            }
                            break;
                    }
                }else{
                    if(embeddingLevel==0){
                        return 1;
                    }
                    if(lastNonEmptyLevel!=0){
                        continue;
                    }
                }
            }else{
                if(embeddingLevel==0){
                    return-1;
                }
                if(lastNonEmptyLevel!=0){
                    continue;
                }
            }
            // Only the first neutral or embedded strong char seen from the end sets this; later
            // ones hit the continue branches and leave it unchanged.
            lastNonEmptyLevel=embeddingLevel;
        }
        return 0;
    }

    public static BidiFormatter getDefaultInstance(){
        // Picks rtlInstance when the default locale lays out right to left, else ltrInstance.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())==ViewCompat.LAYOUT_DIRECTION_RTL?rtlInstance:ltrInstance;
    }

    // Wraps the text in embedding marks when its direction differs from the context, adding direction marks around it.
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence,DirectionHeuristic directionHeuristic){
        // Null text yields null rather than an empty builder.
        if(charSequence==null){
            return null;
        }
        boolean isRtl=directionHeuristic.isRtl(charSequence,charSequence.length());
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
        int i=this.flags;
        boolean z=(i&2)!=0;
        if(z){
            // ltr and rtl have no algorithm, so isRtl2 always equals isRtl.
            boolean isRtl2=(isRtl?TextDirectionHeuristics.rtl:TextDirectionHeuristics.ltr).isRtl(charSequence,charSequence.length());
            String q;
            // Leading mark: in a left-to-right context, RTL text or text entering RTL gets LRM; in
            // an RTL context, LTR text or text entering LTR gets RLM; otherwise nothing is added.
            if(this.isRtlContext||(!isRtl2&&getEntryDirection(charSequence)!=1)){
                if(this.isRtlContext&&(!isRtl2||getEntryDirection(charSequence)==-1)){
                    q=rlmString;
                }else{
                    q="";
                }
            }else{
                q=lrmString;
            }
            spannableStringBuilder.append(q);
        }
        // Only text whose direction differs from the context is embedded, between RLE (U+202B) or
        // LRE (U+202A) and PDF (U+202C). Hebrew text in an LTR context becomes LRM, RLE, text,
        // PDF, LRM.
        if(isRtl!=this.isRtlContext){
            spannableStringBuilder.append(isRtl?(char)8235:(char)8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char)8236);
        }else{
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtl3=(isRtl?TextDirectionHeuristics.rtl:TextDirectionHeuristics.ltr).isRtl(charSequence,charSequence.length());
        String q2;
        // The trailing mark follows the same rule as the leading one but tests the exit direction.
        if(this.isRtlContext||(!isRtl3&&getExitDirection(charSequence)!=1)){
            if(this.isRtlContext&&(!isRtl3||getExitDirection(charSequence)==-1)){
                q2=rlmString;
            }else{
                q2="";
            }
        }else{
            q2=lrmString;
        }
        spannableStringBuilder.append(q2);
        return spannableStringBuilder;
    }

    static{
        lrmString=Character.toString((char)8206);
        rlmString=Character.toString((char)8207);
        // Both instances use flag 2 and the first-strong heuristic that defaults to left-to-right;
        // they differ only in context direction.
        ltrInstance=new BidiFormatter(false,2,TextDirectionHeuristics.firstStrongLtr);
        rtlInstance=new BidiFormatter(true,2,TextDirectionHeuristics.firstStrongLtr);
    }
}
