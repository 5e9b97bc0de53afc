package wb;

/**
 * Another name of the server addresses in api.ApiEndpoints.
 */
public final class ApiUrls extends api.ApiEndpoints {
}
