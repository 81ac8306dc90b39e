/*
 * Shows the signed-in user's profile and lets them replace the avatar. On start,
 * initViewsAndEvents binds the views, then getperdata fetches the profile for URLS.getUser_id()
 * and fills the name, phone, address and store-name fields, with Picasso loading the avatar.
 * Tapping the avatar opens a two-choice dialog. The camera or gallery image comes back through
 * onActivityResult, where it is shown at once, written by changebitmap to a PNG in the cache
 * directory, and posted by upLoadImage as a multipart form. The back key and the back icon both
 * finish with RESULT_OK.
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
import android.view.LayoutInflater;
import android.view.View;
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
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.example.administrator.baoxianwang.bean.MypageBean;
import com.example.administrator.baoxianwang.bean.UserinformatoinBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserinformationActivity extends BaseActivity {

    @BindView(R.id.userinfo_back)
    ImageView userinfoBack;
    @BindView(R.id.userinfo_usertouxiang)
    CircleImageView userinfoUsertouxiang;
    @BindView(R.id.userinfo_username)
    TextView userinfoUsername;
    @BindView(R.id.userinfo_storename)
    TextView userinfoStorename;
    @BindView(R.id.userinfo_shoujihaoma)
    TextView userinfoShoujihaoma;
    @BindView(R.id.userinfo_address)
    TextView userinfoAddress;
    /**
     * These start from the launching Intent's extras in getBundleExtras; getperdata later
     * overwrites lineman and telephone with server values.
     */
    private String lineman;
    private String customerName;
    private String telephone;
    private String address;
    private AlertDialog dialog;
    /**
     * Request codes given to startActivityForResult; onActivityResult switches on them to tell a
     * camera shot (2) from a gallery pick (1).
     */
    private final int IMAGE_RESULT_CODE = 2;
    private final int PICK = 1;
    private int userid = 1;
    /**
     * Each successful getperdata response is appended and the list is not cleared. The loop in
     * getperdata therefore repaints the views for every stored entry, and the newest entry is what
     * stays on screen.
     */
    private List<MypageBean.DataBean> mlist = new ArrayList<>();
    /**
     * Relative avatar path from the server, prefixed with URLS.HTTP before loading.
     */
    private String imageurl;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        lineman = bundle.getString("lineman");
        customerName = bundle.getString("customerName");
        telephone = bundle.getString("telephone");
        address = bundle.getString("address");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_userinformation;
    }

    @Override
    protected void initViewsAndEvents() {
        // Binding has to come before getperdata, because its callback writes into the bound views.
        ButterKnife.bind(this);
        getperdata();
    }

    private void getperdata() {
        OkHttpUtils.get(URLS.getmypage(URLS.getUser_id()), new OkHttpUtils.ResultCallback<MypageBean>() {
            @Override
            public void onSuccess(MypageBean response) {
                // Only result 1 is treated as success; any other code, or a network failure in
                // onFailure, leaves the fields as they were.
                if (response.getResult() == 1) {
                    mlist.add(response.getData());
                    for (int i = 0; i < mlist.size(); i++) {
                        lineman = mlist.get(i).getLineMan();
                        userinfoUsername.setText(lineman);
                        telephone = mlist.get(i).getUserName();
                        userinfoShoujihaoma.setText(telephone);
                        userinfoAddress.setText(mlist.get(i).getDetailAddress());
                        userinfoStorename.setText(mlist.get(i).getCustomerName());
                        imageurl = mlist.get(i).getCustUrl();
                        // The placeholder and the error image are both R.mipmap.touxiang, so a
                        // failed load still shows the default avatar; fit() scales the image to
                        // the view's measured size.
                        Picasso.with(UserinformationActivity.this).load(URLS.HTTP + imageurl).placeholder(R.mipmap.touxiang).error(R.mipmap.touxiang)
                                .fit().into(userinfoUsertouxiang);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Reads the four displayed fields, trimmed, and sends them as parameters to the update URL. If
     * any of them is blank, no request is made and a toast is shown instead.
     */
    private void initview() {
        String u_username = userinfoUsername.getText().toString().trim();
        String u_storename = userinfoStorename.getText().toString().trim();
        String u_phone = userinfoShoujihaoma.getText().toString().trim();
        String u_address = userinfoAddress.getText().toString().trim();
        if (!u_username.equals("") && !u_storename.equals("") && !u_phone.equals("") && !u_address.equals("")) {
            OkHttpUtils.get(URLS.getuserinformation(URLS.user_id, u_username, u_storename, u_phone, u_address), new OkHttpUtils.ResultCallback<UserinformatoinBean>() {
                @Override
                public void onSuccess(UserinformatoinBean response) {
                    // On result 1 the trimmed address goes back to the caller in an extra named
                    // address before finishing; the server's msg is toasted in both branches.
                    if (response.getResult() == 1) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("address", userinfoAddress.getText().toString().trim());
                        setResult(RESULT_OK, intent1);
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
            ToastUtil.showShort(getApplicationContext(), "信息不能为空");
        }
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.userinfo_back, R.id.userinfo_usertouxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userinfo_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.userinfo_usertouxiang:
                showDialogList();
                break;
        }
    }

    private void showDialogList() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.mytouixang_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final TextView paizhaoView = dialogView.findViewById(R.id.paizhao);
        final TextView bendixiangceView = dialogView.findViewById(R.id.bendixiangce);
        paizhaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // The camera option checks the CAMERA permission first. When it is missing, the
                // code only requests it and the dialog stays open, so the user taps again after
                // granting.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    Toast.makeText(ECApplication.getApplication(), "请先打开相机权限", Toast.LENGTH_SHORT).show();
                    PermissionUtils.permission(Manifest.permission.CAMERA).request();
                } else {
                    // dialog is the field assigned below by builder.create(); these listeners can
                    // only fire after show(), so it is already set.
                    dialog.dismiss();
                    //1,点击相机
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //2,让相机跳转回来
                    startActivityForResult(intent, IMAGE_RESULT_CODE);
                }
            }
        });

        bendixiangceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The picked image's content Uri comes back in data.getData(), which the PICK case
                // reads.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK);
            }
        });
        dialog = builder.create();
        // Setting the view again with zero spacing removes the default padding the dialog puts
        // around a custom layout.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1000 only reloads the profile; every other code goes to the
        // image cases.
        if (requestCode == 1000) {
            getperdata();
        } else {
            switch (requestCode) {
                case PICK:
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        try {
                            MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            // The preview and the upload both use the bitmap from
                            // ImageYS.getBitmapFromUri, not a full-size decode of the picked
                            // image.
                            Bitmap bitmapFromUri = ImageYS.getBitmapFromUri(this, uri);
                            userinfoUsertouxiang.setImageBitmap(bitmapFromUri);
                            changebitmap(bitmapFromUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case IMAGE_RESULT_CODE:
                    if (resultCode == RESULT_OK) {
                        // ACTION_IMAGE_CAPTURE started without an output Uri returns a small
                        // thumbnail bitmap in the data extra, and that thumbnail is what gets
                        // shown and uploaded.
                        Bitmap bmp = (Bitmap) data.getExtras().get("data");
                        userinfoUsertouxiang.setImageBitmap(bmp);
                        changebitmap(bmp);
                    }
                    break;
            }
        }
    }

    private void changebitmap(Bitmap bmp) {
        // The file is named by the current time in milliseconds plus .png, so each upload gets a
        // new file in the cache directory.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
        //将bmp转换成文件类型
        try {
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //图片上传
        upLoadImage(file);

    }

    private void upLoadImage(File file) {
        // This local ProgressDialog hides the AlertDialog field of the same name. Each of the
        // three callback outcomes dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传");
        dialog.show();

        // The form has two parts: customerId from URLS.user_id, and custUrl, which carries the
        // file under its own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customerId", URLS.user_id + "")
                .addFormDataPart("custUrl", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody requestBody = builder.build();
        OkHttpUtils.post(URLS.modify(), requestBody, new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Result 1 shows a fixed success toast, other codes show the server's msg, and a
                // network failure shows a generic upload-failed toast.
                if (response.getResult() == 1) {
                    dialog.dismiss();
                    Toast.makeText(UserinformationActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    ToastUtil.showShort(getApplicationContext(), response.getMsg());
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
