/*
 * start packs one certification record into extras, and initView shows it, keeping remark1 as
 * rowId and setting all three area labels from sceneState. checkType is the shared state:
 * selectCheck changes it, and the photo file name, the upload, the video screen and stateView all
 * read its current value. A photo goes through the camera app into a temp file whose path is kept
 * until the result arrives and the file is uploaded. The video is handled by
 * ApplyMediaPlayActivity, and the coordinates come from ViewInPutActivity. attest can only succeed
 * after both coordinates have come back.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实地认证详情: photos and videos per checked area (checkType 1 办公场所, 2 生产车间, 3 仓库及产品),
 * then the certification with the site's longitude and latitude.
 */
public class ApplyFieldCertificationDeatileActivity extends BaseActivity {

    /**
     * Request codes that tell the four results apart in onActivityResult; they must stay distinct.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;
    private static final int REQUEST_WARP = 3;
    private static final int REQUEST_WEFT = 4;
    /**
     * WARP and WEFT each serve three roles: the prompt passed to ViewInPutActivity, the extra key
     * the result is read from, and the label prefix. Changing one changes all three.
     */
    private static final String WARP = "经度";
    private static final String WEFT = "纬度";

    /**
     * None of these view fields is assigned in this class, so they must already be bound when
     * initView runs.
     */
    Toolbar mToolbar;
    TextView apply_feild_credit_code;
    TextView apply_feild_company_name;
    TextView apply_feild_address_place;
    TextView apply_feild_certification_time;
    TextView apply_feild_work_splace;
    TextView apply_feild_work_shop;
    TextView apply_feild_house_product;
    TextView feild_work_splace;
    TextView feild_work_shop;
    TextView feild_house_product;
    TextView apply_feild_phone_one;
    TextView apply_feild_phone_two;
    TextView apply_feild_phone_three;
    TextView apply_feild_phone_four;
    TextView apply_feild_phone_five;

    //认证记录的rowId(列表的remark1)
    private String rowId;
    //当前认证项目
    private String checkType = TnSapConst.ONE;
    /**
     * Path of the file the camera was told to write. It is read back when the REQUEST_PHOTO result
     * arrives.
     */
    private String mCurrentPhotoPath;
    /**
     * Both coordinates start empty, so attest refuses until both have been entered. The current
     * value is also handed to the input screen.
     */
    private String supWarp = TnSapConst.EMPTY;
    private String supWeft = TnSapConst.EMPTY;

    /**
     * remark1 becomes rowId, and sceneState sets the starting label text for all three areas.
     */
    public static void start(Activity activity, String creditCode, String entName, String entAddress,
                             String busiRange, String remark1, String sceneState) {
        Intent intent = new Intent(activity, ApplyFieldCertificationDeatileActivity.class);
        intent.putExtra("creditCode", creditCode);
        intent.putExtra("entName", entName);
        intent.putExtra("entAddress", entAddress);
        intent.putExtra("busiRange", busiRange);
        intent.putExtra("remark1", remark1);
        intent.putExtra("sceneState", sceneState);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_field_certification_deatile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The back arrow just closes this screen.
        mToolbar.setTitle("实地认证");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        apply_feild_credit_code.setText(intent.getStringExtra("creditCode"));
        apply_feild_company_name.setText(intent.getStringExtra("entName"));
        apply_feild_address_place.setText(intent.getStringExtra("entAddress"));
        apply_feild_certification_time.setText(intent.getStringExtra("busiRange"));
        // rowId is needed by the photo file name, the upload, the video screen and attest.
        rowId = intent.getStringExtra("remark1");
        // A single sceneState covers all three areas. Per-area text changes only later, through an
        // upload or video result.
        showState(intent.getStringExtra("sceneState"));
        // Highlights the office area at start, in step with checkType's initial TnSapConst.ONE.
        apply_feild_work_splace.setSelected(true);
    }

    /**
     * The three area views change checkType; every other action works on whichever area is
     * selected at the time of the click.
     */
    void setOnApplyOnClick(View view) {
        switch (view.getId()) {
            case R.id.apply_feild_work_splace:
                selectCheck("1", view);
                break;
            case R.id.apply_feild_work_shop:
                selectCheck("2", view);
                break;
            case R.id.apply_feild_house_product:
                selectCheck("3", view);
                break;
            case R.id.apply_feild_phone_one://拍照上传
                takeCamera();
                break;
            case R.id.apply_feild_phone_two://录制视频
                // Hands checkType and rowId to the video screen; its returned status is applied
                // under REQUEST_VIDEO.
                IntentResult(checkType, rowId, ApplyMediaPlayActivity.class, REQUEST_VIDEO);
                break;
            case R.id.apply_feild_phone_three:
                inPut(WARP, supWarp, REQUEST_WARP);
                break;
            case R.id.apply_feild_phone_four:
                inPut(WEFT, supWeft, REQUEST_WEFT);
                break;
            case R.id.apply_feild_phone_five://提交认证
                attest();
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three area highlights before selecting the clicked view, so exactly one area
     * shows as selected.
     */
    private void selectCheck(String type, View view) {
        checkType = type;
        apply_feild_work_splace.setSelected(false);
        apply_feild_work_shop.setSelected(false);
        apply_feild_house_product.setSelected(false);
        view.setSelected(true);
    }

    /**
     * Maps "1" and "2" to their labels. Any other value, including "3", falls through to the
     * warehouse label; for example "2" gives feild_work_shop.
     */
    private TextView stateView(String type) {
        return "1".equals(type) ? feild_work_splace : "2".equals(type) ? feild_work_shop : feild_house_product;
    }

    /**
     * Calling equals on the constant means a null sceneState gives "未认证" instead of throwing.
     */
    private void showState(String sceneState) {
        String state = TnSapConst.ONE.equals(sceneState) ? "已认证" : "未认证";
        feild_work_splace.setText(state);
        feild_work_shop.setText(state);
        feild_house_product.setText(state);
    }

    /**
     * msg names the field and is also the key the result comes back under; message is the value
     * currently held.
     */
    private void inPut(String msg, String message, int requestCode) {
        Intent intent = new Intent(activity, ViewInPutActivity.class);
        intent.putExtra(TnSapConst.MSG, msg);
        intent.putExtra(TnSapConst.MESSAGE_TWO, message);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Creates a uniquely named file in the app's external pictures directory, for example
     * JPEG_<rowId>_2_<random>.jpg for area 2. Passing EXTRA_OUTPUT makes the camera write to that
     * file, so the saved path, not the result intent, locates the photo.
     */
    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = File.createTempFile("JPEG_" + rowId + "_" + checkType + "_", ".jpg",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            mCurrentPhotoPath = file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, REQUEST_PHOTO);
        } catch (IOException e) {
            // If the file cannot be created, the camera is not opened.
            ToastUtils.shortToast("无法创建照片文件," + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all four request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PHOTO:
                // Uploads the file the camera wrote, tagged with whatever checkType is current.
                upload(new File(mCurrentPhotoPath));
                break;
            case REQUEST_VIDEO:
                // The video screen returns its status text under "status", shown on the current
                // area's label.
                stateView(checkType).setText(data.getStringExtra("status"));
                break;
            case REQUEST_WARP:
                // The value is read back with WARP as its key, the same string used as the prompt.
                supWarp = data.getStringExtra(WARP);
                apply_feild_phone_three.setText(WARP + "：" + supWarp);
                break;
            case REQUEST_WEFT:
                supWeft = data.getStringExtra(WEFT);
                apply_feild_phone_four.setText(WEFT + "：" + supWeft);
                break;
            default:
                break;
        }
    }

    /**
     * The label is captured before the request, so switching area mid-upload still updates the
     * area this upload belongs to. The dialog cannot be cancelled and is dismissed in both the
     * success and the error callback.
     */
    private void upload(File file) {
        final ProgressDialog pd = ProgressDialog.show(activity, "提示", "正在上传...", false, false);
        final TextView state = stateView(checkType);
        // The file is sent as a multipart part named "file".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Bound to the activity lifecycle, so the subscription ends with the activity. The request
        // runs on an io thread, and the callbacks run on the main thread, where views can be
        // touched.
        RetrofitHelper.upLoadListInfo()
                .SceneAttestUpFile(PreferenceUtil.getString(TnSapConst.USER, TnSapConst.EMPTY), rowId, checkType, part)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Status 0 means success, and data then carries the new state text for the
                    // area.
                    if (bean.getStatus() == 0) {
                        state.setText(bean.getData());
                    } else {
                        ToastUtils.shortToast("上传失败," + bean.getData());
                    }
                    pd.dismiss();
                }, throwable -> {
                    ToastUtils.shortToast("上传异常," + throwable.getMessage());
                    pd.dismiss();
                });
    }

    /**
     * Sends rowId, the stored user and both coordinates for one final certification call.
     */
    private void attest() {
        // Stops before any request when DataUtil.isEmpty reports either coordinate as empty.
        if (DataUtil.isEmpty(supWarp) || DataUtil.isEmpty(supWeft)) {
            ToastUtils.shortToast("请填写认证地点的经度和纬度");
            return;
        }
        RetrofitHelper.upLoadListInfo()
                .SceneAttestSingle(rowId, PreferenceUtil.getString(TnSapConst.USER, TnSapConst.EMPTY), supWarp, supWeft)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The server's data text is shown whatever the status.
                    ToastUtils.shortToast(bean.getData());
                    if (bean.getStatus() == 0) {
                        // On success all three areas show as certified at once.
                        showState(TnSapConst.ONE);
                    }
                }, throwable -> ToastUtils.shortToast("认证异常," + throwable.getMessage()));
    }
}
