/*
 * Fetches the travel list through AppController's 30-second API interface and passes the result to
 * the attached ITravelDataView. A 401 body with "active": false opens the deactivation dialog,
 * another 401 body goes to onError, HTTP 200 goes to onTravelDataSuccess, and an unsuccessful
 * response shows a generic toast. A timeout is retried by calling getTravels again, and the static
 * retryCount counts the resends. Unlike TravelCountryDetailPresenter, no attempt number is passed
 * along.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ITravelDataView;
import com.lorvera.globter.model.ResponseTravelList;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This class used for handle get Traveled data location related api.
 */
public class TravelDataPresenter extends BasePresenter<ITravelDataView> {
    /**
     * It counts timeouts in the current getTravels chain. Because it is static, every instance and
     * any overlapping getTravels calls share one count. It is set to 0 on any response, on a
     * failure that is not a timeout, and after giving up.
     */
    public static int retryCount;

    /*
     * Method is used get Travel data list.
     *
     * @param context        : used for resources.
     * @param inputMap       : contains requestBody body parameters
     * @param header         : contains header parameters
     * @param isProgressShow : whether progress bar shows or not
     */
    public void getTravels(final Context context, final HashMap<String, RequestBody> inputMap, final HashMap<String, String> header, final boolean isProgressShow) {
        // This also runs on each timeout resend, because the resend calls this method again.
        if (isProgressShow)
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .getTravels(inputMap, header)
                .enqueue(new Callback<ResponseTravelList>() {
                    @Override
                    public void onResponse(Call<ResponseTravelList> call, Response<ResponseTravelList> response) {
                        if (isProgressShow)
                            getView().enableLoadingBar(false, "");

                        retryCount = 0;
                        String msg = "";
                        boolean isActive = true;
                        // Only a 401 with an error body is read. msg is set before parsing, so a
                        // body that is not JSON still goes to onError.
                        if (response.code() == 401 && response.errorBody() != null) {
                            try {
                                msg = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(msg);
                                if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                    isActive = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A successful code other than 200 matches no branch, so the view is not
                        // told anything.
                        if (!isActive) {
                            getView().dialogAccountDeactivate(msg.isEmpty() ? "" : msg);
                        } else if (!msg.isEmpty()) {
                            getView().onError(msg);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            getView().onTravelDataSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseTravelList> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!(t instanceof TimeoutException) && !(t instanceof SocketTimeoutException)) {
                            if (t instanceof NetworkErrorException || t instanceof SocketException) {
                                getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            }
                            // Resets the counter, so a later request gets its full set of retries.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            retryCount++;
                            // Trace from 0: the first timeout makes 1 and resends, the second
                            // makes 2 and resends, and the third makes 3 and gives up, so there
                            // are at most three sends. A chain that starts while the shared count
                            // is above 0 continues from that count.
                            if (retryCount < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // isProgressShow is passed again, so the bar is shown again for
                                // the resend.
                                getTravels(context, inputMap, header, isProgressShow);
                            } else {
                                // The count is set back to 0 before giving up, so the next
                                // getTravels starts with all three sends.
                                retryCount = 0;
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                getView().enableLoadingBar(false, "");
                            }
                        }
                    }
                });
    }
}
