/*
 * Shows one pending purchase order item and lets a supplier plan up to three deliveries, each a
 * quantity and date, before submitting them. initView starts the load and builds a date picker
 * shared by the three date fields. The loaded item fills the detail views and stores the ordered
 * quantity, over-delivery limit and item number that the submit check and the upload need. On
 * submit, each slot must have both a quantity and a date or neither. The total must fall between
 * the ordered quantity and that quantity raised by the limit percentage. A success closes the
 * screen.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PendTreatDetailedActivity extends BaseActivity {

    public static final  int   INTENT_REPAIR_ORDER_ONE  = 1  ;

    public static final  int   INTENT_REPAIR_ORDER_TWO  = 2  ;

    public static final  int   INTENT_REPAIR_ORDER_THREE= 3  ;

    @BindView(R.id.toolbar)
    Toolbar        mToolbar;

    @BindView(R.id.ll_general_context)
    LinearLayout   mLinearLayout;

    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;

    @BindView(R.id.pend_num_order)
    TextView        pendNumOrder;

    @BindView(R.id.pend_order_id)
    TextView        pendOrderId;

    @BindView(R.id.pend_date_now)
    TextView        pendDateNow;

    @BindView(R.id.pend_statue_now)
    TextView        pendStatueNow;

    @BindView(R.id.pend_request_user)
    TextView        pendRequestUser;

    @BindView(R.id.pend_company_address)
    TextView        pendCompanyAddress;

    @BindView(R.id.pend_deliver_address)
    TextView        pendDeliverAddress;

    @BindView(R.id.pend_deliver_head_mark)
    TextView        pendDeliverHeadMark;

    @BindView(R.id.pend_order_type)
    TextView        pendOrderType;

    @BindView(R.id.pend_product_describe)
    TextView        pendProductDescribe;


    @BindView(R.id.pend_factory_name)
    TextView        pendFactoryName;

    @BindView(R.id.pend_unit_price)
    TextView        pendUnitPrice;

    @BindView(R.id.pend_order_number)
    TextView        pendOrderNumber;

    @BindView(R.id.pend_dispatch_unit)
    TextView        pendDispatchUnit;

    @BindView(R.id.pend_arrival_date)
    TextView        pendArrivalDate;


    @BindView(R.id.pend_total_line)
    TableLayout           deliverSendTableLayout;

    @BindView(R.id.pend_one_delivery_num)
    EditText                pendOneDeliveryNum;

    @BindView(R.id.pend_one_delivery_date)
    TextView                pendOneDeliveryDate;

    @BindView(R.id.pend_two_delivery_num)
    EditText                pendTwoDeliveryNum;

    @BindView(R.id.pend_two_delivery_date)
    TextView                pendTwoDeliveryDate;

    @BindView(R.id.pend_third_delivery_num)
    EditText                pendThreeDeliveryNum;

    @BindView(R.id.pend_third_delivery_date)
    TextView                pendThreeDeliveryDate;

    @BindView(R.id.pend_other_remark)
    TextView                pendOtherRemark;

    @BindView(R.id.pend_treat_plan_submit)
    Button          mButton;

    /**
     * One picker serves all three date fields; show() is given the field its result goes into.
     */
    private TimePickerView pvTime;

    /**
     * Over-delivery allowance as a percentage string, set by heldEmptyView and used in the submit
     * range check.
     */
    private String excessiveLimit;

    /**
     * Ordered quantity as a string; it stays null until the load succeeds, which
     * pendTreatPlanClick checks.
     */
    private String totleAmount;

    /**
     * Item number from the loaded order, sent with the delivery plan upload.
     */
    private String vouchItemNo;

    @Override
    public int getLayoutResId() {

        return R.layout.activity_pend_treat_detailed;
    }


    /**
     * Formats a picked date as year-month-day only, matching the picker's date-only columns.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /***
     *     填充订单详情并隐藏空布局
     * */
    @SuppressLint("SetTextI18n")
    private void heldEmptyView(ApplyNoticeBean.ApplyBean  bean) {


        // These three values are stored for the submit step, and not only displayed.
        excessiveLimit=bean.getExcessiveLimit();

        totleAmount=bean.getOrderQuantity();

        vouchItemNo=bean.getVouchItemNo();

        mCustomEmptyView.setVisibility(View.GONE);

        pendNumOrder.setText(bean.getPurVouchNo());

        pendOrderId.setText(bean.getVouchItemNo());

        pendDateNow.setText(bean.getSapCreated());

        pendStatueNow.setText(bean.getVouchTypeTxt());

        // An empty creator name is replaced by a placeholder text; the value must not be null.
        pendRequestUser.setText(bean.getSapCreatedBy().equals("")?"当前用户为空":bean.getSapCreatedBy());

        pendCompanyAddress.setText(bean.getCompanyTxt());

        pendDeliverAddress.setText(bean.getShippingAddress());

        pendDeliverHeadMark.setText(bean.getHeadText());

        pendOrderType.setText(bean.getVouchTypeTxt());

        pendProductDescribe.setText(bean.getMatText());

        pendFactoryName.setText(bean.getFactoryTxt());

        // A tax price equal to "保密" is shown as is. Otherwise the price is followed by "元/", the
        // price unit and the order unit, so price "12.5", price unit "1" and order unit "PC" show
        // "12.5元/1PC".
        pendUnitPrice.setText("保密".equals(bean.getTaxPrice())?bean.getTaxPrice():bean.getTaxPrice()+"元/"+bean.getPriceUnit()+bean.getOrderUnit());

        pendOrderNumber.setText(bean.getOrderQuantity());

        pendDispatchUnit.setText(bean.getOrderUnit());

        pendArrivalDate.setText(bean.getReqDelivDate());

        pendOtherRemark.setText(bean.getItemText());
        
        // When the stored permission is "采购员", the delivery table and submit button are hidden, so
        // that role can only view the details.
        deliverSendTableLayout.setVisibility("采购员".equals(PreferenceUtil.getString("permission",""))?View.GONE:View.VISIBLE);

        mButton.setVisibility("采购员".equals(PreferenceUtil.getString("permission",""))?View.GONE:View.VISIBLE);

    }

    /**
     *     初始化数据
     * */
    private void initData() {

        // Order and item number come from the extras set by start(); the date arguments are empty.
        RetrofitHelper.queryListInfo().applyGetPendTreatmentListInfo(PreferenceUtil.getString("user",""),
                getIntent().getStringExtra("purVouchNo"),"","",getIntent().getStringExtra("vouchItemNo"))
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(applyNoticeBean -> heldEmptyView(applyNoticeBean.getData().get(0)), throwable -> {

                    initEmptyView();

                    ToastUtils.shortToast("请求失败,"+throwable.getMessage());

                });

    }


    /**
     *      初始化空布局视图
     * */

    private void initEmptyView(){

        // Hides the whole detail container, so no half-filled order is shown after a failed load.
        mLinearLayout.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);

        mToolbar.setTitle(R.string.the_pend_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        // The load starts before the picker is built; the picker is only needed once a date field
        // is tapped.
        initData();

        // The callback writes the formatted date into whichever view was passed to show(), which
        // is how one picker fills three fields.
        TimePickerView.Builder  builder = new TimePickerView.Builder(this,(date, v) -> ((TextView)v).setText(getTime(date)));

        // Only year, month and day columns are shown; hour, minute and second are off.
        builder.setType(new boolean[]{true, true,true, false, false, false});

        builder.setLabel("", "", "", "", "", "");

        builder.isCenterLabel(false);

        builder.setDividerColor(0xFF444444);

        builder.setContentSize(21);

        builder.setDecorView(null);

        pvTime=builder.build();

        // Each click on the submit button runs the validation and, if it passes, the upload.
        RxView.clicks(mButton)
                .subscribe(aVoid -> pendTreatPlanClick());

    }

    /**
     * Passes its own date field to the picker, so the chosen date lands in slot one.
     */
    @OnClick(R.id.pend_one_delivery_date)
    void  pendOneDeliveryDate(){

        pvTime.show(pendOneDeliveryDate);
    }

    /**
     * Passes the slot-two date field to the picker, so the chosen date lands there.
     */
    @OnClick(R.id.pend_two_delivery_date)
    void pendTwoDeliveryDate(){

        pvTime.show(pendTwoDeliveryDate);
    }

    /**
     * Passes the slot-three date field to the picker, so the chosen date lands there.
     */
    @OnClick(R.id.pend_third_delivery_date)
    void pendThreeDeliveryDate(){

        pvTime.show(pendThreeDeliveryDate);
    }


    /**
     *     点击进行配送计划的提交
     * */
    public void pendTreatPlanClick(){

        // The ordered quantity and limit come with the load; until then nothing can be checked.
        if (totleAmount == null) {
            ToastUtils.shortToast("订单数据未加载，请稍后再进行配送计划的提交");
            return;
        }
        // All six inputs empty means there is nothing to submit.
        if (DataUtil.isEmpty(pendOneDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendOneDeliveryDate.getText().toString())&&
                DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString())&&
                DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())) {

            ToastUtils.shortToast("请输入数量和日期再进行配送计划的提交");
        }
           else  if (!DataUtil.isEmpty(pendOneDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendOneDeliveryDate.getText().toString())){

            // Each slot needs both quantity and date, or neither. The checks test the slots in
            // order, one, two, three, and only the first mismatch is reported.
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
        }
           else if (DataUtil.isEmpty(pendOneDeliveryNum.getText().toString())&&!DataUtil.isEmpty(pendOneDeliveryDate.getText().toString())){

            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
        }else if (!DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString())){

            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
        }
           else if (DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString())&&!DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString())){

            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
        }else if (!DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString())&&DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())){

            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
        }
           else  if (DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString())&&!DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())){

            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
         }else {

            // An empty quantity counts as 0 for the sum only; the upload still sends the raw
            // texts.
            String oneDeliveryNum=pendOneDeliveryNum.getText().toString().equals("")?"0":pendOneDeliveryNum.getText().toString();

            String twoDeliveryNum=pendTwoDeliveryNum.getText().toString().equals("")?"0":pendTwoDeliveryNum.getText().toString();

            String threeDeliveryNum=pendThreeDeliveryNum.getText().toString().equals("")?"0":pendThreeDeliveryNum.getText().toString();

            double sumAmount;
            // Non-numeric text such as "abc" ends here with the same rule-breaking toast as an
            // out-of-range total.
            try {
                sumAmount= Double.parseDouble(oneDeliveryNum)+Double.parseDouble(twoDeliveryNum)+Double.parseDouble(threeDeliveryNum);
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");
                return;
            }
            
            // The accepted total runs from the ordered quantity up to that quantity times (1 +
            // limit/100). With 100 ordered and a limit of 10, totals from 100 to 110 pass, while
            // 95 or 111 are rejected.
            if (sumAmount<Double.parseDouble(totleAmount)||(sumAmount>Double.parseDouble(totleAmount)*(Double.parseDouble(excessiveLimit)/100+1.0))){
                
                ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");
            }else {

                // The dialog cannot be cancelled, which blocks further submits until the response
                // arrives.
                ProgressDialog dialog =ProgressDialog.show(activity, "提示:", "正在提交...", false,false);

                RetrofitHelper.upLoadListInfo()

                        .applyUploadListInfo(PreferenceUtil.getString("user",""), pendNumOrder.getText().toString(),vouchItemNo,
                                pendOneDeliveryDate.getText().toString(),pendOneDeliveryNum.getText().toString(),pendTwoDeliveryDate.getText().toString(),pendTwoDeliveryNum.getText().toString(),
                                pendThreeDeliveryDate.getText().toString(),pendThreeDeliveryNum.getText().toString())

                        .compose(RxLifecycle.bindActivity(lifecycleSubject)).subscribeOn(Schedulers.io())

                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(result -> {

                            // A non-zero status means the server refused the plan, and its data is
                            // shown as the reason.
                            if (result.getStatus() != 0) {
                                dialog. dismiss();
                                ToastUtils.shortToast("配送计划创建失败,"+result.getData());
                                return;
                            }
                            ToastUtils.shortToast("配送计划创建成功");

                            dialog. dismiss();
                            // The screen closes only after a successful creation.
                            activity.finish();

                        }, throwable -> {
                                // The dialog is dismissed on network or parsing errors too, so the
                                // screen is not left blocked.
                                dialog. dismiss();
                            ToastUtils.shortToast("配送计划创建失败,"+throwable.getMessage());

                        });
            }

          }

    }

    /**
     * Sets the two extras that initData reads to load the item.
     */
    public static void start(Activity activity,String purVouchNo,String vouchItemNo){

        activity.startActivity(new Intent(activity,PendTreatDetailedActivity.class).putExtra("purVouchNo",purVouchNo).putExtra("vouchItemNo",vouchItemNo));

    }
}
