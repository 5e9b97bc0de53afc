package request;

import requests.NameRequester;

/**
 * The current request of a requester: the requester, its task and the runner that runs it.
 */
public class RequestState {
    public NameRequester requester;
    public RequestTask task;
    public Object runner;
}
