// Stand-in for Google Play services' Api.AnyClient (renamed apiclient.ApiClient in the app), which is
// not rebuilt: a client of a Play services API.
package apiclient;

public class ApiClient {
}
