package wb;

/**
 * The name FrameworkApplication sets the server addresses under; they live in api.ApiEndpoints,
 * where every caller reads them.
 */
public final class ServerUrls extends api.ApiEndpoints {
}
