/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. The GestureDetector
 * sees each intercepted event, and onInterceptTouchEvent reports the child under the finger when
 * the detector says a single tap completed. Long presses are reported from inside the detector's
 * own callback instead. Returning false from interception leaves scrolling and the children's own
 * touch handling to the RecyclerView.
 */
package app.effects.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View child, int position);

        void onItemLongClick(View child, int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on the up event of
                // a tap, which is what triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Event coordinates are relative to the RecyclerView, as findChildViewUnder
                // expects. A press over empty space finds no child and is ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (child != null && itemClickListener != null) {
                    // -1 when the child has no view holder
                    RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                    itemClickListener.onItemLongClick(child, holder != null ? holder.getAdapterPosition() : -1);
                }
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // The detector is consulted only when a child lies under the touch and a listener is set.
        if (child != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            itemClickListener.onItemClick(child, holder != null ? holder.getAdapterPosition() : -1);
        }

        return false;
    }
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

}
