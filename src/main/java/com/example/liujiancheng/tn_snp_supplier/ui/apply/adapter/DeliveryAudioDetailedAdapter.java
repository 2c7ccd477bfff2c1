/*
 * Lays out a list of ApplyBean records in a RecyclerView as a header row, a title row, one
 * editable row per bean and a closing create button. getItemViewType maps positions to these four
 * kinds, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from mBeanList. The header reads the first bean, and bean row i reads bean i. Taps
 * on quantity fields, the save text and the create button go to listeners that the caller sets
 * through the three setters. Taps on date fields open the one shared TimePickerView, which writes
 * the chosen day back into that TextView.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemGroupOnClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeliveryAudioDetailedAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself rather than a copy; the row count and every bind and click
     * read it by index.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private Context mContext;
    private OnItemTextViewClickListener mOnItemTextViewClickListener;
    /**
     * One picker is shared by all rows. Each date click passes its own TextView to show, and the
     * callback set in the constructor writes into whichever view it is handed.
     */
    private TimePickerView pvTime;
    private OnItemClickListener mOnItemClickListener;
    private OnItemGroupOnClick mGroupDataObtainOnClick;

    private static final int TYPE_FIVE = 5;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_CREATE = 3;
    private static final int TYPE_PARTITION = 2;
    private static final int TYPE_ENTRANCE = 1;
    private static final int TYPE_REPORT = 0;

    /**
     * Keeps the caller's list and context and builds the date picker once; mContext is used only
     * to create it.
     */
    public DeliveryAudioDetailedAdapter(List<ApplyNoticeBean.ApplyBean> Beans, Context Context) {
        mBeanList = Beans;
        mContext = Context;
        // The callback casts the view it gets to TextView, which holds because show is only called
        // with the three date TextViews of a bean row.
        TimePickerView.Builder builder = new TimePickerView.Builder(mContext, (date, v) -> {
            TextView btn = (TextView) v;
            btn.setText(getTime(date));
        });
        // Only the year, month and day wheels are shown, matching the day-only text that getTime
        // produces; the six labels are left empty.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.isCenterLabel(false);
        builder.setDividerColor(0XFF444444);
        builder.setContentSize(21);
        builder.setDecorView(null);
        pvTime = builder.build();
    }

    @Override
    public int getItemCount() {
        // There are three rows besides the beans: the header, the title and the create button.
        // With no beans there are no rows at all, as the header reads the first bean.
        return mBeanList.isEmpty() ? 0 : mBeanList.size() + 3;
    }

    /**
     * Position 0 is the header, 1 the title, 2 through size+1 the bean rows, and anything after
     * that the create button. With 2 beans, positions 2 and 3 are bean rows and 4, the last of the
     * 5 rows, is the create button.
     */
    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return TYPE_REPORT;
        } else if (1 == position) {
            return TYPE_ENTRANCE;
        } else if (position < mBeanList.size() + 2) {
            return TYPE_PARTITION;
        } else {
            return TYPE_CREATE;
        }
    }

    //返回该项所占列数
    public int getSpanSize(int position) {
        // All four kinds that getItemViewType can return map to 3, so every row reports the same
        // span whatever its position.
        switch (getItemViewType(position)) {
            case TYPE_REPORT:
            case TYPE_ENTRANCE:
            case TYPE_PARTITION:
            case TYPE_CREATE:
                return 3;
            default:
                return 0;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, which onCreateViewHolder chose from getItemViewType,
        // so each holder kind only sees its own positions. The create button's listener passes its
        // position, which is mBeanList.size() + 2.
        if (holder instanceof ReportViewHold) {
            // The header shows the first bean's order fields, and that bean also appears as the
            // first bean row at position 2. mTableRow and view are hidden again on every bind.
            ApplyNoticeBean.ApplyBean AppListData = mBeanList.get(0);
            ((ReportViewHold) holder).setReportData(AppListData.getPurVouchNo(), AppListData.getSapCreated(), AppListData.getVouchTypeTxt(), AppListData.getCompanyTxt(), AppListData.getShippingAddress());
            ((ReportViewHold) holder).mTableRow.setVisibility(View.GONE);
            ((ReportViewHold) holder).view.setVisibility(View.GONE);
        } else if (holder instanceof EntranceViewHold) {
            ((EntranceViewHold) holder).textTitle.setText(R.string.the_delivery_adapter_detailed);
        } else if (holder instanceof PartitionViewHold) {
            // Bean rows start after the header and title, so position 3 maps to bean 1. The
            // listeners below capture index, and rebinding a recycled holder replaces them all
            // with listeners for its new position. The three quantity fields report codes 0, 2 and
            // 4. Each also reports the bean's stored count, not the text on screen, and the tapped
            // TextView. mOnItemTextViewClickListener must be set before a tap, as it is called
            // without a null check.
            int index = position - 2;
            ((PartitionViewHold) holder).setPartitionData(
                    mBeanList.get(index).getVouchItemNo(),
                    mBeanList.get(index).getMatText(),
                    mBeanList.get(index).getOrderUnit(),
                    mBeanList.get(index).getFirstDeliveryCount(),
                    mBeanList.get(index).getFirstDeliveryDate(),
                    mBeanList.get(index).getSecondDeliveryCount(),
                    mBeanList.get(index).getSecondDeliveryDate(),
                    mBeanList.get(index).getThirdDeliveryCount(),
                    mBeanList.get(index).getThirdDeliveryDate());
            ((PartitionViewHold) holder).pendOneDeliveryNum.setOnClickListener(v -> mOnItemTextViewClickListener.setOnItemTextViewClickListener(index, 0, mBeanList.get(index).getFirstDeliveryCount(), ((PartitionViewHold) holder).pendOneDeliveryNum));

            ((PartitionViewHold) holder).pendTwoDeliveryNum.setOnClickListener(v -> mOnItemTextViewClickListener.setOnItemTextViewClickListener(index, 2, mBeanList.get(index).getSecondDeliveryCount(), ((PartitionViewHold) holder).pendTwoDeliveryNum));
            ((PartitionViewHold) holder).pendThreeDeliveryNum.setOnClickListener(v -> mOnItemTextViewClickListener.setOnItemTextViewClickListener(index, 4, mBeanList.get(index).getThirdDeliveryCount(), ((PartitionViewHold) holder).pendThreeDeliveryNum));

            ((PartitionViewHold) holder).pendOneDeliveryDate.setOnClickListener(v -> {
                // The picked date goes only into the TextView, not into the bean; the save text
                // reads it back from there.
                pvTime.show(((PartitionViewHold) holder).pendOneDeliveryDate);
            });
            ((PartitionViewHold) holder).pendTwoDeliveryDate.setOnClickListener(v -> {
                pvTime.show(((PartitionViewHold) holder).pendTwoDeliveryDate);
            });
            ((PartitionViewHold) holder).pendThreeDeliveryDate.setOnClickListener(v -> {
                pvTime.show(((PartitionViewHold) holder).pendThreeDeliveryDate);
            });

            //分区点击保存
            ((PartitionViewHold) holder).saveToChange.setOnClickListener(v -> {
                // Sends the row index and the bean's two order keys along with the six texts as
                // they appear in the row. Values typed through the quantity listener or chosen in
                // the picker therefore reach the listener even though the bean is not updated
                // here. mGroupDataObtainOnClick must be set before a tap.
                mGroupDataObtainOnClick.setOnItemDataObtainClick(index, mBeanList.get(index).getPurVouchNo(), mBeanList.get(index).getVouchItemNo(), ((PartitionViewHold) holder).pendOneDeliveryNum.getText().toString(), ((PartitionViewHold) holder).pendOneDeliveryDate.getText().toString(), ((PartitionViewHold) holder).pendTwoDeliveryNum.getText().toString(), ((PartitionViewHold) holder).pendTwoDeliveryDate.getText().toString(), ((PartitionViewHold) holder).pendThreeDeliveryNum.getText().toString(), ((PartitionViewHold) holder).pendThreeDeliveryDate.getText().toString());
            });
        } else if (holder instanceof CreateViewHold) {
            ((CreateViewHold) holder).mButton.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Each layout must carry the ids that its holder's _ViewBinding looks up, or the holder's
        // constructor throws.
        switch (viewType) {
            case TYPE_REPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_detailed, parent, false);
                return new ReportViewHold(view);
            case TYPE_ENTRANCE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrance_detailed, parent, false);
                return new EntranceViewHold(view);
            case TYPE_PARTITION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_audio_detailed, parent, false);
                return new PartitionViewHold(view);
            case TYPE_CREATE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_create_detailed, parent, false);
                return new CreateViewHold(view);
            default:
                break;

        }
        // Reached only for a type outside 0 to 3, which getItemViewType does not return.
        return null;
    }

    //表头
    static class ReportViewHold extends RecyclerView.ViewHolder {

        /**
         * Package-private so that ReportViewHold_ViewBinding can assign them; they stay null until
         * ButterKnife.bind in the constructor runs.
         */
        TextView deliveryNumOrder;
        TextView deliveryDateNow;
        TextView deliverOrderType;
        TableRow mTableRow;
        View view;
        TextView deliverOrderCompany;
        TextView deliverOrderAddress;

        ReportViewHold(View itemView) {
            super(itemView);
            // Fills every field above from itemView through the matching _ViewBinding, and throws
            // if the layout lacks one of its ids.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Arguments go in order to the order number, date, type, company and address views.
         */
        void setReportData(String pendByOrderId, String date, String deliveryType, String compName, String orderAddress) {
            deliveryNumOrder.setText(pendByOrderId);
            deliveryDateNow.setText(date);
            deliverOrderType.setText(deliveryType);
            deliverOrderCompany.setText(compName);
            deliverOrderAddress.setText(orderAddress);
        }
    }

    //列表分区一
    static class EntranceViewHold extends RecyclerView.ViewHolder {

        TextView textTitle;

        EntranceViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //列表
    static class PartitionViewHold extends RecyclerView.ViewHolder {

        /**
         * Three describing texts, three quantity and date pairs that the adapter makes clickable,
         * and the save text whose tap sends the row's values.
         */
        TextView deliverModuleType;
        TextView deliverModuleDescribe;
        TextView deliveryDispatchUnit;
        TextView pendOneDeliveryNum;
        TextView pendOneDeliveryDate;
        TextView pendTwoDeliveryNum;
        TextView pendTwoDeliveryDate;
        TextView pendThreeDeliveryNum;
        TextView pendThreeDeliveryDate;
        TextView saveToChange;

        PartitionViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Parameter order must match the adapter's call: item number, material text and unit, then
         * count and date for the first, second and third delivery.
         */
        void setPartitionData(String deliver_module_type,
                              String deliver_module_describe,
                              String deliver_dispatch_unit,
                              String pend_one_delivery_num,
                              String pend_one_delivery_date,
                              String pend_two_delivery_num,
                              String pend_two_delivery_date,
                              String pend_three_delivery_num,
                              String pend_three_delivery_date) {
            deliverModuleType.setText(deliver_module_type);
            deliverModuleDescribe.setText(deliver_module_describe);
            deliveryDispatchUnit.setText(deliver_dispatch_unit);
            pendOneDeliveryNum.setText(pend_one_delivery_num);
            pendOneDeliveryDate.setText(pend_one_delivery_date);
            pendTwoDeliveryNum.setText(pend_two_delivery_num);
            pendTwoDeliveryDate.setText(pend_two_delivery_date);
            pendThreeDeliveryNum.setText(pend_three_delivery_num);
            pendThreeDeliveryDate.setText(pend_three_delivery_date);
        }
    }

    //创建按钮
    static class CreateViewHold extends RecyclerView.ViewHolder {

        Button mButton;

        CreateViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the create button's tap with that row's position; it must be set before the button
     * can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Called with the bean index, a field code of 0, 2 or 4, the bean's stored count and the
     * tapped TextView.
     */
    public void setOnItemTextViewClickListener(OnItemTextViewClickListener onItemTextViewClickListener) {
        mOnItemTextViewClickListener = onItemTextViewClickListener;
    }

    /**
     * Receives each save tap; the save listener in onBindViewHolder shows which arguments it gets.
     */
    public void setGroupDataObtainOnClick(OnItemGroupOnClick groupDataObtainOnClick) {
        mGroupDataObtainOnClick = groupDataObtainOnClick;
    }

    private static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call, using the default locale and time zone, and
        // produces a four-digit year, a two-digit month and a two-digit day joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
