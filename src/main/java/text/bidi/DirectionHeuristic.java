/*
 * Decides whether text is right-to-left by asking a delegate algorithm, given the text and a
 * length. It falls back to the subclass's defaultRtl when no delegate is set or the delegate gives
 * no clear answer.
 */
package text.bidi;

public abstract class DirectionHeuristic{
    public Object delegate;

    public DirectionHeuristic(FirstStrong algorithm){
        this.delegate=algorithm;
    }

    public abstract boolean defaultRtl();

    public final boolean isRtl(CharSequence charSequence,int i){
        // Null text, a negative length or a length past the end of the text throws
        // IllegalArgumentException.
        if(charSequence!=null&&i>=0&&charSequence.length()-i>=0){
            DirectionAlgorithm algorithm=(DirectionAlgorithm)this.delegate;
            if(algorithm==null){
                return defaultRtl();
            }
            int result=algorithm.checkRtl(charSequence,i);
            // Result 0 means right-to-left and 1 left-to-right; any other value defers to
            // defaultRtl.
            if(result!=0){
                return result!=1?defaultRtl():false;
            }
            return true;
        }
        throw new IllegalArgumentException();
    }
}
