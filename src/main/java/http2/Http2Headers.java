/*
 * Prebuilt header constants for gRPC over OkHttp framing: https and http schemes, POST and GET
 * methods, the gRPC content type, and te: trailers. The static initializer creates them once so
 * they can be reused.
 */
package http2;

import okio.ByteString;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.internal.GrpcUtil;

public final class Http2Headers {
    public static final Header contentTypeGrpc;
    public static final Header methodGet;
    public static final Header methodPost;
    public static final Header schemeHttp;
    public static final Header schemeHttps;
    public static final Header teHeader;

    static {
        // Header.TARGET_SCHEME is the :scheme pseudo-header name, which both scheme constants
        // share.
        ByteString ghttps = Header.TARGET_SCHEME;
        schemeHttps = new Header(ghttps, "https");
        schemeHttp = new Header(ghttps, "http");
        ByteString gmethod = Header.TARGET_METHOD;
        methodPost = new Header(gmethod, "POST");
        methodGet = new Header(gmethod, "GET");
        // The header name is taken from gRPC's content-type key, so it matches what GrpcUtil uses.
        contentTypeGrpc = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
        teHeader = new Header("te", "trailers");
    }

}
