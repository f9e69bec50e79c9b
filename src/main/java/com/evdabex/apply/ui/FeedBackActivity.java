/*
 * Collects a feedback report (a chosen type, text content, an optional phone number and up to four
 * images) and posts it to the server through ApiClient. onCreate first requests the type list,
 * then builds both RecyclerViews in removeFloatingView, then wires listeners in bindListeners;
 * that last call needs imageAdapter to exist already. Each picked image is uploaded at once, and
 * its returned URL is appended to both imageUrls and imagePaths; imagePaths also keeps a trailing
 * "1" entry that the adapter shows as the add-image tile. On submit, getSelectedType reads the
 * checked type, the inputs are validated, and imageUrls is sent as a JSON array.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FeedBackImageAdapter;
import com.evdabex.apply.adapter.FeedBackTypeAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.FeedSuccess;
import com.evdabex.apply.bean.FeedTypeBean;
import com.evdabex.apply.bean.UpdateFileBean;
import com.evdabex.apply.databinding.ActivityFeedBackBinding;
import com.evdabex.apply.response.HttpResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.OneButtonDialog;
import unnamed.PermissionRequester;
import unnamed.PermissionResult;
import unnamed.PhoneValidator;
import unnamed.TwoButtonDialog;

public class FeedBackActivity extends BaseActivity implements FeedBackTypeAdapter.TypeCheckListener {


    ActivityFeedBackBinding binding;

    FeedBackTypeAdapter typeAdapter;
    FeedBackImageAdapter imageAdapter;

    PermissionRequester permissions;

    /**
     * Adapter data for the image strip: uploaded URLs in upload order, followed by the "1"
     * add-tile while fewer than four images are attached. Index i here matches index i in
     * imageUrls, which the delete dialog relies on.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * URLs sent with the feedback, kept in the same order as the non-marker entries of imagePaths.
     */
    private List<String> imageUrls = new ArrayList<>();

    Uri imageUri = null;
    /**
     * Overwritten by every getSelectedType call; -1 means no type is checked.
     */
    private int feedType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        // The binding must be set before the calls below, because each of them reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        // Runs after removeFloatingView because it attaches listeners to imageAdapter, which is
        // created there.
        bindListeners();

    }

    public void showFloatingPlayerIfAllowed() {
        // Starts the network fetch of feedback types; the type list stays empty until onSuccess
        // fills it.
        onFloatingReady();
    }


    /**
     * Purely visual: the button is gray only when content, phone and type are all empty or
     * unselected, and any one of them turns it red. Taps still go to submitFeedback, which does
     * the real validation.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(binding.feedbackContent.getText().toString()) && TextUtils.isEmpty(binding.feedbackPhone.getText().toString()) && getSelectedType() <= 0) {
            binding.imgCount.setBackgroundResource(R.drawable.shape_corner_feed_gray);
        } else {
            binding.imgCount.setBackgroundResource(R.drawable.shape_corner_feed_red);
        }
    }

    public void removeFloatingView() {

        //bind title
        binding.publicTitle.titleText.setText(getString(R.string.text_str_feed));
        //bind type list
        permissions = new PermissionRequester(this);
        // The view bound as feedbackImgList hosts the vertical type list, and this activity is
        // passed in as the check listener.
        typeAdapter = new FeedBackTypeAdapter(null, this);
        binding.feedbackImgList.setLayoutManager(new LinearLayoutManager(this));
        binding.feedbackImgList.setAdapter(typeAdapter);

        //bind submit button
        updateSubmitButton();

        //bind image list
        imageAdapter = new FeedBackImageAdapter(null, this);
        // The view bound as feedTypeList hosts the horizontal image strip. Horizontal scrolling is
        // turned off, so with at most four images plus the tile the strip stays fixed.
        binding.feedTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.feedTypeList.setAdapter(imageAdapter);
        // "1" marks the add-image item
        imagePaths.add("1");
        imageAdapter.setNewData(imagePaths);
    }


    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        if (typeAdapter != null) {
            typeAdapter.setListener(this);
        }
        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        binding.feedScrollView.setOnTouchListener((view, motionEvent) -> {
            onTouchHideKeyboard(view, motionEvent);
            return false;
        });

        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The limit counts GBK bytes, where ASCII takes 1 byte and a Chinese character
                    // takes 2, so 400 bytes allows about 200 Chinese characters. Each pass removes
                    // one trailing character. Editing the Editable calls afterTextChanged again,
                    // so pasted text is trimmed from the end until it fits.
                    if (editable.toString().getBytes("GBK").length > 400) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                    updateSubmitButton();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.feedbackPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The same trimming loop as the content field, capped at 11 bytes, which is 11
                    // ASCII digits.
                    if (editable.toString().getBytes("GBK").length > 11) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                    updateSubmitButton();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        });

        // A tap, a long press and the adapter's delete callback all end in showDeleteImageDialog
        // (tap only for real images); a tap on the add tile starts picking.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
        imageAdapter.setOnItemLongClickListener((adapter, view, position) -> onImageLongClick(adapter, view, position));
        imageAdapter.setListener((position, data) -> onImageDeleteRequest(position, data));
        binding.publicTitle.leftLayout.setOnClickListener(view -> onBackClick(view));

        binding.imgCount.setOnClickListener(view -> onSubmitClick(view));
    }

    private boolean onTouchHideKeyboard(View view, MotionEvent motionEvent) {
        AppUtils.getInstance().hideKeyboard(binding.feedScrollView);
        return false;
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the "1" add tile reacts to a tap. Storage permission is checked first, and the
        // gallery opens either at once or after the permission request returns.
        if (((String) adapter.getData().get(position)).equals("1")) {
            if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                pickImage();
            } else {
                permissions.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(result -> onPermissionResult(result));
            }
        }
    }

    private void onPermissionResult(PermissionResult result) {
        // The permission state is checked again here instead of reading result, so a refusal
        // simply leaves the picker closed.
        if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickImage();
        }
    }


    private boolean onImageLongClick(BaseQuickAdapter adapter, View view, int position) {
        String path = (String) adapter.getData().get(position);
        // The add tile and empty paths are ignored. Returning false leaves the long press
        // unconsumed.
        if (!TextUtils.isEmpty(path) && !path.equals("1")) {
            showDeleteImageDialog(position);
        }
        return false;
    }

    private void onImageDeleteRequest(int position, Object data) {
        String path = (String) data;
        if (!TextUtils.isEmpty(path) && !path.equals("1")) {
            showDeleteImageDialog(position);
        }
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSubmitClick(View view) {
        submitFeedback();
    }

    private void showDeleteImageDialog(final int index) {

        TwoButtonDialog dialog = new TwoButtonDialog(this, R.style.DefaultDialog, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRight() {

                // Removing the same index from both lists keeps them aligned. For example,
                // deleting index 1 of [u1,u2,"1"] with urls [u1,u2] gives [u1,"1"] and [u1].
                imageUrls.remove(index);
                imagePaths.remove(index);
                // Removing then appending "1" puts the tile back at the end. This also restores it
                // when deleting from a full strip of four, where the tile had been dropped.
                imagePaths.remove("1");
                imagePaths.add("1");

                // The count excludes the trailing marker, so [u1,"1"] shows 1.
                binding.feedSub.setText(String.format(getString(R.string.feed_img_count), imagePaths.size() - 1));
                imageAdapter.setNewData(imagePaths);
            }

            @Override
            public void onShown() {

            }

            @Override
            public void removeFloatingView() {

            }
        });
        dialog.setDesc(getString(R.string.text_del_img));
        dialog.setRightText(getString(R.string.text_ok));
        dialog.setLeftText(getString(R.string.text_cancel));
        dialog.show();
    }

    private void submitFeedback() {
        // Checks run in a fixed order (type, then content, then phone), and the first failure
        // shows its toast and stops the submit. The phone number is only validated when it is
        // non-empty.
        feedType = getSelectedType();
        String phone = binding.feedbackPhone.getText().toString();
        String content = binding.feedbackContent.getText().toString();
        if (feedType == -1) {
            showToast(this, getString(R.string.feed_title_empty));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast(this, getString(R.string.feedback_content_empty));
            return;
        }

        if (!TextUtils.isEmpty(phone)) {
            if (!PhoneValidator.isValid(phone)) {
                showToast(this, getString(R.string.text_regex_phone));
                return;
            }

        }
        Gson gson = new Gson();
        // Serialises the URL list, for example ["u1","u2"], or [] when no images were attached.
        String images = gson.toJson(imageUrls);
        ApiClient.getInstance().submitFeedback(feedType, content, phone, images, 1, new ApiResultObserver<HttpResponse<FeedSuccess>>(FeedBackActivity.this, true) {
            @Override
            public void onSuccess(HttpResponse<FeedSuccess> data) {
                // A response with no payload is treated as a failure, the same as handleError.
                if (data == null || data.getData() == null) {

                    showToast(FeedBackActivity.this, getString(R.string.feedback_submit_fail));
                } else {

                    showSubmitSuccessDialog();

                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
                showToast(FeedBackActivity.this, getString(R.string.feedback_submit_fail));
            }
        });
    }


    private void showSubmitSuccessDialog() {
        OneButtonDialog dialog = new OneButtonDialog(this, R.style.DefaultDialog, new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming the success dialog leaves the screen through the normal back path.
                onBackPressed();

            }

            @Override
            public void onShown() {

            }
        });
        dialog.setMessage(getString(R.string.feedback_submit_suc));
        dialog.setButtonText(getString(R.string.text_back_setting));
        dialog.show();
    }


    @Override
    public void onFloatingReady() {
        ApiClient.getInstance().fetchFeedTypes(new ApiResultObserver<HttpResponse<ArrayList<FeedTypeBean>>>(this, true) {
            @Override
            public void onSuccess(HttpResponse<ArrayList<FeedTypeBean>> data) {

                // The adapter is replaced only on a successful, non-empty response; otherwise it
                // keeps its current data.
                if (data != null && data.isSuccess()) {
                    List<FeedTypeBean> feedTypeBeans = data.getData();
                    if (feedTypeBeans != null && feedTypeBeans.size() > 0) {
                        typeAdapter.setNewData(feedTypeBeans);
                    }
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
                // Unlike the other calls, this error shows the server's message rather than a
                // fixed string.
                showToast(FeedBackActivity.this, errorMessage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {

        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode != RESULT_OK) {
            return;
        }

        // 100 is the request code used by pickImage, so only gallery picks are handled here.
        if (requestCode == 100) {

            if (data == null)
                return;

            imageUri = data.getData();

            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Resolves the picked content URI to a file path through the MediaStore DATA column,
            // which uploadImage needs to build a File.
            Cursor cursor = managedQuery(imageUri, filePathColumn, null, null, null);

            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read, since a single picked URI gives at most one image
                // record.
                cursor.moveToFirst();
                String path = cursor.getString(columnIndex);

                uploadImage(path);
            }
        }

    }

    private void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
    }

    private void uploadImage(String path) {

        File file = new File(path);

        // Sends one form part named "file" with the fixed filename file.png, whatever the real
        // file type is.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers
                        .of("Content-Disposition", "form-data; name=\"file\"; filename =\"file.png\""), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        ApiClient.getInstance().uploadFile(requestBody, new ApiResultObserver<UpdateFileBean>(this, true) {
            @Override
            public void onSuccess(UpdateFileBean data) {
                if (data != null) {
                    String url = data.getUrl();
                    if (!TextUtils.isEmpty(url)) {

                        // The URL is stored before the strip is rebuilt, so imageUrls and the
                        // non-marker entries of imagePaths grow together.
                        imageUrls.add(url);
                        if (imagePaths.size() > 0) {
                            // Moves the tile behind the new URL. For example, [u1,"1"] becomes
                            // [u1,u2,"1"].
                            imagePaths.remove("1");
                            imagePaths.add(url);
                            imagePaths.add("1");

                            // The count is set before the cap check, so at four images it reads 4
                            // while the list still holds the marker.
                            binding.feedSub.setText(String.format(getString(R.string.feed_img_count), imagePaths.size() - 1));

                            // The cap is four images. [u1..u4,"1"] has size 5, so the tile is
                            // removed and no further picks are possible until an image is deleted.
                            if (imagePaths.size() > 4) {
                                imagePaths.remove("1");
                            }

                            imageAdapter.setNewData(imagePaths);
                            imageAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(FeedBackActivity.this, getString(R.string.text_str_upload_file_fail));
                    }
                } else {
                    showToast(FeedBackActivity.this, getString(R.string.text_str_upload_file_fail));
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
                showToast(FeedBackActivity.this, getString(R.string.text_str_upload_file_fail));
            }
        });


    }

    @Override
    public void onTypeChecked(int position, FeedTypeBean bean) {

        // Puts the changed bean at its position. If it is now checked, every other item is
        // unchecked, which keeps at most one type selected. Unchecking an item leaves the others
        // as they are.
        List<FeedTypeBean> list = typeAdapter.getData();
        if (list.size() > 0) {
            list.set(position, bean);
            for (int i = 0; i < list.size(); i++) {
                FeedTypeBean feedTypeBean = list.get(i);
                if (bean.isCheck()) {
                    if (i != position) {
                        feedTypeBean.setCheck(false);
                        list.set(i, feedTypeBean);
                    }
                }
            }
        }
        // The adapter is refreshed and the button color recomputed, because getSelectedType may
        // now give a different result.
        typeAdapter.setNewData(list);
        typeAdapter.notifyDataSetChanged();
        updateSubmitButton();
    }


    /**
     * Returns the value of the first checked bean, or -1 when none is checked or the list is
     * empty. The result is also stored in feedType.
     */
    private int getSelectedType() {
        List<FeedTypeBean> list = typeAdapter.getData();
        if (list.size() > 0) {
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                FeedTypeBean bean = list.get(i);
                if (bean.isCheck()) {
                    feedType = bean.getValue();
                    break;
                } else {
                    feedType = -1;
                }
            }
        } else {
            feedType = -1;
        }
        return feedType;
    }


}
