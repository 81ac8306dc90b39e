/*
 * Lets the user attach one document image and pick its type from four labels, then posts both for
 * the current customer. On start it can show an image already on file from the extras and
 * pre-label the type. Tapping the image offers camera or gallery; the returned bitmap is shown,
 * written to a PNG in the cache directory and uploaded, and the server's reply is kept in
 * imageurl. Tapping the type row opens a single-choice list that sets types. Save needs both a
 * picked label and an uploaded image: it maps the label back to a number from 0 to 3 and posts it
 * with imageurl, closing the screen when the server answers result 1.
 */
package com.example.administrator.baoxianwang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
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

public class OthersmanageActivity extends BaseActivity {
    @BindView(R.id.storemanage_back)
    ImageView storemanageBack;
    @BindView(R.id.othersmanage_zhengzhaotype)
    TextView othersmanageZhengzhaotype;
    @BindView(R.id.othersmanage_layout)
    LinearLayout othersmanageLayout;
    @BindView(R.id.othersmanage_image)
    ImageView othersmanageImage;
    @BindView(R.id.othersmanage_save)
    Button othersmanageSave;
    /**
     * Server-relative path of an image already on file; it is prefixed with URLS.HTTP to load it,
     * and an empty value skips loading.
     */
    private String certUrl;
    /**
     * Numeric type from the extras, where -1 means none. Bundle.getInt yields 0 for an absent key,
     * so a caller that omits "type" ends up with 0, not -1, and the first label is shown.
     */
    private int type = -1;
    /**
     * Request codes that onActivityResult uses to tell a camera capture (2) from a gallery pick
     * (1).
     */
    private final int IMAGE_RESULT_CODE = 2;
    private final int PICK = 1;
    /**
     * Holds the camera or gallery chooser so its option listeners, created before the dialog
     * exists, can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Kept so the type picker's own buttons can dismiss it.
     */
    private AlertDialog alertDialog2;
    /**
     * Value returned by the last successful upload, sent as certUrl on save. A new successful
     * upload replaces it; a failed one keeps the previous value.
     */
    private String imageurl;
    /**
     * Number posted as certType: seeded from type on start, then reset from the chosen label when
     * saving.
     */
    private int certType = -1;
    /**
     * Label picked in the type dialog. It is null until the user picks one in this session, and
     * save requires it even when type has already labelled the row.
     */
    private String types;

    @Override
    protected void getBundleExtras(Bundle extras) {
        certUrl = extras.getString("certUrl");
        type = extras.getInt("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_othersmanage;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        // A null or empty path leaves the layout's own image; the placeholder is shown while
        // loading and also replaces a failed load.
        if (!TextUtils.isEmpty(certUrl)) {
            Picasso.with(this)
                    .load(URLS.HTTP + certUrl)
                    .placeholder(R.mipmap.zhanwei)//默认图片
                    .error(R.mipmap.zhanwei)//是指加载失败图片
                    .fit()
                    .into(othersmanageImage);
        }
        // The numbers 0 to 3 follow the order of the labels in showSingleAlertDialog and the
        // mapping in getupothermanage. Any other value still sets certType but leaves the row text
        // from the layout.
        if (type != -1) {
            certType = type;
            switch (type) {
                case 0:
                    othersmanageZhengzhaotype.setText("身份证");
                    break;
                case 1:
                    othersmanageZhengzhaotype.setText("餐饮服务许可证");
                    break;
                case 2:
                    othersmanageZhengzhaotype.setText("食品经营许可证");
                    break;
                case 3:
                    othersmanageZhengzhaotype.setText("其他证照");
                    break;
            }
        }

    }

    /**
     * One handler for the four clickable views, dispatched by id: back closes, the image opens the
     * source chooser, the type row opens the picker and save submits.
     */
    @OnClick({R.id.othersmanage_layout, R.id.storemanage_back, R.id.othersmanage_image, R.id.othersmanage_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.storemanage_back:
                finish();
                break;
            case R.id.othersmanage_image:
                showDialogList();
                break;
            case R.id.othersmanage_layout:
                showSingleAlertDialog(view);
                break;
            case R.id.othersmanage_save:
                getupothermanage();
                break;
        }
    }

    private void getupothermanage() {
        // TextUtils.isEmpty also covers the null that types holds before any pick, so the label
        // checks below never see null.
        if (TextUtils.isEmpty(types)){
            ToastUtils.showShort("请选择证件类型");
            return;
        }
        // Reverses the list in showSingleAlertDialog: the label at index i gives certType i, so
        // the third label yields 2.
        if (types.equals("身份证")){
            certType = 0;
        }else if (types.equals("餐饮服务许可证")){
            certType = 1;
        }else if (types.equals("食品经营许可证")){
            certType = 2;
        }else if (types.equals("其他证照")){
            certType = 3;
        }

        String url=URLS.getpreservation();
        // With no uploaded image yet, save sends nothing and shows no message.
        if (!TextUtils.isEmpty(imageurl)) {
            FormBody formBody = new FormBody.Builder()
                    .add("customerId", ""+ URLS.getUser_id())
                    .add("certType", ""+certType)
                    .add("certUrl", imageurl)
                    .build();
            OkHttpUtils.post(url,formBody,new OkHttpUtils.ResultCallback<SaveproblemBean>() {
                @Override
                public void onSuccess(SaveproblemBean response) {
                    // Result 1 closes the screen and any other result keeps it open; both show the
                    // server's message.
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


        }
    }

    private void showDialogList() {
        // The custom layout supplies both options. The dialog is created only after their
        // listeners are set, and they reach it through the dialog field.
        final View shopdialog = LayoutInflater.from(this).inflate(R.layout.mytouixang_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(shopdialog);
        TextView dialog_paizhao = shopdialog.findViewById(R.id.paizhao);
        TextView dialog_bendixiangce = shopdialog.findViewById(R.id.bendixiangce);
        dialog_paizhao.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Without camera permission the chooser stays open: a toast asks for it and a
                // request is made, and the user must tap again once it is granted.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)){
                    Toast.makeText(ECApplication.getApplication(),"请先打开相机权限",Toast.LENGTH_SHORT).show();
                    PermissionUtils.permission(Manifest.permission.CAMERA).request();
                    return;
                }
                dialog.dismiss();

                // No output file is given, so the camera app returns only a small bitmap in the
                // "data" extra, which onActivityResult reads.
                Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(mIntent, IMAGE_RESULT_CODE);
            }
        });
        dialog_bendixiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK);
            }
        });
        dialog = builder.create();
        dialog.setView(shopdialog, 0, 0, 0, 0); // 设置边距为0

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancel, leaves the image and imageurl as they
        // were.
        switch (requestCode) {
            // The image shown and uploaded is the one from ImageYS.getBitmapFromUri.
            case PICK:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        Bitmap bitmap1 = ImageYS.getBitmapFromUri(this,uri);
                        othersmanageImage.setImageBitmap(bitmap1);
                        // The bitmap shown is the same one written and uploaded, so the view and
                        // the server copy match.
                        changebitmap(bitmap1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case IMAGE_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    //通过bundle来解析
                    Bundle extras = data.getExtras();
                    // The capture comes back as a bitmap in the extras rather than as a file.
                    Bitmap bitmap = (Bitmap) extras.get("data");

                    othersmanageImage.setImageBitmap(bitmap);
                    changebitmap(bitmap);
                }
                break;
            default:
                break;
        }
    }

    private void changebitmap(Bitmap bitmap) {
        // The current time in milliseconds names the file, so successive picks write separate
        // files in the cache directory rather than overwrite one.
        File file = new File(this.getCacheDir(), (System.currentTimeMillis() + ".png"));
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload runs even when writing failed, sending whatever the file holds.
        upLoadImage(file);
    }

    /**
     * Multipart upload under the field "imgUrl". The progress dialog is dismissed on any answer; a
     * refusal or a failure shows a message.
     */
    private void upLoadImage(File file) {
        final ProgressDialog dialog1 = new ProgressDialog(this);
        dialog1.setMessage("正在上传");
        dialog1.show();

        String url=URLS.postuploadImg();

        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imgUrl", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        OkHttpUtils.post(url,body,new OkHttpUtils.ResultCallback<ImageviewBean>() {
            @Override
            public void onSuccess(ImageviewBean response) {
                if (response.getResult() == 1) {
                    dialog1.dismiss();

                    // Kept for getupothermanage, which posts it as certUrl; nothing is saved until
                    // the save button is tapped.
                    imageurl=response.getData();

                } else {
                    dialog1.dismiss();
                    ToastUtil.showShort(getApplicationContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                dialog1.dismiss();
                ToastUtil.showShort(getApplicationContext(), "上传失败");
            }
        });

    }

    public void showSingleAlertDialog(View v) {
        // The index of each label is the number it stands for in certType.
        final String items[] = {"身份证", "餐饮服务许可证", "食品经营许可证", "其他证照"};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择证件类型");
        alertBuilder.setSingleChoiceItems(items, 4, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){
                // Choosing a row applies the label at once. The confirm and cancel buttons both
                // only close the dialog, so cancel does not undo a pick.
                types=items[which];
                othersmanageZhengzhaotype.setText(types);
                Toast.makeText(OthersmanageActivity.this, items[which], Toast.LENGTH_SHORT).show();
            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog2.dismiss();
            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog2.dismiss();
            }
        });

        alertDialog2 = alertBuilder.create();
        alertDialog2.show();


    }
}
