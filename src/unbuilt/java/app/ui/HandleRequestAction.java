/*
 * Holds a request until invoke runs, then passes it to the handler of its call context and returns
 * whatever that handler produces.
 */
package app.ui;

public final class HandleRequestAction implements DeferredCall.Action {
    private CallContext context;
    private CallRequest request;

    @Override // app.ui.DeferredCall.Action
    public final Object invoke() {
        CallContext currentContext = context;
        CallRequest currentRequest = request;
        return currentContext.handler.handle(currentRequest);
    }

    public HandleRequestAction(CallContext callContext, CallRequest callRequest) {
        context = callContext;
        request = callRequest;
    }
}
