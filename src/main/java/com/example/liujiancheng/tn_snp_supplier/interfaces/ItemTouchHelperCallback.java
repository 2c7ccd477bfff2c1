/*
 * Callbacks for deleting the item at a position and for moving one item between two positions.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

public interface ItemTouchHelperCallback {

    void onItemDelete(int position);

    void onMove(int fromPosition, int toPosition);
}
