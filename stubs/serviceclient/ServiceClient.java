// Stand-in for a Google Play services client (renamed serviceclient.ServiceClient in the app), which
// is not rebuilt.
package serviceclient;

import apiclient.BaseServiceClient;

public class ServiceClient extends BaseServiceClient {
}
