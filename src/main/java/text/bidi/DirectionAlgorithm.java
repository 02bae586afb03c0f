package text.bidi;

/**
 * Tells the direction of a text from its first count chars.
 */
public interface DirectionAlgorithm{
    // 0 for right-to-left, 1 for left-to-right, anything else when unknown.
    int checkRtl(CharSequence text,int count);
}
