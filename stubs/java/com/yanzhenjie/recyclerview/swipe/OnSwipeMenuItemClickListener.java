// Stand-in for SwipeRecyclerView 1.0.x (not served by Maven): only what this app calls.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
