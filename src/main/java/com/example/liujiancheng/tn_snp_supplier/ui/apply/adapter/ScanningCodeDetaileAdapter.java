/*
 * Shows one delivery record in a list: a row of record fields, a fixed heading row, then one row
 * per delivery item. getItemViewType picks the row kind from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it, shifting positions by two to index
 * the item list. Taps on an item row's fields go to the item-click listener with a type code, and
 * check-box taps are stored in mChecked and reported through CheckInterface. Both listeners must
 * be set through their setters before rows are tapped.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;

public class ScanningCodeDetaileAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType: report at position 0, heading at 1, item rows from 2
     * on.
     */
    private static final int TYPE_REPORT = 0;  // title
    private static final int TYPE_ENTRANCE = 1;  // entrance
    private static final int TYPE_DETAILE = 2;  // detaile

    private ScanningListBean.ScanningBean mScanningBeans;
    private OnItemScanningClickListener mOnItemScanningClickListener;
    private CheckInterface mCheckInterface;
    // The ticked item indexes, so a recycled row shows its own item's tick
    private SparseBooleanArray mChecked = new SparseBooleanArray();

    /**
     * The record and its getDeliveryItem list must be non-null, since getItemCount reads the list
     * size.
     */
    public ScanningCodeDetaileAdapter(ScanningListBean.ScanningBean mScanningBeans) {
        this.mScanningBeans = mScanningBeans;
    }

    public CheckInterface getCheckInterface() {
        return mCheckInterface;
    }

    /**
     * 子部分复选框的接口
     */
    public interface CheckInterface {
        /**
         * 商品子项勾选框接口
         */
        void checkGroup(int groupPosition, boolean isChecked);
    }

    @Override
    public int getItemCount() {
        // Two fixed rows precede the items, so an empty item list still gives 2 rows and 3 items
        // give 5.
        return mScanningBeans.getDeliveryItem().size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_REPORT:
                return new ReportViewHold(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_scanning_report_layout, parent, false));
            case TYPE_ENTRANCE:
                return new EntaanceViewHold(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_scanning_entrance_layout, parent, false));
            case TYPE_DETAILE:
                return new DetaileViewHold(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_scanning_detaile_layout, parent, false));
        }
        // Not reached for the three types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ReportViewHold){
            ((ReportViewHold)holder).item_scanning_statues.setText(mScanningBeans.getStatus());
            ((ReportViewHold)holder).item_scanning_delivOrderNo.setText(mScanningBeans.getDelivOrderNo());
            ((ReportViewHold)holder).item_scanning_purId.setText(mScanningBeans.getPurId());
            ((ReportViewHold)holder).item_scanning_create.setText(mScanningBeans.getCreated());
            ((ReportViewHold)holder).item_scanning_supplierName.setText(mScanningBeans.getSupplierName());
        }else if (holder instanceof EntaanceViewHold){
            // Item rows start at adapter position 2, so position 2 maps to item 0 and position 4
            // to item 2.
            int finalPosition = position - 2;
            ((EntaanceViewHold)holder).item_scanning_lineNum.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getItemNo());
            ((EntaanceViewHold)holder).item_scanning_describe.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getMatName());
            ((EntaanceViewHold)holder).item_scanning_orderNum.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getPurQty());
            ((EntaanceViewHold)holder).item_scanning_sendNum.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getDelivQty());
            ((EntaanceViewHold)holder).item_scanning_unit.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getOrderUnit());
            ((EntaanceViewHold)holder).item_scanning_factory.setText(mScanningBeans.getDeliveryItem().get(finalPosition).getFactoryId());
            ((EntaanceViewHold)holder).mCheckBox.setChecked(mChecked.get(finalPosition));
            // The same click types as ScanningCodeAdapter's item row, with the item index.
            ((EntaanceViewHold)holder).item_scanning_number.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(1, position, finalPosition, v, mScanningBeans.getDeliveryItem().get(finalPosition).getPurQty()));
            ((EntaanceViewHold)holder).item_scanning_unit.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(2, position, finalPosition, v, ""));
            ((EntaanceViewHold)holder).item_scanning_type.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(3, position, finalPosition, v, ""));
            ((EntaanceViewHold)holder).item_scanning_location.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(4, position, finalPosition, v, mScanningBeans.getDeliveryItem().get(finalPosition).getFactoryId2()));
            ((EntaanceViewHold)holder).mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox check = (CheckBox) v;
                    ((EntaanceViewHold)holder).mCheckBox.setChecked(check.isChecked());
                    mChecked.put(finalPosition, check.isChecked());
                    mCheckInterface.checkGroup(finalPosition,check.isChecked());
                }
            });
        }else if(holder instanceof DetaileViewHold){
            ((DetaileViewHold)holder).mTextView.setText("行数列表详情");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the two fixed rows; every other position is an item row.
        if (position == 0){
            return TYPE_REPORT;
        }else if (position == 1){
            return TYPE_DETAILE;
        }else {
            return TYPE_ENTRANCE;
        }
    }

    /**
     * Returns 3 for every row, since getItemViewType only yields these three types; the 0 branch
     * is not reached.
     */
    public int getSpanSize(int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_REPORT:
            case TYPE_ENTRANCE:
            case TYPE_DETAILE:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Must be set before any item check box is tapped, as the click handler calls it directly.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.mCheckInterface = checkInterface;
    }

    /**
     * Receives the field taps of item rows, with type codes 1 to 4; set it before rows are tapped.
     */
    public void setOnItemClickListener(OnItemScanningClickListener onItemClickListener) {
        mOnItemScanningClickListener = onItemClickListener;
    }

    /**
     * Holder for position 0, filled from the record's own fields; ButterKnife.bind fills its views
     * from the row.
     */
    public class ReportViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.item_scanning_statues) TextView item_scanning_statues;
        @BindView(R.id.item_scanning_delivOrderNo) TextView item_scanning_delivOrderNo;
        @BindView(R.id.item_scanning_purId) TextView item_scanning_purId;
        @BindView(R.id.item_scanning_create) TextView item_scanning_create;
        @BindView(R.id.item_scanning_supplierName) TextView item_scanning_supplierName;

        public ReportViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for item rows; the lineNum, describe, orderNum, sendNum, unit and factory views show
     * data, and number, unit, type and location take taps.
     */
    public class EntaanceViewHold extends  RecyclerView.ViewHolder{
        @BindView(R.id.item_scanning_lineNum) TextView item_scanning_lineNum;
        @BindView(R.id.item_scanning_describe) TextView item_scanning_describe;
        @BindView(R.id.item_scanning_orderNum) TextView item_scanning_orderNum;
        @BindView(R.id.item_scanning_sendNum) TextView item_scanning_sendNum;
        @BindView(R.id.item_scanning_type) TextView item_scanning_type;
        @BindView(R.id.item_scanning_number) TextView item_scanning_number;
        @BindView(R.id.item_scanning_unit) TextView item_scanning_unit;
        @BindView(R.id.item_scanning_factory) TextView item_scanning_factory;
        @BindView(R.id.item_scanning_location) TextView item_scanning_location;
        @BindView(R.id.single_checkBox) CheckBox mCheckBox;

        public EntaanceViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for position 1, whose one text view gets a fixed label.
     */
    public class DetaileViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.text_lineString) TextView mTextView;

        public DetaileViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
