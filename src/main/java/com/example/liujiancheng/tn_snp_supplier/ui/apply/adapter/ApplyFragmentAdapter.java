/*
 * Builds a menu of twelve entries, each with an icon, a title and a count badge. The icon and
 * title arrays are indexed by position, and the count comes from the caller's mList at the same
 * position, so all three must line up entry by entry. The stored "permission" preference decides
 * which title set is used. A click on an entry is forwarded to the registered OnViewClickListener
 * as that entry's position.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

import java.util.List;

public class ApplyFragmentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Finds its views with the base holder's $ helper and casts each one to its widget type.
     */
    private class ItemViewHolder extends ClickableViewHolder {
        ImageView mItemIcon;
        TextView mItemText;
        TextView point;
        LinearLayout linearLayout;
        LinearLayout linearPoint;

        public ItemViewHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) $(R.id.linearLayout);
            mItemIcon = (ImageView) $(R.id.item_icon);
            mItemText = (TextView) $(R.id.item_title);
            linearPoint = (LinearLayout) $(R.id.linearPoint);
            point = (TextView) $(R.id.point);
        }
    }

    /**
     * Holds one badge count per menu entry. It needs at least as many elements as image_title,
     * because getItemCount ignores its size and binding reads mList at every position up to
     * eleven.
     */
    public List<Integer> mList;

    /**
     * Same length and order as both title arrays. Some icons repeat: indexes 1 and 6 share one, as
     * do 3, 7 and 8, and 5 and 9.
     */
    private final int[] image_title = {
            R.mipmap.stockinover,
            R.mipmap.edit,
            R.mipmap.now,
            R.mipmap.dos,
            R.mipmap.his,
            R.mipmap.delivery,
            R.mipmap.edit,
            R.mipmap.dos,
            R.mipmap.dos,
            R.mipmap.delivery,
            R.mipmap.supplier_access,
            R.mipmap.msg_done,
    };
    private final String[] message_title = {
            "公告专栏",
            "待处理订单",
            "交期确认",
            "送货单列表",
            "历史订单",
            "收货记录",
            "来料质检",
            "检验结果查询",
            "扫描入库",
            "入库单查询",
            "供应商准入",
            "发票协同"
    };
    /**
     * Differs from message_title only at index 2, where the delivery-date entry reads as review
     * instead of confirmation.
     */
    private final String[] message_titles = {
            "公告专栏",
            "待处理订单",
            "交期审核",
            "送货单列表",
            "历史订单",
            "收货记录",
            "来料质检",
            "检验结果查询",
            "扫描入库",
            "入库单查询",
            "供应商准入",
            "发票协同"
    };
    private Context mContext;
    private OnViewClickListener mOnViewClickListener;

    public ApplyFragmentAdapter(Context context, RecyclerView recyclerView, List<Integer> mList) {
        super(recyclerView);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve by the icon array, whatever the size of mList.
        return image_title.length;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ItemViewHolder holderSkip = (ItemViewHolder) holder;
        holderSkip.mItemIcon.setImageResource(image_title[position]);
        // The preference is read on every bind. A value of "供应商" selects message_title; any other
        // value, or a missing preference, selects message_titles.
        String permission = PreferenceUtil.getString("permission", "");
        holderSkip.mItemText.setText("供应商".equals(permission) ? message_title[position] : message_titles[position]);
        holderSkip.linearLayout.setOnClickListener(v -> mOnViewClickListener.onViewClickListener(position));

        holderSkip.point.setText("" + String.valueOf(mList.get(position)));

        // Compares the badge's shown text with "0" to decide between GONE and VISIBLE; for
        // example, a count of 3 shows "3".
        if ("0".equals(holderSkip.point.getText())) {
            holderSkip.point.setVisibility(View.GONE);
        } else {
            holderSkip.point.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // bindContext gets the parent's context before getContext supplies the context for the
        // inflater.
        bindContext(viewGroup.getContext());
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home_region, viewGroup, false));
    }

    /**
     * Must be set before any entry is tapped, because the click lambda calls it directly.
     */
    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

}
