package text.bidi;

public abstract class DirectionHeuristic{
    public Object delegate;

    public DirectionHeuristic(w1.e_2 algorithm){
        this.delegate=algorithm;
    }

    public abstract boolean defaultRtl();

    /**
     * Throws IllegalArgumentException for null text, a negative count or a count beyond the
     * length.
     */
    public final boolean isRtl(CharSequence charSequence,int i){
        if(charSequence!=null&&i>=0&&charSequence.length()-i>=0){
            d0.h_2 algorithm=(d0.h_2)this.delegate;
            if(algorithm==null){
                return defaultRtl();
            }
            int result=algorithm.a(charSequence,i);
            // A delegate result of 0 means RTL and 1 means LTR; any other value falls back to
            // defaultRtl.
            if(result!=0){
                return result!=1?defaultRtl():false;
            }
            return true;
        }
        throw new IllegalArgumentException();
    }
}
