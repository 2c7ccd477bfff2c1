/*
 * Drives an expandable list in which each group is a delivery order and each child is one of that
 * order's item lines. Groups come from the groupName list, and children come from mListMap, looked
 * up by the group's delivery order number, so every group's number must have a list in the map.
 * Row views are recycled through holders kept as the view tag. Each bind re-attaches listeners
 * that write checkbox state into the bean and report it through CheckInterface, while taps on four
 * child fields go to the OnItemScanningClickListener. Both callbacks must be set before rows are
 * tapped.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;

import java.util.List;
import java.util.Map;

/**
 * 扫码入口Adapter
 */
public class ScanningCodeAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order; each bean's DelivOrderNo is the key for its children in mListMap.
     */
    private List<ScanningListBean.ScanningBean> groupName;
    private Map<String, List<ScanningListBean.ScanningItemBean>> mListMap;
    private Context mContext;
    private CheckInterface checkInterface;
    private OnItemScanningClickListener mOnItemScanningClickListener;

    /**
     * The caller's list and map are kept by reference, so later changes to them show once the list
     * redraws.
     */
    public ScanningCodeAdapter(List<ScanningListBean.ScanningBean> groupName, Map<String, List<ScanningListBean.ScanningItemBean>> mListMap, Activity act) {
        this.mListMap = mListMap;
        this.groupName = groupName;
        this.mContext = act;
    }

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }


    @Override
    public int getGroupCount() {
        return groupName.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are found through the group's delivery order number rather than by position, so
        // the count is the size of that order's item list.
        String key = groupName.get(groupPosition).getDelivOrderNo();
        return mListMap.get(key).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupName.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String key = groupName.get(groupPosition).getDelivOrderNo();
        return mListMap.get(key).get(childPosition);
    }


    /**
     * Ids are just positions and hasStableIds returns false, so the list does not rely on ids to
     * match rows after data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A view is inflated only when none is offered for reuse; a reused view already carries
        // its holder as its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shopcat_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        ScanningListBean.ScanningBean group = (ScanningListBean.ScanningBean) getGroup(groupPosition);
        groupViewHolder.storeName.setText("送货单:" + group.getDelivOrderNo());
        groupViewHolder.storeTime.setText(group.getCreated());
        groupViewHolder.text_product_detaile.setText(group.getSupplierName() + " " + group.getSupplierAcct());
        // The listener is set again on every bind because the lambda captures this group bean and
        // position, and a reused view may now show another group. It copies the box's new state
        // into the bean and then tells checkInterface.
        groupViewHolder.storeCheckBox.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            group.setCheck(cb.isChecked());
            checkInterface.checkGroup(groupPosition, cb.isChecked());
        });
        // setChecked does not fire the click listener, so the box shows the bean's stored state
        // without a callback.
        groupViewHolder.storeCheckBox.setChecked(group.isCheck());
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_scanning_entrance_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        ScanningListBean.ScanningItemBean child = (ScanningListBean.ScanningItemBean) getChild(groupPosition, childPosition);
        if (child != null) {
            childViewHolder.item_scanning_lineNum.setText(child.getItemNo());
            childViewHolder.item_scanning_describe.setText(child.getMatName());
            childViewHolder.item_scanning_orderNum.setText(child.getPurQty());
            childViewHolder.item_scanning_sendNum.setText(child.getDelivQty());
            childViewHolder.item_scanning_factory.setText(child.getFactoryId());
            childViewHolder.item_scanning_number.setText(child.getDelivQty());
            childViewHolder.item_scanning_unit.setText(child.getOrderUnit());
            childViewHolder.item_scanning_type.setText(child.getMoveType());
            childViewHolder.item_scanning_location.setText(child.getInventoryLoc());
            // Taps on the number, unit, type and location fields report codes 1 to 4 with the
            // tapped TextView. Number also passes the ordered quantity and location passes
            // FactoryId2, while unit and type pass an empty string.
            childViewHolder.item_scanning_number.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(1, groupPosition, childPosition, childViewHolder.item_scanning_number, child.getPurQty()));
            childViewHolder.item_scanning_unit.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(2, groupPosition, childPosition, childViewHolder.item_scanning_unit, ""));
            childViewHolder.item_scanning_type.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(3, groupPosition, childPosition, childViewHolder.item_scanning_type, ""));
            childViewHolder.item_scanning_location.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(4, groupPosition, childPosition, childViewHolder.item_scanning_location, child.getFactoryId2()));

            // As with groups, the tick is stored in the child bean and then reported through
            // checkChild with both positions.
            childViewHolder.single_checkBox.setOnClickListener(v -> {
                CheckBox cb = (CheckBox) v;
                child.setCheck(cb.isChecked());
                childViewHolder.single_checkBox.setChecked(cb.isChecked());
                checkInterface.checkChild(groupPosition, childPosition, cb.isChecked());
            });
            childViewHolder.single_checkBox.setChecked(child.isCheck());
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not enabled list items, so the list's own child click handling does not
        // apply to them; only the listeners set in getChildView react.
        return false;
    }

    static class GroupViewHolder {
        CheckBox storeCheckBox;
        TextView storeName;
        TextView storeTime;
        TextView text_product_detaile;

        GroupViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    static class ChildViewHolder {
        CheckBox single_checkBox;
        TextView item_scanning_lineNum;
        TextView item_scanning_describe;
        TextView item_scanning_orderNum;
        TextView item_scanning_sendNum;
        TextView item_scanning_factory;
        TextView item_scanning_number;
        TextView item_scanning_unit;
        TextView item_scanning_type;
        TextView item_scanning_location;

        public ChildViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Implemented by the owner of the list to react to a group or child checkbox change; the
     * adapter calls it after updating the bean.
     */
    public interface CheckInterface {

        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setOnItemClickListener(OnItemScanningClickListener mOnItemScanningClickListener) {
        this.mOnItemScanningClickListener = mOnItemScanningClickListener;
    }
}
