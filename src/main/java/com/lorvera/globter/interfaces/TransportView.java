/*
 * Receives the list of means of transport once it loads.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseTransport;

public interface TransportView extends IView {
    void onTransportSuccess(ResponseTransport response);
}
