/*
 * Direction heuristic whose fallback answer, used when no algorithm is set or the algorithm is
 * undecided, is fixed at construction.
 */
package text.bidi;

public final class DefaultDirectionHeuristic extends DirectionHeuristic{
    public final boolean defaultIsRtl;

    public DefaultDirectionHeuristic(FirstStrong algorithm,boolean z){
        super(algorithm);
        this.defaultIsRtl=z;
    }

    @Override
    public final boolean defaultRtl(){
        return this.defaultIsRtl;
    }
}
