/*
 * Lets the user replace the store-front photo in two stages. On open, the current photo passed in
 * as "shopurl" is shown. Tapping the photo area or the take-photo text opens a dialog to shoot
 * with the camera or pick from the gallery. The returned bitmap is shown at once, written to a PNG
 * in the cache directory and uploaded, and a successful upload stores the server's path in
 * imageurl. Pressing save then posts that path with the customer id, and the screen closes only
 * when the server answers with result 1.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * 功能：“门店照片”界面
 */

public class StorephotoActivity extends BaseActivity {

    @BindView(R.id.storephoto_back)
    ImageView storephotoBack;
    @BindView(R.id.storephoto_photo)
    ImageView storephotoPhoto;
    @BindView(R.id.storephoto_takephoto)
    TextView storephotoTakephoto;
    @BindView(R.id.shopcarpage_checkbox1)
    CheckBox shopcarpageCheckbox1;
    @BindView(R.id.shopcarpage_checkbox2)
    CheckBox shopcarpageCheckbox2;
    @BindView(R.id.shopcarpage_checkbox3)
    CheckBox shopcarpageCheckbox3;
    @BindView(R.id.storephoto_save)
    Button storephotoSave;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;


    private String shopurl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storephoto;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // The key matches the one StoremanagementActivity puts in its Bundle. A missing key leaves
        // shopurl null, which the TextUtils check below treats the same as empty.
        shopurl=bundle.getString("shopurl");
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);

        // The stored value is joined to URLS.HTTP to form the address to load. If loading fails,
        // the zhanwei placeholder is shown, and fit() scales the image to the ImageView's size.
        if (!TextUtils.isEmpty(shopurl)) {
            Picasso.with(getApplicationContext()).load(URLS.HTTP+ shopurl).
                    error(R.mipmap.zhanwei).fit().into(storephotoPhoto);
        }

    }

    @OnClick({R.id.storephoto_back,R.id.storephoto_save,R.id.storephoto_takephoto,R.id.rl_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The whole photo area and the take-photo text share one case, so either one opens the
            // source dialog.
            case R.id.rl_view:
            case R.id.storephoto_takephoto:
                showDialogList();
                break;
            case R.id.storephoto_back:
                finish();
                break;
            case R.id.storephoto_save:
                getstorephoto();
                break;
        }
    }

    private void getstorephoto() {
        // imgUrls carries the path from the most recent successful upload. Picking a new picture
        // replaces it only once that picture's upload has returned; before any, nothing is sent.
        if (TextUtils.isEmpty(imageurl)) {
            ToastUtil.showShort(getApplicationContext(), "请先上传门头照片");
            return;
        }
        OkHttpUtils.post(URLS.postuploadShopImg(), new FormBody.Builder()
                        .add("customerId", URLS.getUser_id() + "")
                        .add("imgUrls", imageurl)
                        .build(),
                new OkHttpUtils.ResultCallback<SaveproblemBean>() {
                    @Override
                    public void onSuccess(SaveproblemBean result) {
                        // On result 1 the screen closes and the server's message still appears,
                        // because the toast uses the application context rather than this
                        // activity. Any other result keeps the screen open with that message, so
                        // the user can retry.
                        if (result.getResult() == 1) {
                            finish();
                            ToastUtil.showShort(getApplicationContext(), result.getMsg());
                        } else {
                            ToastUtil.showShort(getApplicationContext(), result.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * 弹出框
     */
    private AlertDialog dialog;

    /**
     * Builds the camera/gallery chooser. The dialog field is assigned before show(), so both click
     * listeners, which can only run once the dialog is visible, are able to dismiss it.
     */
    private void showDialogList() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.mytouixang_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewDialog);
        TextView paizhao = viewDialog.findViewById(R.id.paizhao);
        TextView xiangce = viewDialog.findViewById(R.id.bendixiangce);
        paizhao.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Without the camera permission, the dialog stays open and only the permission
                // request is made; the user must tap again after granting it to start the camera.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    Toast.makeText(ECApplication.getApplication(), "请先打开相机权限", Toast.LENGTH_SHORT).show();
                    PermissionUtils.permission(Manifest.permission.CAMERA).request();
                } else {
                    dialog.dismiss();
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 开启系统相机
                    startActivityForResult(camera, IMAGE_RESULT_CODE);
                }
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery option dismisses the dialog and launches straight away with no
                // permission check; the PICK code lets onActivityResult tell this result apart.
                Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(picture, PICK);
            }
        });
        dialog = builder.create();
        dialog.setView(viewDialog, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * These are the request codes onActivityResult switches on: 2 for the camera, 1 for the
     * gallery. A cancelled pick or capture comes back without RESULT_OK and is ignored.
     */
    private final int IMAGE_RESULT_CODE = 2;
    private final int PICK = 1;//本地相册

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case PICK:
                if(resultCode==RESULT_OK)
                {
                    //获取选择照片的数据视图
                    Uri uri=data.getData();
                    try {

                        //获取到这个图片的原始大小
                        Bitmap photobmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        // The bitmap that is displayed and uploaded is read through
                        // ImageYS.getBitmapFromUri.
                        Bitmap bitmap = ImageYS.getBitmapFromUri(this, uri);
                        storephotoPhoto.setImageBitmap(bitmap);
                        changebitmap(bitmap);

                    } catch (IOException e) {
                        // A read failure is only logged, so nothing is shown or uploaded and
                        // imageurl keeps its previous value.
                        e.printStackTrace();
                    }
                }
                break;

            case IMAGE_RESULT_CODE:
                if(resultCode==RESULT_OK)
                {
                    Bundle bundle = data.getExtras();
                    // ACTION_IMAGE_CAPTURE with no output location returns only a small thumbnail
                    // bitmap in the "data" extra, so that thumbnail is what gets uploaded.
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    storephotoPhoto.setImageBitmap(bitmap);
                    changebitmap(bitmap);
                }
                break;
        }

    }

    /**
     * Naming the file after the current time in milliseconds gives each chosen picture its own
     * cache file. PNG is lossless, so the quality value of 100 has no effect on the output.
     */
    private void changebitmap(Bitmap bitmap) {
        // 1.在缓存目录新建一个图片文件
        File file = new File(getCacheDir(),
                System.currentTimeMillis()+".png");
        try {
            // 创建一个输出流
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // 压缩bmp到输出流
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload starts only after the stream has been flushed and closed, so the file is
        // complete when OkHttp reads it.
        upLoadImage(file);
    }

    private String imageurl;

    private void upLoadImage(File file) {

        // The progress dialog is dismissed on every outcome of the request: success, a rejected
        // result, or a failure.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传");
        dialog.show();
        //创建MultipartBody请求体
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                //前面是个字段，后面是上传文件的名字，后面是文件
                .addFormDataPart("imgUrl", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        //请求后台上传图片
        OkHttpUtils.post(URLS.postuploadImg(), multipartBody, new OkHttpUtils.ResultCallback<ImageviewBean>() {
            @Override
            public void onSuccess(ImageviewBean response) {
                // Only result 1 updates imageurl. A rejected upload leaves any earlier uploaded
                // path in place, and save would send that earlier path.
                if (response.getResult() == 1) {
                    dialog.dismiss();
                    imageurl = response.getData();
                    Toast.makeText(StorephotoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    ToastUtil.showShort(getApplicationContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                dialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "上传失败");
            }
        });
    }
}
