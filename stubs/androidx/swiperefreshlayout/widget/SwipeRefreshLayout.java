// Stand-in for the obfuscated build of androidx's SwipeRefreshLayout: a frame that starts a refresh
// when it is dragged down while its child cannot scroll up. It draws no spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout{
    // Whether a refresh is running.
    public boolean c_2;
    public y0.j_2 listener;
    public float downY;

    public SwipeRefreshLayout(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
    }

    public void setRefreshing(boolean z){
        this.c_2=z;
    }

    public void setOnRefreshListener(y0.j_2 j_2){
        this.listener=j_2;
    }

    // Starts a refresh on a downward drag past the touch slop; true when it did.
    public final boolean pull(MotionEvent event){
        if(event.getActionMasked()==MotionEvent.ACTION_DOWN){
            this.downY=event.getY();
        }else if(event.getActionMasked()==MotionEvent.ACTION_MOVE&&!this.c_2&&!getChildAt(0).canScrollVertically(-1)
                &&event.getY()-this.downY>ViewConfiguration.get(getContext()).getScaledTouchSlop()){
            setRefreshing(true);
            if(this.listener!=null){
                this.listener.a();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
        return pull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        pull(event);
        return true;
    }
}
