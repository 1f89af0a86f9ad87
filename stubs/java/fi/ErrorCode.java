// Stand-in (skeleton): library internal okhttp3.internal.http2.ErrorCode under part B's renamed name fi.ErrorCode, reached only from the library cases of part B's merged switch classes; not part of any job.
package fi;

public enum ErrorCode {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, REFUSED_STREAM, CANCEL, COMPRESSION_ERROR, CONNECT_ERROR, ENHANCE_YOUR_CALM, INADEQUATE_SECURITY, HTTP_1_1_REQUIRED
}
