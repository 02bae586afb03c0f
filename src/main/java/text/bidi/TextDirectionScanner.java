/*
 * Cursor over text for BidiFormatter's directional scans; construction leaves index at 0, and the
 * caller sets it before scanning.
 */
package text.bidi;

public final class TextDirectionScanner{
    // Cached directionality of the characters below U+0700.
    public static final byte[] directionalityCache;
    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public TextDirectionScanner(CharSequence charSequence){
        text=charSequence;
        // length is read once, so later changes to a mutable CharSequence are not seen.
        length=charSequence.length();
    }
    // Steps back over one code point and returns its directionality.
    public final byte previousDirectionality(){
        // Requires index greater than 0; at 0, charAt(-1) throws.
        char charAt=text.charAt(index-1);
        lastChar=charAt;
        // A low surrogate ends a pair, so the cursor moves back two chars and the whole code point
        // is classified.
        if(Character.isLowSurrogate(charAt)){
            int codePointBefore=Character.codePointBefore(text,index);
            index-=Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        index--;
        char c=lastChar;
        return c<1792?directionalityCache[c]:Character.getDirectionality(c);
    }

    static{
        // Filled once at class load; 1792 entries cover U+0000 to U+06FF.
        directionalityCache=new byte[1792];
        for(int i=0;i<1792;i++){
            directionalityCache[i]=Character.getDirectionality(i);
        }
    }
}
