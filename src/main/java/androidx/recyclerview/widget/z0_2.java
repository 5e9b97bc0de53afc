package androidx.recyclerview.widget;

/**
 * RecyclerView.OnFlingListener under the name the app's code uses: a(velocityX, velocityY) gets
 * each fling and returns whether it consumed it.
 */
public abstract class z0_2 extends RecyclerView.OnFlingListener {

    public abstract boolean a(int velocityX, int velocityY);

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        return a(velocityX, velocityY);
    }
}
