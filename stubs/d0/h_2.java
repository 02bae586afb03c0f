// Stand-in for the text library's direction algorithm interface.
package d0;

public interface h_2{
    // 0 for right-to-left, 1 for left-to-right, anything else when unknown.
    int a(CharSequence text,int count);
}
