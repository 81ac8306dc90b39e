/*
 * Lets a user view and replace a business licence. Values from the launching intent prefill the
 * image, company name, registration number and term. The upload button offers camera or gallery,
 * and the chosen bitmap is written to a cache file and posted as multipart form data. A successful
 * upload stores the server path in imageurl. The save button then posts that path with the three
 * text fields for the current user, and closes the screen when the server reports result 1, so the
 * image upload has to finish before save is accepted.
 */
package com.example.administrator.baoxianwang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.ECApplication;
import com.example.administrator.baoxianwang.ImageYS;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.ImageviewBean;
import com.example.administrator.baoxianwang.bean.SaveproblemBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusinesslicenseActivity extends BaseActivity {

    @BindView(R.id.storemanage_back)
    ImageView storemanageBack;
    @BindView(R.id.businesslicense_image)
    ImageView businesslicenseImage;
    @BindView(R.id.businesslicense_up)
    Button businesslicenseUp;
    @BindView(R.id.businesslicense_username)
    EditText businesslicenseUsername;
    @BindView(R.id.businesslicense_registernumber)
    EditText businesslicenseRegisternumber;
    @BindView(R.id.businesslicense_time)
    EditText businesslicenseTime;
    @BindView(R.id.businesslicense_save)
    Button businesslicenseSave;
    /**
     * Existing licence data passed in by the caller; used only to prefill the screen and never
     * sent by save.
     */
    private String licenseUrl;
    private String name;
    private String num;
    private String time;
    /**
     * Set in showDialogList after both click listeners are attached; the listeners only run once
     * the dialog is shown, by which point it is assigned.
     */
    private AlertDialog dialog;
    /**
     * Request codes that onActivityResult switches on: IMAGE_RESULT_CODE for the camera, PICK for
     * the gallery.
     */
    private final int IMAGE_RESULT_CODE = 2;
    private final int PICK = 1;
    /**
     * Server path of the most recently uploaded image, set only on a successful upload; save is
     * refused while it is empty.
     */
    private String imageurl;

    @Override
    protected void getBundleExtras(Bundle extras) {
        licenseUrl = extras.getString("licenseUrl");
        name = extras.getString("name");
        num = extras.getString("num");
        time = extras.getString("time");
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        // The stored licence path is appended to URLS.HTTP to form the full address; if loading
        // fails, the placeholder image is shown.
        if (!TextUtils.isEmpty(licenseUrl)) {
            Picasso.with(getApplicationContext()).
                    load(URLS.HTTP + licenseUrl)
                    .error(R.mipmap.zhanwei).fit().into(businesslicenseImage);
        }
        if (!TextUtils.isEmpty(name)) {
            businesslicenseUsername.setText(name);
        }
        if (!TextUtils.isEmpty(num)) {
            businesslicenseRegisternumber.setText(num);
        }
        if (!TextUtils.isEmpty(time)) {
            businesslicenseTime.setText(time);
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_businesslicense;
    }

    @OnClick({R.id.businesslicense_save, R.id.businesslicense_up, R.id.storemanage_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businesslicense_save:
                getupbusiness();
                break;
            case R.id.businesslicense_up:
                showDialogList();
                break;
            case R.id.storemanage_back:
                finish();
                break;
        }
    }

    private void getupbusiness() {
        // These locals shadow the fields of the same names, so save sends what is currently typed,
        // not the values passed in.
        String name = businesslicenseUsername.getText().toString().trim();
        String num = businesslicenseRegisternumber.getText().toString().trim();
        String time = businesslicenseTime.getText().toString().trim();
        // All three texts must be non-empty after trimming, and an image must have been uploaded
        // on this screen. For example, opening with a prefilled licence and pressing save without
        // picking a new image lands in the else branch.
        if (!name.equals("") && !num.equals("") && !time.equals("") && !TextUtils.isEmpty(imageurl)) {

            FormBody build = new FormBody.Builder()
                    .add("customerId", "" + URLS.getUser_id())
                    .add("licenseUrl", imageurl)
                    .add("companyName", name)
                    .add("registerNo", num)
                    .add("term", time)
                    .build();
            // Only result 1 closes the screen; any other result shows the server message and keeps
            // the form so the user can try again.
            OkHttpUtils.post(URLS.postuploadLicence(), build, new OkHttpUtils.ResultCallback<SaveproblemBean>() {
                @Override
                public void onSuccess(SaveproblemBean response) {
                    if (response.getResult() == 1) {
                        finish();
                        ToastUtil.showShort(getApplicationContext(), response.getMsg());
                    } else {
                        ToastUtil.showShort(getApplicationContext(), response.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } else {
            ToastUtil.showShort(getApplicationContext(), "填写全部信息才可以修改");
        }
    }

    private void showDialogList() {
        // The dialog layout supplies two tappable texts, one for the camera and one for the
        // gallery.
        View view = LayoutInflater.from(this).inflate(R.layout.mytouixang_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView paizhao = view.findViewById(R.id.paizhao);
        TextView bendixiangce = view.findViewById(R.id.bendixiangce);
        paizhao.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Without camera permission the dialog stays open and the permission is requested,
                // so the user taps again once it is granted.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    Toast.makeText(ECApplication.getApplication(), "请先打开相机权限", Toast.LENGTH_SHORT).show();
                    PermissionUtils.permission(Manifest.permission.CAMERA).request();
                } else {
                    dialog.dismiss();
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(camera, IMAGE_RESULT_CODE);
                }
            }

        });
        bendixiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK);
            }
        });
        dialog = builder.create();
        // The view is set again with zero spacing so the custom layout fills the dialog without
        // the default padding around it.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK:
                if (resultCode == RESULT_OK) {
                    // A gallery pick returns a content Uri in the result data; the bitmap built
                    // from it is shown in the image view and then uploaded.
                    Uri uri = data.getData();
                    try {
                        MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        Bitmap smallBitmap = ImageYS.getBitmapFromUri(this, uri);
                        businesslicenseImage.setImageBitmap(smallBitmap);
                        changebitmap(smallBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case IMAGE_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // ACTION_IMAGE_CAPTURE without an output Uri returns only a small thumbnail
                    // Bitmap under the "data" extra, so that thumbnail is what gets shown and
                    // uploaded.
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    businesslicenseImage.setImageBitmap(bitmap);
                    changebitmap(bitmap);
                }
                break;
        }
    }

    private void changebitmap(Bitmap bitmap) {
        // The file name is the current time in milliseconds, so each pick writes a new cache file
        // rather than overwriting an earlier one.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                    new FileOutputStream(file));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the stream is flushed and closed, so the posted file holds the whole PNG.
        upLoadImage(file);
    }

    private void upLoadImage(File file) {
        // The progress dialog covers the screen until the server answers; each callback branch
        // dismisses it.
        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)    //表单类型
                .addFormDataPart("imgUrl", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        OkHttpUtils.post(URLS.postuploadImg(), requestBody, new OkHttpUtils.ResultCallback<ImageviewBean>() {

            @Override
            public void onSuccess(ImageviewBean response) {
                if (response.getResult() == 1) {
                    mProgressDialog.dismiss();
                    // Stores the returned server path, which getupbusiness later sends as
                    // licenseUrl.
                    imageurl = response.getData();
                    Toast.makeText(BusinesslicenseActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    mProgressDialog.dismiss();
                    ToastUtil.showShort(getApplicationContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                mProgressDialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "上传失败");
            }
        });
    }
}
