/*
 * Shows a search bar and a vertical list of transport types loaded from the server through
 * TransportPresenter. onCreate wires the toolbar and keyboard, then requests the list. The
 * presenter answers through onTransportSuccess, which refills the shared list and installs a new
 * adapter, or through onError, which shows the server's message. Typing in the search box only
 * toggles its clear icon.
 */
package com.lorvera.globter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.SelectTranspostAdapter;
import com.lorvera.globter.apiPresenter.TransportPresenter;
import com.lorvera.globter.databinding.ActivitySelectTransportBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.interfaces.TransportView;
import com.lorvera.globter.model.ResponseTransport;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists transport types fetched for the current app language. Picking an entry closes the screen.
 * Nothing opens it: the step editor chooses a transport in SugestionsActivity, and a pick here
 * hands nothing back (no result is set), while the editor's unused request code 202 has no
 * branch in its onActivityResult.
 */
public class SelectTransportActivity extends baseactivity implements View.OnClickListener, TransportView {
    ActivitySelectTransportBinding selectTransportBinding;
    private TransportPresenter transportPresenter;
    /**
     * Holds the adapter's items. Each response clears and refills it rather than replacing it, so
     * the same list object is handed to every adapter.
     */
    private ArrayList<ResponseTransport.TransportData> tansportList= new ArrayList<>();
    boolean isItemSelected= false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTransportBinding= DataBindingUtil.setContentView(this, R.layout.activity_select_transport);
        selectTransportBinding.includeLayout.topAppBar.setTitle("");
        selectTransportBinding.includeLayout.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        transportPresenter= new TransportPresenter();
        transportPresenter.setView(this);

        // Shows the clear icon only while the search text is non-empty.
        selectTransportBinding.includeLayout.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0)
                    selectTransportBinding.includeLayout.imgCancel.setVisibility(View.VISIBLE);
                else
                    selectTransportBinding.includeLayout.imgCancel.setVisibility(View.GONE);
            }
        });
        selectTransportBinding.includeLayout.imgCancel.setOnClickListener(this);
        SoftKeyboard softKeyboard = new SoftKeyboard(this);
        // Focuses the search field and asks for the keyboard as soon as the screen opens.
        softKeyboard.edtRequestKeyboard(selectTransportBinding.includeLayout.edtSearch,true);
        callGeneralSettingApi();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgCancel:
                // Emptying the text also hides the clear icon, through the watcher's
                // afterTextChanged.
                selectTransportBinding.includeLayout.edtSearch.setText("");
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Back is passed on to onBackPressed and consumed. Other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is requested while no access token is stored, and when offline the network alert is
     * shown instead. The request carries client_secret and the language code as lc. The header
     * joins token type, a space and the token, for example "Bearer abc".
     */
    public void callGeneralSettingApi(){
        String accessToken= new StorageUtil(this).getAccessToken();
        String tokenType= new StorageUtil(this).getTokenType();
        if (accessToken!=null){
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("client_secret",RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                HashMap<String,String> header= new HashMap();
                header.put("Authorization", tokenType + " " + accessToken);
                transportPresenter.getTransportTypes(this,params,header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

    }

    /**
     * Any item pick closes the screen; the picked object is not used.
     */
    ItemClickListener itemClickListener=new ItemClickListener() {
        @Override
        public void itemClick(Object object) {

            onBackPressed();
        }

        // The three-argument callback does nothing here.
        @Override
        public void itemClick(Object obj, int pos, String comment) {

        }
    };

    /**
     * Replaces the list contents with the response data, then installs a layout manager and a new
     * adapter on every call. A change duration of 0 makes item updates redraw without the change
     * animation.
     */
    public void setTransportData(ResponseTransport responseTransport){
        if (tansportList.size()>0){
            tansportList.clear();
        }
        tansportList.addAll(responseTransport.getData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        selectTransportBinding.rvOtherPlace.setLayoutManager(linearLayoutManager);
        selectTransportBinding.rvOtherPlace.getItemAnimator().setChangeDuration(0);
        SelectTranspostAdapter selectTranspostAdapter = new SelectTranspostAdapter(this, tansportList, itemClickListener);
        selectTransportBinding.rvOtherPlace.setAdapter(selectTranspostAdapter);
        selectTransportBinding.rvOtherPlace.setNestedScrollingEnabled(false);
    }


    @Override
    public void onError(String error) {
        // Expects the error as a JSON string. The message toast is shown even when the message key
        // is absent, with empty text. An active value of true also calls userLogoutDeleteAccount.
        // Text that is not JSON only prints a stack trace.
        if (error != null) {
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject(error);
                String title = "";
                if (jsonObject.has("title")){
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")){
                    message = jsonObject.getString("message");
                }
                new CustomToastNotification(this, message, Toast.LENGTH_SHORT);
                if (jsonObject.has("active")){
                    boolean active = jsonObject.getBoolean("active");
                    if (active){
                        userLogoutDeleteAccount(this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void onTransportSuccess(ResponseTransport responseTransport) {
        // A null response is ignored and leaves the current list as it is.
        if (responseTransport!=null){
            setTransportData(responseTransport);
        }
    }

    @Override
    public void enableLoadingBar(boolean isHideShow, String msg) {
        // Inherited progress helpers; msg is not used.
        if (isHideShow){
            loadProgressBar(this);
        }else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public Context getContext() {
        return null;
    }

}
