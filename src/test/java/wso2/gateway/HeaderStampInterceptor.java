package wso2.gateway;

import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Interceptor;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/** Test interceptor: stamps requests, and answers 403 itself for a request marked "x-block". */
public class HeaderStampInterceptor implements Interceptor {
    @Override
    public boolean interceptRequest(Caller caller, Request request) {
        if (request.hasHeader("x-block")) {
            Response response = new Response();
            response.setResponseCode(403);
            response.setTextPayload("blocked by interceptor");
            caller.respond(response);
            return false;
        }
        request.setHeader("x-stamp", "stamped");
        return true;
    }

    @Override
    public boolean interceptResponse(Caller caller, Response response) {
        return true;
    }
}
