// Stand-in for SwipeRecyclerView 1.0.x (not served by Maven): only what this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps each row's content in a SwipeMenuLayout when the recycler view's creator gives the row a
 * right menu; the wrapped row is what onCompatCreateViewHolder receives. Left menus are not shown.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).swipeMenuCreator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
        SwipeMenu rightMenu = new SwipeMenu();
        recyclerView.swipeMenuCreator.onCreateMenu(new SwipeMenu(), rightMenu, viewType);
        if (rightMenu.items.isEmpty()) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), content);
        VH holder = onCompatCreateViewHolder(row, viewType);
        for (int i = 0; i < rightMenu.items.size(); i++) {
            int menuPosition = i;
            TextView button = rightMenu.items.get(i).createView();
            button.setOnClickListener(v -> {
                if (recyclerView.swipeMenuItemClickListener != null) {
                    recyclerView.swipeMenuItemClickListener.onItemClick(row, holder.getAdapterPosition(),
                            menuPosition, SwipeMenuRecyclerView.RIGHT_DIRECTION);
                }
            });
            row.addMenuView(button);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(VH holder) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            holder.itemView.scrollTo(0, 0);
        }
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);
}
