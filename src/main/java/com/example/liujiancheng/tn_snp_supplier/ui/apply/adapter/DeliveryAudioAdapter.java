/*
 * Feeds an ExpandableListView with order groups and their checkable item rows. Group headers come
 * from the groupName list, and each group's children are looked up in mListMap under that group's
 * name, so the list and the map have to agree on names. getGroupView and getChildView reuse rows
 * through a holder kept in the view tag and copy bean fields into text views. They also wire the
 * checkboxes so that a tap stores the new state in the bean and reports it through the
 * CheckInterface set with setCheckInterface.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.BatteryBean;

import java.util.List;
import java.util.Map;

public class DeliveryAudioAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Group beans in display order; a group's position indexes getGroup and also picks the name
     * used for the child lookup.
     */
    private List<BatteryBean> groupName;

    /**
     * Child rows keyed by group name; getChildrenCount and getChild need an entry for every name
     * in groupName.
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap;

    /**
     * Receives every checkbox tap from group and child rows, so it needs to be set before the user
     * taps a checkbox.
     */
    private CheckInterface checkInterface;

    private boolean flag = true;

    public DeliveryAudioAdapter(List<BatteryBean> groupName, Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap, Context mContext) {
        this.groupName = groupName;
        this.mListMap = mListMap;
        this.mContext = mContext;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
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
        String groupNumber = groupName.get(groupPosition).getGroupName();
        // Counts by name: if group 0 is named A and the map holds three entries under A, that
        // group expands to three rows.
        return mListMap.get(groupNumber).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupName.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String groupNumber = groupName.get(groupPosition).getGroupName();
        return mListMap.get(groupNumber).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on them to
        // track rows across data changes.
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
        // A new row is inflated and its holder is stored in the tag once; a recycled convertView
        // hands back that holder, so the views are not looked up again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shopcat_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        BatteryBean group = (BatteryBean) getGroup(groupPosition);
        groupViewHolder.storeName.setText("订单号:" + group.getGroupName());
        groupViewHolder.storeTime.setText(group.getGroupTime());
        // The handler is replaced on each bind, so a recycled header acts on the group it now
        // shows, not on the one it held before.
        groupViewHolder.storeCheckBox.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            group.setChoosed(cb.isChecked());
            // The bean is updated before the callback, so the CheckInterface sees the new state
            // when it reads the group beans.
            checkInterface.checkGroup(groupPosition, cb.isChecked());
        });
        // The checkbox shows the bean's state; setChecked does not fire the click handler, so
        // restoring the state here does not report a tap.
        groupViewHolder.storeCheckBox.setChecked(group.isChoosed());
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shopcat_product, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        ApplyNoticeBean.ApplyBean child = (ApplyNoticeBean.ApplyBean) getChild(groupPosition, childPosition);
        if (child != null) {
            flag = false;
            // The title line joins the purchase voucher number and the item number with a dash,
            // then adds a bracketed label and the creation value.
            childViewHolder.childName.setText(child.getPurVouchNo() + "-" + child.getVouchItemNo() + "【采购订单】" + child.getSapCreated());
            childViewHolder.childImage.setImageResource(R.mipmap.dos);
            childViewHolder.childCompany.setText("【公司单位】" + child.getCompanyTxt());
            childViewHolder.childGongyingshang.setText("【供应商】" + child.getSupplierAcct() + child.getSupplierName());
            childViewHolder.childAddress.setText(child.getShippingAddress() + "要求到货时间:" + child.getReqDelivDate());
            childViewHolder.childStatue.setText(child.getOrderStatus());
            // The state comes from the bean because a recycled checkbox may still show another
            // child's state.
            childViewHolder.singleCheckBox.setChecked(child.isChoosed());
            childViewHolder.singleCheckBox.setOnClickListener(v -> {
                CheckBox cb = (CheckBox) v;
                child.setChoosed(cb.isChecked());
                childViewHolder.singleCheckBox.setChecked(cb.isChecked());
                // Reports the group and child positions captured at bind time, together with the
                // new state, after the bean already holds it.
                checkInterface.checkChild(groupPosition, childPosition, cb.isChecked());
            });
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable list items; the click handlers on their checkboxes carry the
        // selection instead.
        return false;
    }

    /**
     * Holds the header row's views so that a recycled header skips the ButterKnife lookups.
     */
    static class GroupViewHolder {
        CheckBox storeCheckBox;
        TextView storeName;
        TextView storeTime;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class ChildViewHolder {

        CheckBox singleCheckBox;
        ImageView childImage;
        TextView childName;
        TextView childAddress;
        TextView childStatue;
        TextView childCompany;
        TextView childGongyingshang;

        public ChildViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }
}
