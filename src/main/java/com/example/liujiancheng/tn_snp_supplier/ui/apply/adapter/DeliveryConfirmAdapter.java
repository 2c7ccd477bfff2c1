/*
 * Shows one row per bean as a selectable card. onBindViewHolder colors the order line, formats its
 * texts through setData, and sends row taps to an OnItemMenuClick. It also keeps each CheckBox in
 * step with the bean's choosed flag and reports every user toggle to CheckInterface. The bean list
 * is the caller's own and is read by position on each bind and click, so both listeners must be
 * set before the user can tap.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

public class DeliveryConfirmAdapter extends RecyclerView.Adapter<DeliveryConfirmAdapter.DeliveryConfirmViewHold> {

  private List<ApplyNoticeBean.ApplyBean> mBeanList;
  private CheckInterface mCheckInterface;
  private OnItemMenuClick mItemMenuClick;

  public DeliveryConfirmAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
    mBeanList = beanList;
  }

  @Override
  public int getItemCount() {
    return mBeanList.size();
  }

  @Override
  public void onBindViewHolder(DeliveryConfirmViewHold holder, int position) {
    int color = 0;
    // getDelivFlag must not be null, since equals is called on it. Only the exact value "X" turns
    // the order line red, and anything else makes it black. The color is set on every bind, so a
    // recycled row never keeps the previous row's color.
    if (mBeanList.get(position).getDelivFlag().equals("X")) {
      color = Color.RED;
    } else {
      color = Color.BLACK;
    }

    holder.pendNumOrder.setTextColor(color);
    // The first text joins the order number, the bracketed item number, the purchase-order tag and
    // the creation value: order P1, item 10 and value C give "P1【10】【采购订单】C". Supplier account and
    // name are joined with no separator, and so are quantity and unit, so 5 and PC read 5PC.
    holder.setData(
        mBeanList.get(position).getPurVouchNo()+ "【" + mBeanList.get(position).getVouchItemNo()+ "】"+  "【采购订单】" + mBeanList.get(position).getSapCreated(),
        mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(),
        mBeanList.get(position).getOrderStatus(),
        mBeanList.get(position).getReqDelivDate(),
        mBeanList.get(position).getShippingAddress(),
        mBeanList.get(position).getMatText(),
        mBeanList.get(position).getOrderQuantity() + mBeanList.get(position).getOrderUnit());
    // A tap anywhere on the row sends the order number, item number, status and position, and
    // always passes null for the last two arguments.
    holder.mLinearLayout.setOnClickListener(
        v ->
            mItemMenuClick.setOnItemMenuClick(
                mBeanList.get(position).getPurVouchNo(),
                mBeanList.get(position).getVouchItemNo(),
                mBeanList.get(position).getOrderStatus(),
                position, null, null));
    //单选框点击后同步状态，并通知回调
    holder.mCheckBox.setChecked(mBeanList.get(position).isChoosed());
    // This is a click listener, not a checked-change listener, so the setChecked call just above,
    // which restores the bean's state on rebinding, does not reach checkGroup; only user taps do.
    holder.mCheckBox.setOnClickListener(
        v -> {
          // v is mCheckBox itself, so this keeps the state the click produced, and the callback
          // receives the same value. The bean keeps it for the next bind of its row.
          holder.mCheckBox.setChecked(((CheckBox) v).isChecked());
          mBeanList.get(position).setChoosed(((CheckBox) v).isChecked());
          mCheckInterface.checkGroup(position, ((CheckBox) v).isChecked());
        });
  }

  @Override
  public DeliveryConfirmViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DeliveryConfirmViewHold(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.delivery_confirm_layout, parent, false));
  }

  public void setCheckInterface(CheckInterface checkInterface) {
    mCheckInterface = checkInterface;
  }

  public CheckInterface getCheckInterface() {
    return mCheckInterface;
  }

  /**
   * Called after the bean's choosed flag has been updated, with the row position and the new
   * state.
   */
  public interface CheckInterface {
    void checkGroup(int position, boolean isChecked);
  }

  static class DeliveryConfirmViewHold extends RecyclerView.ViewHolder {

    TextView pendNumOrder;

    TextView pendStatueNow;

    TextView pendRequestDate;

    TextView pend_deliver_company;

    TextView pendDeliverMatText;

    TextView pendDeliverNum;

    TextView pendDeliverAddress;

    LinearLayout mLinearLayout;

    CheckBox mCheckBox;

    public DeliveryConfirmViewHold(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Four of the seven texts get fixed bracketed prefixes; orderNum, orderStatue and orderNumber
     * are shown exactly as passed.
     */
    @SuppressLint("SetTextI18n")
    void setData(                String orderNum,
                                 String company,
                                 String orderStatue,
                                 String requestDate,
                                 String deliverAddress,
                                 String matText,
                                 String orderNumber) {
      pendNumOrder.setText(orderNum);
      pend_deliver_company.setText("【供应商】" + company);
      pendStatueNow.setText(orderStatue);
      pendRequestDate.setText("【到货日期】" + requestDate);
      pendDeliverAddress.setText("【送货地址】" + deliverAddress);
      pendDeliverMatText.setText("【物料描述】" + matText);
      pendDeliverNum.setText(orderNumber);
    }
  }

  /**
   * This sets the OnItemMenuClick that the row tap in onBindViewHolder calls.
   */
  public void setOnItemClickListener(OnItemMenuClick itemMenuClick) {
    this.mItemMenuClick = itemMenuClick;
  }
}
