/*
 * Builds HttpRequest2 objects bound to one shared transport, passing each new request to the
 * optional initializer first and then applying its URL, content and error handler.
 */
package app.ui;

/**
 * A tool to build HTTP requests.
 */
public final class RequestFactory {
    public final HttpRequestInitializer initializer;
    public final HttpTransport transport;

    public RequestFactory(HttpTransport transport, HttpRequestInitializer initializer) {
        this.transport = transport;
        this.initializer = initializer;
    }

    public final HttpRequest2 buildRequest(String requestMethod, HttpContent content,
                                       ErrorHandler errorHandler) {
        HttpRequest2 build = new HttpRequest2(transport);
        HttpRequestInitializer initializer = this.initializer;
        if (initializer != null) {
            initializer.initialize(build);
        }
        build.setUrl(requestMethod);
        // A null content or error handler leaves whatever the initializer assigned, so initializer
        // defaults survive unless an argument overrides them.
        if (content != null) {
            build.content = content;
        }
        if(errorHandler != null) {
            build.errorHandler = errorHandler;
        }
        return build;
    }

}
