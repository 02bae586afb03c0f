package text.bidi;

/**
 * The first-strong direction algorithm.
 */
public final class FirstStrong implements DirectionAlgorithm{
    public static final FirstStrong INSTANCE=new FirstStrong();

    // The first strongly directional char of the first count chars decides; none gives 2.
    @Override
    public final int checkRtl(CharSequence text,int count){
        for(int i=0;i<count;i++){
            switch(Character.getDirectionality(text.charAt(i))){
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
                default:
                    break;
            }
        }
        return 2;
    }
}
