package request;

import completion.CompletionHandler;

import requests.NameRequester;

/**
 * One request of a requester; the handler is told when it is done.
 */
public class RequestTask implements Runnable {
    public final NameRequester requester;
    public final CompletionHandler handler;

    public RequestTask(NameRequester requester, CompletionHandler handler) {
        this.requester = requester;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.complete(requester);
    }
}
