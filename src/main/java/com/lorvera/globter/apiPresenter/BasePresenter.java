/*
 * Holds the one view a presenter reports to and offers a shared reader of error bodies.
 */
package com.lorvera.globter.apiPresenter;

import com.lorvera.globter.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    /**
     * Read by every callback without a check, so setView must run before a request starts.
     */
    private I iView;
    public I getView() {
        return iView;
    }
    public void setView(I view) {
        this.iView = view;
    }

    /**
     * Returns true whenever an error body exists, even if reading or parsing fails, in which case
     * it calls onError(null). getString throws when "message" is missing, which also lands in the
     * catch. It returns false when there is no body, and nothing is sent to the view.
     */
    boolean handleError(Response response){
        if(response.errorBody() != null) {
            try {
                String errorResponseString = response.errorBody().string();
                JSONObject errorObject = new JSONObject(errorResponseString);
                String errorMessage = errorObject.getString("message");
                boolean isError = errorObject.has("active") && !errorObject.getBoolean("active");
                if(isError){
                    getView().dialogAccountDeactivate(errorMessage==null||errorMessage.isEmpty()?"":errorMessage);
                }else {
                    getView().onError(errorMessage == null || errorMessage.isEmpty() ? null : errorMessage);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                getView().onError(null);
                return true;
            }
        }
        return false;
    }
}
