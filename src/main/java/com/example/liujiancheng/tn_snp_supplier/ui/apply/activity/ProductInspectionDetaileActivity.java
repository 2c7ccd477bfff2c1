/*
 * Shows one incoming-material inspection batch looked up by its batch number, lets the user set an
 * overall result, a usage decision and the sampled and failing counts, attach photos, and submit.
 * Data loads in initData, runs on the io scheduler and arrives on the main thread, where addData
 * turns the batch's options into display lists plus name-to-value maps, and the adapter and header
 * fields are filled. Every click first passes through ViewClcik, which blocks data-dependent
 * actions until mProductBeans is set. Camera photos go through mCurrentPhotoPath, set before the
 * camera starts and read in onActivityResult. They are resized by Glide, recompressed and uploaded
 * as multipart, as gallery picks are.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ProductInspectionDetaileAdpater;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductInspectionDetaileActivity extends BaseActivity {
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.delivery_order_no)
    TextView delivery_order_no;
    @BindView(R.id.delivery_order_date)
    TextView delivery_order_date;
    @BindView(R.id.delivery_order_code)
    TextView delivery_order_code;
    @BindView(R.id.delivery_order_detaile)
    TextView delivery_order_detaile;
    @BindView(R.id.delivery_order_result)
    TextView delivery_order_result;
    @BindView(R.id.delivery_order_usingDecision)
    TextView delivery_order_usingDecision;
    @BindView(R.id.delivery_order_numbers)
    TextView delivery_order_numbers;
    @BindView(R.id.delivery_order_numbers_bhg)
    TextView delivery_order_numbers_bhg;
    @BindView(R.id.recycle_Product_Inspection_detaile)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_empty_view)
    CustomEmptyView mCustomEmptyView;
    ImageView mImageView;
    /**
     * Created in initView and filled through setInfo when a batch arrives; initEmptyView also
     * refreshes it.
     */
    private ProductInspectionDetaileAdpater mInspectionDetaileAdpater;
    /**
     * Holds whichever picker dialog is showing; the pickers' item listeners dismiss through this
     * field, so it must be assigned the shown dialog.
     */
    private Dialog dialog;
    /**
     * Option names in server order, used as picker items; resultMap translates a chosen name back
     * to the value sent on submit.
     */
    private List<String> result;
    private List<String> usingDecision;
    private File tempFile;
    /**
     * Request codes for the gallery pick and the camera capture; onActivityResult tells the two
     * results apart by them.
     */
    private int RESULT_LOAD_IMAGE = 0;
    private int RESULT_CAMERA_IMAGE = 1;

    //真实的键值对的类型
    private HashMap<String, String> resultMap;//质检结果
    private HashMap<String, String> usingDecisionMap;//使用决策


    /**
     * The last batch loaded successfully; it is null until then, and ViewClcik refuses the submit,
     * pickers and photo upload while it is null.
     */
    private ProductListBean.ProductBean mProductBeans;
    /**
     * The clicked position indexes the batch's inspections list, the same batch given to the
     * adapter, and opens that item's menu with the batch number and its inspection id.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            InspectionMenuActivity.start(activity, mProductBeans.getInspectionBatch(), mProductBeans.getInspections().get(position).getInspectionId());
        }
    };
    /**
     * Absolute path of the file the camera writes to; set by createImageFile and read when the
     * camera result comes back.
     */
    private String mCurrentPhotoPath;

    /**
     * The batch number travels as the "inspectionBatch" extra, which both initView and onResume
     * read back to load data.
     */
    public static void start(Activity activity, String inspectionBatch) {
        activity.startActivity(new Intent(activity, ProductInspectionDetaileActivity.class).putExtra("inspectionBatch", inspectionBatch));
    }

    /**
     * Rebuilds both option lists and both maps from scratch on every load, so a reload never
     * leaves options from an earlier batch. With a duplicate name, the list holds it twice but the
     * map keeps only the later value.
     */
    private void addData(ProductListBean.ProductBean productBeans) {
        result = new ArrayList<>();
        usingDecision = new ArrayList<>();
        usingDecisionMap = new HashMap<>();
        resultMap = new HashMap<>();
        // Example: decisions [(A, 01), (B, 02)] give usingDecision [A, B] and usingDecisionMap
        // {A=01, B=02}, so picking B submits 02.
        for (int i = 0; i < productBeans.getDecisions().size(); i++) {
            usingDecision.add(productBeans.getDecisions().get(i).getName());//判断实际的接口名称+值
            usingDecisionMap.put(productBeans.getDecisions().get(i).getName(), productBeans.getDecisions().get(i).getVal());

        }
        for (int i = 0; i < productBeans.getResults().size(); i++) {
            result.add(productBeans.getResults().get(i).getName());//判断实际的接口名称+值
            resultMap.put(productBeans.getResults().get(i).getName(), productBeans.getResults().get(i).getVal());
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_inspection_detaile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("来料质检");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Starts the first load before the adapter below exists; the result is handled on the main
        // thread, where the adapter is used.
        initData(getIntent().getStringExtra("inspectionBatch"));
        mInspectionDetaileAdpater = new ProductInspectionDetaileAdpater();
        mInspectionDetaileAdpater.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mInspectionDetaileAdpater);
    }


    /**
     * The user name saved in preferences (empty string if absent) is sent with the batch number;
     * the subscription is tied to the activity lifecycle through lifecycleSubject.
     */
    private void initData(String inspectionBatch) {
        RetrofitHelper.queryListInfo().queryInspectionByBatch(PreferenceUtil.getString("user", ""), inspectionBatch)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productListBean -> {
                    int btatus = productListBean.getStatus();

                    // Status 0 means the request succeeded; any other status shows the server
                    // message and the load-failure view.
                    if (btatus == 0) {

                            // A successful reply with no inspection items counts as no data: the
                            // header and the stored batch are not updated.
                            if (productListBean.getData().getInspections().size()!= 0) {
                                mProductBeans = productListBean.getData();
                                addData(mProductBeans);

                                mInspectionDetaileAdpater.setInfo(mProductBeans);
                                mInspectionDetaileAdpater.notifyDataSetChanged();
                                // These two fields start with the server's current choices and are
                                // later overwritten by the pickers; uploadMSg reads whatever text
                                // they show.
                                delivery_order_result.setText(productListBean.getData().getQualityInspectionResults());//质检结果一开始就有显示的值，
                                delivery_order_usingDecision.setText(productListBean.getData().getUsingDecision());//在显示的时候用来判断质检结果用的
                                // Must run after mProductBeans is assigned, since it reads the
                                // header values from it.
                                heldEmptyView();
                            } else {
                                ToastUtils.shortToast("当前行项目没有维护，暂无数据");
                                initEmptyView(1);
                            }


                    } else {
                        ToastUtils.shortToast("请求数据失败," + productListBean.getMessage());
                        initEmptyView(2);

                    }

                }, throwable -> {
                    ToastUtils.shortToast("请求数据失败," + throwable.getMessage());
                    initEmptyView(2);
                });


    }

    /**
     * An argument of 2 shows the load-failure text; any other value shows the no-data text, with
     * the same error image in both cases.
     */
    private void initEmptyView(int wrong) {
        mInspectionDetaileAdpater.notifyDataSetChanged();
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        String info_wrong = "加载失败~(≧▽≦)~啦啦啦.";
        String no_data = "当前行项目没有维护,暂无数据";
        mCustomEmptyView.setEmptyText(wrong == 2 ? info_wrong : no_data);
    }


    @OnClick({R.id.inspection_uoload, R.id.delivery_order_result, R.id.delivery_order_usingDecision, R.id.delivery_order_numbers, R.id.delivery_order_numbers_bhg, R.id.delivery_order_upload})
    void ViewClcik(View view) {
        // The submit, the pickers and the photo upload read the loaded batch; the counts do not.
        if (mProductBeans == null && view.getId() != R.id.delivery_order_numbers && view.getId() != R.id.delivery_order_numbers_bhg) {
            ToastUtils.shortToast("暂无质检数据");
            return;
        }
        // The two count fields reach here even with no batch loaded; every other id has a batch.
        switch (view.getId()) {
            case R.id.inspection_uoload://提交质检
                uploadMSg();
                break;
            case R.id.delivery_order_result://质检结果
                showCustomerDialog();
                break;
            case R.id.delivery_order_usingDecision://使用决策
                showDecisionDialog();
                break;
            case R.id.delivery_order_numbers://抽检数量
                NumbersUpdate(delivery_order_numbers);
                break;
            case R.id.delivery_order_numbers_bhg://不合格数量
                NumbersUpdate(delivery_order_numbers_bhg);
                break;
            case R.id.delivery_order_upload://上传照片
                showCustomerPopueWindow();
                break;
            default:
                break;
        }
    }


    /**
     * Shared by all count dialogs; each dialog resets it to 0 when opened, and the plus and minus
     * buttons step it.
     */
    private int count;

    /**
     * Edits one count field through a dialog; only the confirm button writes to the field passed
     * in, so cancelling leaves it unchanged.
     */
    private void NumbersUpdate(TextView textView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        count = Integer.parseInt(String.valueOf(0));
        EditText pickCout = view.findViewById(R.id.dialog_num);
        TextView tv_tittle = view.findViewById(R.id.chose_buy_num);
        pickCout.setText(String.valueOf(count));
        tv_tittle.setText("修改数量");
        // The keyboard is requested once the dialog is visible, targeting the field being edited.
        dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, textView));
        TextView dialog_increase = view.findViewById(R.id.dialog_increaseNum);
        TextView dialog_reduce = view.findViewById(R.id.dialog_reduceNum);
        TextView dialog_ensure = view.findViewById(R.id.dialog_Pbutton);
        TextView dialog_cancel = view.findViewById(R.id.dialog_Nbutton);
        dialog_cancel.setOnClickListener(v -> dialog.dismiss());
        // The typed text wins over the stepped value: typing 7 after pressing plus twice stores 7.
        // A result of 0 is never written, so a field cannot be set to zero here.
        dialog_ensure.setOnClickListener(v -> {
            int number;
            try {
                number = Integer.parseInt(pickCout.getText().toString().trim());
            } catch (NumberFormatException e) {
                // an empty or non-numeric entry leaves the value unchanged
                number = 0;
            }
            if (number != 0) {
                Log.i("conut", "数量=" + number);
                pickCout.setText(String.valueOf(number));
                count = number;
                textView.setText(String.valueOf(count));
            }

            dialog.dismiss();
        });
        // From the starting 0, three presses of plus show 3, and confirming stores 3.
        dialog_increase.setOnClickListener(v -> {
            count++;
            pickCout.setText(String.valueOf(count));
        });
        // Steps down only while the value is above 1, so minus never takes it below 1.
        dialog_reduce.setOnClickListener(v -> {
            if (count > 1) {
                count--;
                pickCout.setText(String.valueOf(count));
            }
        });
        dialog.show();
    }

    /**
     * Reloads the batch every time the activity comes to the front, for example after returning
     * from an item's menu, so item judgments stay current.
     */
    @Override
    protected void onResume() {
        initData(getIntent().getStringExtra("inspectionBatch"));
        super.onResume();

    }

    /**
     * Swaps the empty view for the list and fills the read-only header from the loaded batch.
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        delivery_order_no.setText(mProductBeans.getInspectionBatch());
        delivery_order_date.setText(mProductBeans.getCreated());
        delivery_order_code.setText(mProductBeans.getMaterialNo());
        delivery_order_detaile.setText(mProductBeans.getMatName());
    }

    /**
     * The first option is preselected, but the field changes only when an item is tapped; cancel
     * leaves the current text.
     */
    private void showCustomerDialog() {
        String[] list = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            list[i] = result.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setSingleChoiceItems(list, 0, (dialogInterface, which) ->
        {
            delivery_order_result.setText(list[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        // The shown dialog is stored so that the item listener above can dismiss it.
        dialog = builder.show();

    }

    private void showDecisionDialog() {
        String[] list = new String[usingDecision.size()];
        for (int i = 0; i < usingDecision.size(); i++) {
            list[i] = usingDecision.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setSingleChoiceItems(list, 0, (dialogInterface, which) -> {
            delivery_order_usingDecision.setText(list[which]);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        dialog = builder.show();
    }

    /**
     * Checks the overall result against the item judgments before the required fields, then
     * submits the shown names translated through the two maps.
     */
    private void uploadMSg() {
        boolean whetherFlag = false;
        // Any item judged 不合格 forbids an overall 合格. If at least one item fails and the overall
        // result is anything else, the whetherFlag is set.
        for (int i = 0; i < mProductBeans.getInspections().size(); i++) {
            if (mProductBeans.getInspections().get(i).getJudgment().equals("不合格")) {//判断是否为合格项
                if (delivery_order_result.getText().equals("合格")) {
                    ToastUtils.shortToast("当前质检结果和单项结果发生冲突1，请检查在提交");
                    return;
                } else {
                    whetherFlag = true;
                }
            }

        }

        // Example: three items all passing with overall 不合格 is rejected. One failing item with
        // overall 不合格 requires a failing count. One failing item with an empty result falls
        // through to the empty-result check below.
        if (!whetherFlag) {
            if (delivery_order_result.getText().equals("不合格")) {
                ToastUtils.shortToast("当前质检结果和单项结果发生冲突2，请检查在提交");
                return;
            }
        } else {
            if (delivery_order_result.getText().equals("不合格") && DataUtil.isEmpty(delivery_order_numbers_bhg.getText().toString())) {
                ToastUtils.shortToast("当前质检结果需要填写不合格数量，请检查在提交");
                return;
            }
        }
        // Required fields are checked in order: sampled count, result, decision. The first empty
        // one stops the submit with its own message.
        if (DataUtil.isEmpty(delivery_order_numbers.getText().toString())) {
            ToastUtils.shortToast("请选择相关抽检数量再上传");
            return;
        }
        if (DataUtil.isEmpty(delivery_order_result.getText().toString())) {
            ToastUtils.shortToast("请选择相关质检结果再上传");
            return;
        }
        if (DataUtil.isEmpty(delivery_order_usingDecision.getText().toString())) {
            ToastUtils.shortToast("请选择相关使用决策再上传");
            return;
        }
        // Not cancelable, so the user cannot act again until the request ends; each outcome below
        // dismisses it.
        ProgressDialog dialog = ProgressDialog.show(activity, "提示:", "正在提交...", false, false);
        // The shown result and decision names are translated into their server values; a failing
        // count may be sent empty when no item failed.
        RetrofitHelper.upLoadListInfo().inspectionBatchSubmit(mProductBeans.getInspectionBatch(), resultMap.get(delivery_order_result.getText().toString()),
                usingDecisionMap.get(delivery_order_usingDecision.getText().toString()), delivery_order_numbers.getText().toString()
                , delivery_order_numbers_bhg.getText().toString()).
                compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productListBean -> {
                    int btatus = productListBean.getStatus();
                    if (btatus == 0) {
                        ToastUtils.shortToast("提交数据成功");
                        dialog.dismiss();
                        // A successful submit closes this screen; a failure keeps it open with the
                        // entered values.
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("提交数据失败," + productListBean.getData());
                        dialog.dismiss();
                    }
                }, throwable -> {
                    ToastUtils.shortToast("提交失败," + throwable.getMessage());
                    dialog.dismiss();
                });
    }



    /**
     * Offers gallery, camera or cancel in a bottom popup; every button closes it.
     */
    private void showCustomerPopueWindow() {

        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popue_window_carmer, null);
        Button bt_album = popView.findViewById(R.id.btn_pop_album);
        Button bt_camera = popView.findViewById(R.id.btn_pop_camera);
        Button bt_cancel = popView.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Full screen width and one third of the height: on a 1080 by 1920 screen that is 1080 by
        // 640 pixels.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popView, width, height);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        bt_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallery_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery_intent, RESULT_LOAD_IMAGE);
                popupWindow.dismiss();
            }
        });
        bt_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCamera(RESULT_CAMERA_IMAGE);
                popupWindow.dismiss();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.f;
                getWindow().setAttributes(params);
            }
        });
        // Dims the activity to half opacity while the popup shows; the dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Anchored to the bottom of the window, lifted 50 pixels.
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 50);
    }


    /**
     * The parameter shadows the field of the same name; the caller passes that field, so the
     * request code is the same.
     */
    private void takeCamera(int RESULT_CAMERA_IMAGE) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();// Continue only if the File was successfully created
            // The camera starts only with a file to write to: onActivityResult reads its path.
            if (photoFile != null) {
                Uri photoURI = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, RESULT_CAMERA_IMAGE);
            }
        }
    }

    /**
     * Creates an empty file in the public DCIM folder and records its path for the camera result.
     * It returns null after a toast if creation fails.
     */
    private File createImageFile() {
        File file = null;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        try {
            // The name is the timestamp prefix from generateFileName plus the unique suffix that
            // createTempFile adds, so repeated shots in one second do not collide.
            file = File.createTempFile(generateFileName(), ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.shortToast("创建照片文件失败," + e.getMessage());
        }
        if (file != null) {
            mCurrentPhotoPath = file.getAbsolutePath();
        }
        return file;
    }

    boolean b = true;

    /**
     * Writes the bitmap as JPEG at quality 20 to a new DCIM file. It returns null if the file
     * cannot be created, and the file if creation succeeds even when a later write fails.
     */
    public File saveMyBitmap(Bitmap bmp) {
        File f = null;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        try {
            f = File.createTempFile(generateFileName(), ".jpg", storageDir);
            FileOutputStream fOut = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.JPEG, 20, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    private Uri external(String path) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(Uri.parse("content://media" + path), proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String img_url = cursor.getString(column_index);
        File file = new File(img_url);
        return Uri.fromFile(file);

    }

    /**
     * Produces JPEG_ plus the current local time as yyyyMMdd_HHmmss plus an underscore;
     * createTempFile appends the rest of the name.
     */
    public static String generateFileName() {
        return "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RESULT_LOAD_IMAGE) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // The gallery result is a content Uri; its data column gives the file path that upload
            // reads.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            upload(picturePath);
            cursor.close();
        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            // Only onResourceReady does work: the decoded bitmap is saved again at low quality and
            // that new file is uploaded, not the camera's original.
            SimpleTarget<Bitmap> notification_target = new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    upload(saveMyBitmap(resource).getAbsolutePath());
                }
            };

            // Loads the file the camera wrote, at the path stored by createImageFile before the
            // capture started.
            BitmapTypeRequest<String> bitmapTypeRequest = Glide.with(activity).load(mCurrentPhotoPath).asBitmap();
            bitmapTypeRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            // Limits decoding to fit within 1080 by 1920 pixels while keeping the aspect ratio,
            // through fitCenter.
            bitmapTypeRequest.override(1080, 1920);
            bitmapTypeRequest.fitCenter();
            bitmapTypeRequest.dontAnimate();
            bitmapTypeRequest.into(notification_target);
        }
    }


    /**
     * Sends one image file for the loaded batch; reached only from the photo popup, which
     * ViewClcik opens only after a batch is loaded.
     */
    private void upload(String picturePath) {
        ProgressDialog dialog = ProgressDialog.show(activity, "", "正在提交...", false, false);

        File file;
        // A null path makes the File constructor throw; the catch turns that into the null check
        // below, so the request is not sent.
        try {
            file = new File(picturePath);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (file == null) {
            ToastUtils.shortToast("提交数据异常,无法读取图片");
            dialog.dismiss();
            return;
        }
        // The file is sent as the form part named "image" with its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RetrofitHelper.upLoadListInfo().inspectionFileUpload(mProductBeans.getInspectionBatch(), body)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productListBean -> {
                    int btatus = productListBean.getStatus();
                    if (btatus == 0) {
                        ToastUtils.shortToast("提交数据成功");
                    } else {
                        ToastUtils.shortToast("提交数据失败," + productListBean.getMessage());
                    }
                    // The progress dialog closes on success and on a server error; the error
                    // handler closes it too.
                    dialog.dismiss();
                }, throwable -> {
                    ToastUtils.shortToast("提交数据异常," + throwable.getMessage());
                    dialog.dismiss();
                });
    }
}
