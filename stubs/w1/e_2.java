// Stand-in for the text library's first-strong direction algorithm.
package w1;

public final class e_2 implements d0.h_2{
    public static final e_2 f=new e_2();

    // The first strongly directional char of the first count chars decides; none gives 2.
    @Override
    public final int a(CharSequence text,int count){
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
