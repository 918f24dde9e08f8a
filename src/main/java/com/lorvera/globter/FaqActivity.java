package com.lorvera.globter;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.adapter.FaqAdapter;
import com.lorvera.globter.apiPresenter.FAQPresenter;
import com.lorvera.globter.databinding.ActivityFaqBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.IFAQView;
import com.lorvera.globter.model.ResponseFAQ;
import com.lorvera.globter.storage.StorageUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The questions asked most often, from api/faq; a tap on a row opens or closes its answer.
 */
public class FaqActivity extends baseactivity implements IFAQView {
    ActivityFaqBinding faqBinding;
    private final ArrayList<ResponseFAQ.faqData> faqArrayList = new ArrayList<>();
    private FaqAdapter faqAdapter;
    private FAQPresenter faqPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        faqBinding.includeLayout.title.setText(getString(R.string.txt_faq));
        faqBinding.includeLayout.ivBack.setOnClickListener(v -> onBackPressed());
        faqAdapter = new FaqAdapter(this, faqArrayList);
        faqBinding.rvFaq.setAdapter(faqAdapter);

        faqPresenter = new FAQPresenter();
        faqPresenter.setView(this);
        callFaqApi();
    }

    public void callFaqApi() {
        StorageUtil storageUtil = new StorageUtil(this);
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> requestHashMap = new HashMap<>();
            requestHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            requestHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> authHeader = new HashMap<>();
            authHeader.put("Authorization", storageUtil.getTokenType() + " " + storageUtil.getAccessToken());
            faqPresenter.userFAQ(this, requestHashMap, authHeader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onFAQSuccess(ResponseFAQ response) {
        if (response != null && response.getData() != null) {
            faqArrayList.clear();
            faqArrayList.addAll(response.getData());
            faqAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            try {
                JSONObject jsonObject = new JSONObject(error);
                new CustomToastNotification(this, jsonObject.optString("message"), Toast.LENGTH_SHORT);
                if (jsonObject.has("active") && jsonObject.getBoolean("active"))
                    userLogoutDeleteAccount(this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
