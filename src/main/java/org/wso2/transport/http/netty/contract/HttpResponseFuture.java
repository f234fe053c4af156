/*
 * Declares a future that hands results to listeners: an HttpCarbonMessage or a Throwable for
 * responses, a ResponseHandle or a Throwable for response handles, and plain notifications for
 * promise availability and push promises. Each listener kind has its own set, remove and notify
 * methods, and the status can be read and reset.
 */
package org.wso2.transport.http.netty.contract;

import org.wso2.transport.http.netty.contractimpl.common.BackPressureHandler;
import org.wso2.transport.http.netty.message.HttpCarbonMessage;
import org.wso2.transport.http.netty.message.ResponseHandle;

/**
 * Represent the future for {@link HttpCarbonMessage}.
 */
public interface HttpResponseFuture {

    void setHttpConnectorListener(HttpConnectorListener httpConnectorListener);

    void removeHttpListener();

    void notifyHttpListener(HttpCarbonMessage httpCarbonMessage);

    void notifyHttpListener(Throwable throwable);

    OperationStatus getStatus();

    /**
     * Pairs with getStatus to clear the recorded OperationStatus.
     */
    void resetStatus();

    void setBackPressureHandler(BackPressureHandler backPressureHandler);

    HttpResponseFuture sync() throws InterruptedException;

    void setResponseHandleListener(HttpClientConnectorListener listener);

    void removeResponseHandleListener();

    void notifyResponseHandle(ResponseHandle response);

    void notifyResponseHandle(Throwable throwable);

    void setPromiseAvailabilityListener(HttpClientConnectorListener listener);

    void removePromiseAvailabilityListener();

    void notifyPromiseAvailability();

    void setPushPromiseListener(HttpConnectorListener httpConnectorListener);

    void removePushPromiseListener();

    void notifyPushPromise();

    /**
     * Push response listeners are keyed by promiseId, so set, remove and notify must pass the same
     * id.
     */
    void setPushResponseListener(HttpConnectorListener httpConnectorListener, int promiseId);

    void removePushResponseListener(int promiseId);

    void notifyPushResponse(int promiseId, HttpCarbonMessage httpCarbonMessage);

    void notifyPushResponse(int promiseId, Throwable throwable);
}
