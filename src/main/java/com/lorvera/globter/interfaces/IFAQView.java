/*
 * Receives the list of questions and answers once it has loaded.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseFAQ;

public interface IFAQView extends IView {
    void onFAQSuccess(ResponseFAQ response);
}
