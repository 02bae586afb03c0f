/*
 * Shared heuristics. ltr and rtl have no algorithm and always give their fixed default. The two
 * first-strong variants ask FirstStrong.INSTANCE and fall back to left-to-right or right-to-left
 * when it cannot decide.
 */
package text.bidi;

public abstract class TextDirectionHeuristics{
    public static final DefaultDirectionHeuristic firstStrongLtr;
    public static final DefaultDirectionHeuristic firstStrongRtl;
    public static final DefaultDirectionHeuristic ltr;
    public static final DefaultDirectionHeuristic rtl;

    static{
        ltr=new DefaultDirectionHeuristic(null,false);
        rtl=new DefaultDirectionHeuristic(null,true);
        FirstStrong firstStrong=FirstStrong.INSTANCE;
        firstStrongLtr=new DefaultDirectionHeuristic(firstStrong,false);
        firstStrongRtl=new DefaultDirectionHeuristic(firstStrong,true);
    }
}
